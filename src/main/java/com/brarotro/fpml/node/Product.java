/*
 * Unwraps a product element: a swap child is parsed into a Swap and passed to setSwap on the
 * parent, which is cast to Trade, so parsing a Product under any other parent throws
 * ClassCastException.
 */
package com.brarotro.fpml.node;

import org.w3c.dom.Element;

public class Product extends AbstractFpMLNode {
    protected void processElement( String nodeName, Element element ) throws Exception {
        if ( nodeName.equals( "swap" ) ) {
            Swap swap = new Swap();
            swap.parse( element, this );
            ( ( Trade )this.parent ).setSwap( swap );
        } else {
            log.debug( "Unexpected Node: " + nodeName );
        }
    }

}
