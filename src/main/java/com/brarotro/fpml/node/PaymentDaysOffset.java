/*
 * Captures a payment days offset as three raw strings, filled by processElement from the text of
 * the periodMultiplier, period and dayType children. No conversion or validation is done, so a
 * multiplier of "2" stays the string "2". Missing children leave null, and a repeated child keeps
 * the last text.
 */
package com.brarotro.fpml.node;

import org.w3c.dom.Element;

public class PaymentDaysOffset extends AbstractFpMLNode {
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

    public String getDayType() {
        return dayType;
    }

    public String getPeriod() {
        return period;
    }

    public String getPeriodMultiplier() {
        return periodMultiplier;
    }

}
