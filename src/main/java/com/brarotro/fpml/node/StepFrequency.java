/*
 * Stores a step frequency as the unconverted text of its periodMultiplier and period children; for
 * example, "6" and "M" stay those strings. Other children are logged at debug level and ignored.
 */
package com.brarotro.fpml.node;

import org.w3c.dom.Element;

public class StepFrequency extends AbstractFpMLNode {
    private String periodMultiplier;
    private String period;

    protected void processElement( String nodeName, Element element ) throws Exception {
        if ( nodeName.equals( "periodMultiplier" ) ) {
            this.periodMultiplier = getNodeText( element );
        } else if ( nodeName.equals( "period" ) ) {
            this.period = getNodeText( element );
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
}
