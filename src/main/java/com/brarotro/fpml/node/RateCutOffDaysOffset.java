/*
 * Holds a rate cut-off offset as the raw text of its periodMultiplier, period and dayType
 * children; ResetDates builds one while parsing. Values are not validated, a repeated child keeps
 * the last text, and unknown children are only logged.
 */
package com.brarotro.fpml.node;

import org.w3c.dom.Element;

public class RateCutOffDaysOffset extends AbstractFpMLNode {
    private String periodMultiplier;
    private String period;
    private String dayType;

    protected void processElement( String nodeName, Element element ) throws Exception {
        if ( nodeName.equals( "periodMultiplier" ) ) {
            this.periodMultiplier = getNodeText( element );
        } else if ( nodeName.equals( "period" ) ) {
            this.period = getNodeText( element );
        } else if ( nodeName.equals( "dayType" ) ) {
            this.dayType = getNodeText( element );
        } else {
            log.debug( "Unexpected Node: " + nodeName );
        }
    }

    public String getPeriod() {
        return period;
    }

    public String getPeriodMultiplier() {
        return periodMultiplier;
    }

    public String getDayType() {
        return dayType;
    }
}
