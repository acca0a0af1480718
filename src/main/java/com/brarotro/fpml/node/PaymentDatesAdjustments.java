/*
 * Holds the business-day adjustment for payment dates. processElement stores the convention as
 * text, a businessCentersReference as its href, or an inline businessCenters element as a
 * BusinessCenters node. Unknown children are logged and skipped, and absent ones leave their field
 * null.
 */
package com.brarotro.fpml.node;

import org.w3c.dom.Element;

public class PaymentDatesAdjustments extends AbstractFpMLNode {
    private String businessDayConvention;
    private String businessCentersReference;
    private BusinessCenters businessCenters;

    protected void processElement( String nodeName, Element element ) throws Exception {
        if ( nodeName.equals( "businessDayConvention" ) ) {
            this.businessDayConvention = getNodeText( element );
        } else if ( nodeName.equals( "businessCentersReference" ) ) {
            this.businessCentersReference = element.getAttribute( "href" );
        } else if ( nodeName.equals( "businessCenters" ) ) {
            // The element's id attribute is set on the new BusinessCenters before parse runs; DOM
            // returns the empty string when id is missing.
            BusinessCenters businessCenters = new BusinessCenters();
            businessCenters.setId( element.getAttribute( "id" ) );
            businessCenters.parse( element, this );
            this.businessCenters = businessCenters;
        } else {
            log.debug( "Unexpected Node: " + nodeName );
        }
    }

    public BusinessCenters getBusinessCenters() {
        return businessCenters;
    }

    public String getBusinessCentersReference() {
        return businessCentersReference;
    }

    public String getBusinessDayConvention() {
        return businessDayConvention;
    }

}
