/*
 * Holds a termination date as the raw unadjustedDate text plus an optional DateAdjustments node,
 * which processElement builds and parses with this node as parent before storing it. The date
 * string is not parsed, other children are logged and skipped, and absent children leave null.
 */
package com.brarotro.fpml.node;

import org.w3c.dom.Element;

public class TerminationDate extends AbstractFpMLNode {
    private String unadjustedDate;
    private DateAdjustments dateAdjustments;

    protected void processElement( String nodeName, Element element ) throws Exception {
        if ( nodeName.equals( "unadjustedDate" ) ) {
            this.unadjustedDate = getNodeText( element );
        } else if ( nodeName.equals( "dateAdjustments" ) ) {
            DateAdjustments dateAdjustments = new DateAdjustments();
            dateAdjustments.parse( element, this );
            this.dateAdjustments = dateAdjustments;
        } else {
            log.debug( "Unexpected Node: " + nodeName );
        }
    }

    public DateAdjustments getDateAdjustments() {
        return dateAdjustments;
    }

    public String getUnadjustedDate() {
        return unadjustedDate;
    }
}
