/*
 * Parses a trade header: each partyTradeIdentifier child becomes a PartyTradeIdentifier appended
 * to a list in document order, and tradeDate is kept as raw text. Any other child is passed to
 * CustomTradeHeaderElements.parseCustom, and its name is logged at debug level only when that
 * returns false.
 */
package com.brarotro.fpml.node;

import com.brarotro.fpml.custom.node.CustomTradeHeaderElements;

import java.util.ArrayList;

import org.w3c.dom.Element;

public class TradeHeader extends AbstractFpMLNode {
    /**
     * Raw list returned directly by getPartyTradeIdentifiers, so callers see, and can change, the
     * same list.
     */
    private ArrayList partyTradeIdentifiers = new ArrayList();
    private String tradeDate;
    private CustomTradeHeaderElements customTradeHeaderElements = new CustomTradeHeaderElements();

    protected void processElement( String nodeName, Element element ) throws Exception {
        if ( nodeName.equals( "partyTradeIdentifier" ) ) {
            PartyTradeIdentifier identifier = new PartyTradeIdentifier();
            identifier.parse( element, this );
            partyTradeIdentifiers.add( identifier );
        } else if ( nodeName.equals( "tradeDate" ) ) {
            this.tradeDate = getNodeText( element );
        } else {
            if ( customTradeHeaderElements.parseCustom( element, this ) ) {
                // no-op -- done in customTradeHeaderElements.parseCustom()
            } else {
                log.debug( "Unexpected Node: " + nodeName );
            }
        }
    }

    public String getTradeDate() {
        return tradeDate;
    }

    public CustomTradeHeaderElements getCustomTradeHeaderElements() {
        return customTradeHeaderElements;
    }

    public ArrayList getPartyTradeIdentifiers() {
        return partyTradeIdentifiers;
    }
}
