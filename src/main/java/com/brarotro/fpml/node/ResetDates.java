/*
 * Maps a resetDates element. processElement stores the calculationPeriodDatesReference href and
 * the resetRelativeTo text directly. It builds FixingDates, ResetFrequency, ResetDatesAdjustments
 * and RateCutOffDaysOffset sub-nodes by calling parse with this node as parent, and assigns each
 * one only after its parse returns. Absent elements leave their field null, and the getters return
 * the stored objects.
 */
package com.brarotro.fpml.node;

import org.w3c.dom.Element;

public class ResetDates extends AbstractFpMLNode {
    /**
     * Raw href text from the reference element, kept as a string and not resolved to a node here.
     */
    private String calculationPeriodDatesReference;
    private String resetRelativeTo;
    private FixingDates fixingDates;
    private ResetFrequency resetFrequency;
    private ResetDatesAdjustments resetDatesAdjustments;
    private RateCutOffDaysOffset rateCutOffDaysOffset;

    /**
     * Called once per child element; a second element with the same name replaces the first, and
     * names not listed are logged at debug level without failing.
     */
    protected void processElement( String nodeName, Element element ) throws Exception {
        if ( nodeName.equals( "calculationPeriodDatesReference" ) ) {
            this.calculationPeriodDatesReference = element.getAttribute( "href" );
        } else if ( nodeName.equals( "resetRelativeTo" ) ) {
            this.resetRelativeTo = getNodeText( element );
        } else if ( nodeName.equals( "fixingDates" ) ) {
            FixingDates fixingDates = new FixingDates();
            fixingDates.parse( element, this );
            this.fixingDates = fixingDates;
        } else if ( nodeName.equals( "resetFrequency" ) ) {
            ResetFrequency resetFrequency = new ResetFrequency();
            resetFrequency.parse( element, this );
            this.resetFrequency = resetFrequency;
        } else if ( nodeName.equals( "resetDatesAdjustments" ) ) {
            ResetDatesAdjustments resetDatesAdjustments = new ResetDatesAdjustments();
            resetDatesAdjustments.parse( element, this );
            this.resetDatesAdjustments = resetDatesAdjustments;
        } else if ( nodeName.equals( "rateCutOffDaysOffset" ) ) {
            RateCutOffDaysOffset daysOffset = new RateCutOffDaysOffset();
            daysOffset.parse( element, this );
            this.rateCutOffDaysOffset = daysOffset;
        } else {
            log.debug( "Unexpected Node: " + nodeName );
        }
    }

    public FixingDates getFixingDates() {
        return fixingDates;
    }

    public String getCalculationPeriodDatesReference() {
        return calculationPeriodDatesReference;
    }

    public ResetFrequency getResetFrequency() {
        return resetFrequency;
    }

    public ResetDatesAdjustments getResetDatesAdjustments() {
        return resetDatesAdjustments;
    }

    public String getResetRelativeTo() {
        return resetRelativeTo;
    }

    public RateCutOffDaysOffset getRateCutOffDaysOffset() {
        return rateCutOffDaysOffset;
    }
}
