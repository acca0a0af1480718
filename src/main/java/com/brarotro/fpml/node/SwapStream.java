/*
 * Models one stream of a swap. processElement receives each child element of a swapStream and
 * either stores a party href or builds a sub-node. CalculationPeriodDates, ResetDates,
 * PaymentDates, CalculationPeriodAmount, StubCalculationPeriodAmount and PrincipalExchanges are
 * each constructed, parsed with this stream as parent, and only then assigned. A field whose
 * element never appears stays null, so callers must check: a stream without resetDates returns
 * null from getResetDates.
 */
package com.brarotro.fpml.node;

import org.w3c.dom.Element;

public class SwapStream extends AbstractFpMLNode {
    /**
     * Payer and receiver are kept as the href text of their reference elements, not as Party
     * objects; they are not matched here against the Trade's parties list.
     */
    private String payerPartyReference;
    private String receiverPartyReference;
    private CalculationPeriodDates calculationPeriodDates;
    private PaymentDates paymentDates;
    private CalculationPeriodAmount calculationPeriodAmount;
    private PrincipalExchanges principalExchanges;
    private ResetDates resetDates;
    private StubCalculationPeriodAmount stubCalculationPeriodAmound;

    /**
     * Branch order does not matter because each name is compared exactly and case-sensitively. A
     * repeated child replaces the earlier object, and unknown names only reach the debug log.
     */
    protected void processElement( String nodeName, Element element ) throws Exception {
        if ( nodeName.equals( "payerPartyReference" ) ) {
            this.payerPartyReference = element.getAttribute( "href" );
        } else if ( nodeName.equals( "receiverPartyReference" ) ) {
            this.receiverPartyReference = element.getAttribute( "href" );
        } else if ( nodeName.equals( "calculationPeriodDates" ) ) {
            CalculationPeriodDates calculationPeriodDates = new CalculationPeriodDates();
            // Only calculationPeriodDates has its id attribute set here, before parse, while the
            // other sub-nodes get no id from this method; a missing id yields the empty string.
            calculationPeriodDates.setId( element.getAttribute( "id" ) );
            calculationPeriodDates.parse( element, this );
            this.calculationPeriodDates = calculationPeriodDates;
        } else if ( nodeName.equals( "resetDates" ) ) {
            ResetDates resetDates = new ResetDates();
            resetDates.parse( element, this );
            this.resetDates = resetDates;
        } else if ( nodeName.equals( "paymentDates" ) ) {
            PaymentDates paymentDates = new PaymentDates();
            paymentDates.parse( element, this );
            this.paymentDates = paymentDates;
        } else if ( nodeName.equals( "calculationPeriodAmount" ) ) {
            CalculationPeriodAmount calculationPeriodAmount = new CalculationPeriodAmount();
            calculationPeriodAmount.parse( element, this );
            this.calculationPeriodAmount = calculationPeriodAmount;
        } else if ( nodeName.equals( "stubCalculationPeriodAmount" ) ) {
            StubCalculationPeriodAmount stubCalculationPeriodAmount = new StubCalculationPeriodAmount();
            stubCalculationPeriodAmount.parse( element, this );
            this.stubCalculationPeriodAmound = stubCalculationPeriodAmount;
        } else if ( nodeName.equals( "principalExchanges" ) ) {
            PrincipalExchanges principalExchanges = new PrincipalExchanges();
            principalExchanges.parse( element, this );
            this.principalExchanges = principalExchanges;
        } else {
            log.debug( "Unexpected Node: " + nodeName );
        }
    }

    public CalculationPeriodAmount getCalculationPeriodAmount() {
        return calculationPeriodAmount;
    }

    public CalculationPeriodDates getCalculationPeriodDates() {
        return calculationPeriodDates;
    }

    public String getPayerPartyReference() {
        return payerPartyReference;
    }

    public PaymentDates getPaymentDates() {
        return paymentDates;
    }

    public String getReceiverPartyReference(){
        return receiverPartyReference;
    }

    public ResetDates getResetDates() {
        return resetDates;
    }

    public PrincipalExchanges getPrincipalExchanges() {
        return principalExchanges;
    }

    public StubCalculationPeriodAmount getStubCalculationPeriodAmound() {
        return stubCalculationPeriodAmound;
    }
}
