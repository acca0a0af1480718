/*
 * Collects every swapStream child, in the order processElement receives them, as SwapStream nodes
 * parsed with this Swap as parent.
 */
package com.brarotro.fpml.node;

import java.util.ArrayList;

import org.w3c.dom.Element;

public class Swap extends AbstractFpMLNode {
    /**
     * Raw list of SwapStream; getSwapStreams returns this same list, so changes a caller makes
     * show up here.
     */
    private ArrayList swapStreams = new ArrayList();

    protected void processElement( String nodeName, Element element ) throws Exception {
        if ( nodeName.equals( "swapStream" ) ) {
            SwapStream swapStream = new SwapStream();
            swapStream.parse( element, this );
            swapStreams.add( swapStream );
        } else {
            log.debug( "Unexpected Node: " + nodeName );
        }
    }

    public ArrayList getSwapStreams() {
        return swapStreams;
    }
}
