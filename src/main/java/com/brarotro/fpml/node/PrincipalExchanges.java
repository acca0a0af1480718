/*
 * Records the text of the initialExchange, finalExchange and intermediateExchange children as
 * strings, without turning them into booleans or any other type. processElement handles one child
 * per call, and a repeated child overwrites the earlier text. Any other child is logged and
 * skipped, and the getters return null for children never seen.
 */
package com.brarotro.fpml.node;

import org.w3c.dom.Element;

public class PrincipalExchanges extends AbstractFpMLNode {
    private String initialExchange;
    private String finalExchange;
    private String intermediateExchange;

    protected void processElement( String nodeName, Element element ) throws Exception {
        if ( nodeName.equals( "initialExchange" ) ) {
            this.initialExchange = getNodeText( element );
        } else if ( nodeName.equals( "finalExchange" ) ) {
            this.finalExchange = getNodeText( element );
        } else if ( nodeName.equals( "intermediateExchange" ) ) {
            this.intermediateExchange = getNodeText( element );
        } else {
            log.debug( "Unexpected Node: " + nodeName );
        }
    }

    public String getFinalExchange() {
        return finalExchange;
    }

    public String getInitialExchange() {
        return initialExchange;
    }

    public String getIntermediateExchange() {
        return intermediateExchange;
    }
}
