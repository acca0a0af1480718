/*
 * Reads how calculation period dates are adjusted. The business day convention is kept as text,
 * and business centers are held either inline as a BusinessCenters node or by reference through
 * the href attribute of businessCentersReference.
 */
package com.brarotro.fpml.node;

import org.w3c.dom.Element;

public class CalculationPeriodDatesAdjustments extends AbstractFpMLNode {

	/**
	 * business Day Convention.
	 */
	private String businessDayConvention;

	/**
	 * a reference to business centers.
	 */
	private String businessCentersReference;

	/**
	 * business centers.
	 */
	private BusinessCenters businessCenters;

	@Override
	protected void processElement(String nodeName, Element element) throws Exception {
		if (nodeName.equals("businessDayConvention")) {
			businessDayConvention = getNodeText(element);
		} else if (nodeName.equals("businessCentersReference")) {
			// The reference keeps only the href string; it is not resolved to a BusinessCenters
			// node here.
			businessCentersReference = element.getAttribute("href");
		} else if (nodeName.equals("businessCenters")) {
			BusinessCenters centers = new BusinessCenters();
			// The id is set before parsing so that the node can later be matched by an href.
			centers.setId(element.getAttribute("id"));
			centers.parse(element, this);
			businessCenters = centers;
		} else {
			log.debug("Unexpected Node: " + nodeName);
		}
	}

	/**
	 * @return the businessCenters
	 */
	public BusinessCenters getBusinessCenters () {
		return businessCenters;
	}

	/**
	 * @return the businessCentersReference
	 */
	public String getBusinessCentersReference () {
		return businessCentersReference;
	}

	/**
	 * @return the businessDayConvention
	 */
	public String getBusinessDayConvention () {
		return businessDayConvention;
	}

}
