/*
 * Describes how a single date is adjusted. It holds the business day convention as text, and the
 * business centers either inline as a parsed BusinessCenters node or as the href of a
 * businessCentersReference element.
 */
package com.brarotro.fpml.node;

import org.w3c.dom.Element;

public class DateAdjustments extends AbstractFpMLNode {

	/**
	 * business day convention.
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
			// Only the href attribute is kept; matching it to a business centers id is left to the
			// caller.
			businessCentersReference = element.getAttribute("href");
		} else if (nodeName.equals("businessCenters")) {
			BusinessCenters centers = new BusinessCenters();
			// The id attribute is copied onto the new node so that a reference elsewhere can be
			// matched against it.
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
	 * @return the businessDayConvention
	 */
	public String getBusinessDayConvention () {
		return businessDayConvention;
	}

	/**
	 * @return the businessCentersReference
	 */
	public String getBusinessCentersReference () {
		return businessCentersReference;
	}

}
