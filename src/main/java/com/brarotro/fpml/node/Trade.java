/*
 * Root node for one trade. processElement builds the TradeHeader and appends each party to a list.
 * It takes the swap either directly or through a product wrapper, whose Product node sets it on
 * its parent via setSwap. Unknown elements are offered to CustomTradeElements and logged only when
 * that declines them, and getTradeType derives the trade kind from whether a swap was found.
 */
package com.brarotro.fpml.node;

import com.brarotro.fpml.custom.node.CustomTradeElements;

import java.util.ArrayList;

import org.w3c.dom.Element;

public class Trade extends AbstractFpMLNode {
    private TradeHeader tradeHeader;
    private Swap swap;
    private ArrayList parties = new ArrayList();
    private CustomTradeElements customTradeElements = new CustomTradeElements();
    /**
     * Starts as the empty string, and processAttributes maps a null id to "", so getId never
     * returns null.
     */
    private String id = "";


    protected void processAttributes( Element element ) {
        this.id = element.getAttribute( "id" );
        if ( id == null ) {
            id = "";
        }
    }

    protected void processElement( String nodeName, Element element ) throws Exception {
        if ( nodeName.equals( "tradeHeader" ) ) {
            TradeHeader tradeHeader = new TradeHeader();
            tradeHeader.parse( element, this );
            this.tradeHeader = tradeHeader;
        } else if ( nodeName.equals( "party" ) ) {
            Party party = new Party();
            party.setId( element.getAttribute( "id" ) );
            party.parse( element, this );
            // Parties are appended in document order, each with its id attribute set before parse.
            parties.add( party );
        } else if ( nodeName.equals( "product" ) ) {
            Product product = new Product();
            product.parse( element, this );
        } else if ( nodeName.equals( "swap" ) ) {
            Swap swap = new Swap();
            swap.parse( element, this );
            this.swap = swap;
        } else {
            // parseCustom returning true means the element was consumed; false leads to the debug
            // log.
            if ( customTradeElements.parseCustom( element, this ) ) {
                // no-op -- done in customTradeElements.parseCustom
            } else {
                log.debug( "Unexpected Node: " + nodeName );
            }
        }
    }

    /**
     * Returns "swap" whenever a swap was parsed by either route; with no swap it throws, so call
     * it only after parsing.
     */
    String getTradeType() throws UnknownTradeTypeException {
        if ( swap != null ) {
            return "swap";
        } else {
            throw new UnknownTradeTypeException( "Unrecognised trade type" );
        }
    }

    public TradeHeader getTradeHeader() {
        return tradeHeader;
    }

    public Swap getSwap() {
        return swap;
    }

    // Package-private, not exposed on the API; Product sets the swap while parsing.
    void setSwap( Swap swap ) {
        this.swap = swap;
    }

    public ArrayList getParties() {
        return parties;
    }

    public CustomTradeElements getCustomTradeElements() {
        return customTradeElements;
    }


    public String getId() { return id; }
}
