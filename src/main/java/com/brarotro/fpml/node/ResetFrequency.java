/*
 * Keeps a reset frequency as raw strings taken from its periodMultiplier and period children, plus
 * a roll convention; a repeated child keeps the last text.
 */
package com.brarotro.fpml.node;

import org.w3c.dom.Element;

public class ResetFrequency extends AbstractFpMLNode {
    private String periodMultiplier;
    private String period;
    /**
     * Filled only from a weeklyRollConvention child; a roll convention element with any other name
     * falls through to the debug log and leaves this null.
     */
    private String rollConvention;

    protected void processElement( String nodeName, Element element ) throws Exception {
        if ( nodeName.equals( "periodMultiplier" ) ) {
            this.periodMultiplier = getNodeText( element );
        } else if ( nodeName.equals( "period" ) ) {
            this.period = getNodeText( element );
        } else if ( nodeName.equals( "weeklyRollConvention" ) ) {
            this.rollConvention = getNodeText( element );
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

    public String getRollConvention() {
        return rollConvention;
    }
}
