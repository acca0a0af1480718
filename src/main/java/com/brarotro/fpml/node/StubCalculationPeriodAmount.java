/*
 * Captures stub settings: the href of calculationPeriodDatesReference goes into
 * calculaionPeriodDatesReference, and the initialStub and finalStub children are kept as element
 * text. Nothing is resolved further, unknown children are logged, and absent ones leave null.
 */
package com.brarotro.fpml.node;

import org.w3c.dom.Element;

public class StubCalculationPeriodAmount extends AbstractFpMLNode {
    private String calculaionPeriodDatesReference;
    private String initialStub;
    private String finalStub;

    protected void processElement( String nodeName, Element element ) throws Exception {
        if ( nodeName.equals( "calculationPeriodDatesReference" ) ) {
            this.calculaionPeriodDatesReference = element.getAttribute( "href" );
        } else if ( nodeName.equals( "initialStub" ) ) {
            this.initialStub = getNodeText( element );
        } else if ( nodeName.equals( "finalStub" ) ) {
            this.finalStub = getNodeText( element );
        } else {
            log.debug( "Unexpected Node: " + nodeName );
        }
    }

    public String getCalculaionPeriodDatesReference() {
        return calculaionPeriodDatesReference;
    }

    public String getFinalStub() {
        return finalStub;
    }

    public String getInitialStub() {
        return initialStub;
    }

}
