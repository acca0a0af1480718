/*
 * Reads only the initialValue child's text into a string, so "0.0025" stays unconverted; all other
 * children are logged at debug level and ignored.
 */
package com.brarotro.fpml.node;

import org.w3c.dom.Element;

public class SpreadSchedule extends AbstractFpMLNode {
    private String initialValue;

    protected void processElement( String nodeName, Element element ) throws Exception {
        if ( nodeName.equals( "initialValue" ) ) {
            this.initialValue = getNodeText( element );
        }else {
            log.debug( "Unexpected Node: " + nodeName );
        }
    }

    public String getInitialValue() {
        return initialValue;
    }
}
