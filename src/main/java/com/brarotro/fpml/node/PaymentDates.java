/*
 * Maps a paymentDates element onto a node: processElement is called for each child element name.
 * It either stores the element text, stores an href attribute, or builds a sub-node by calling
 * that sub-node's parse with this node as parent. Frequency, adjustments and days offset become
 * PaymentFrequency, PaymentDatesAdjustments and PaymentDaysOffset objects, and the other values
 * stay raw strings. A field stays null when its element is absent, and each getter returns what
 * was stored.
 */
package com.brarotro.fpml.node;

import org.w3c.dom.Element;

public class PaymentDates extends AbstractFpMLNode {
    /**
     * Raw href attribute text of the calculationPeriodDatesReference child, not resolved to any
     * node here; per DOM getAttribute, an element without href yields the empty string.
     */
    private String calculationPeriodDatesReference;
    private PaymentFrequency paymentFrequency;
    private PaymentDatesAdjustments paymentDatesAdjustments;
    private String payRelativeTo;
    private PaymentDaysOffset paymentDaysOffset = null;
    private String firstPaymentDate = null;
    private String lastRegularPaymentDate = null;

    /**
     * Dispatches on the child's name, and a repeated element overwrites the earlier value, so the
     * last occurrence wins. Unrecognised names are only logged at debug level.
     */
    protected void processElement( String nodeName, Element element ) throws Exception {
        if ( nodeName.equals( "calculationPeriodDatesReference" ) ) {
            this.calculationPeriodDatesReference = element.getAttribute( "href" );
        } else if ( nodeName.equals( "payRelativeTo" ) ) {
            this.payRelativeTo = getNodeText( element );
        } else if ( nodeName.equals( "paymentFrequency" ) ) {
            // The sub-node is fully parsed before it is assigned, so if parse throws, the field
            // keeps its earlier value.
            PaymentFrequency paymentFrequency = new PaymentFrequency();
            paymentFrequency.parse( element, this );
            this.paymentFrequency = paymentFrequency;
        } else if ( nodeName.equals( "paymentDatesAdjustments" ) ) {
            PaymentDatesAdjustments paymentDatesAdjustments = new PaymentDatesAdjustments();
            paymentDatesAdjustments.parse( element, this );
            this.paymentDatesAdjustments = paymentDatesAdjustments;
        } else if ( nodeName.equals( "firstPaymentDate" ) ) {
            this.firstPaymentDate = getNodeText( element );
        } else if ( nodeName.equals( "lastRegularPaymentDate" ) ) {
            this.lastRegularPaymentDate = getNodeText( element );
        } else if ( nodeName.equals( "paymentDaysOffset" ) ) {
            PaymentDaysOffset paymentDaysOffset = new PaymentDaysOffset();
            paymentDaysOffset.parse( element, this );
            this.paymentDaysOffset = paymentDaysOffset;
        } else {
            log.debug( "Unexpected Node: " + nodeName );
        }
    }

    public String getCalculationPeriodDatesReference() {
        return calculationPeriodDatesReference;
    }

    public PaymentFrequency getPaymentFrequency() {
        return paymentFrequency;
    }

    public PaymentDatesAdjustments getPaymentDatesAdjustments() {
        return paymentDatesAdjustments;
    }

    public String getPayRelativeTo() {
        return payRelativeTo;
    }

    public PaymentDaysOffset getPaymentDaysOffset() {
        return paymentDaysOffset;
    }

    public String getFirstPaymentDate() {
        return firstPaymentDate;
    }

    public String getLastRegularPaymentDate() {
        return lastRegularPaymentDate;
    }

}
