/*
 * Holds an effective date as the raw unadjusted date text, plus the DateAdjustments node parsed
 * from the dateAdjustments child.
 */
package com.brarotro.fpml.node;

import org.w3c.dom.Element;

public class EffectiveDate extends AbstractFpMLNode {

	/**
	 * unadjusted Date.
	 */
	private String unadjustedDate;

	/**
	 * date Adjustments.
	 */
	private DateAdjustments dateAdjustments;

	@Override
	protected void processElement(String nodeName, Element element) throws Exception {
		if (nodeName.equals("unadjustedDate")) {
			unadjustedDate = getNodeText(element);
		} else if (nodeName.equals("dateAdjustments")) {
			// Parsed with this object as parent; a later dateAdjustments element replaces the
			// earlier one.
			DateAdjustments adjustments = new DateAdjustments();
			adjustments.parse(element, this);
			dateAdjustments = adjustments;
		} else {
			log.debug("Unexpected Node: " + nodeName);
		}

	}

	/**
	 * @return the dateAdjustments
	 */
	public DateAdjustments getDateAdjustments () {
		return dateAdjustments;
	}

	/**
	 * @return the unadjustedDate
	 */
	public String getUnadjustedDate () {
		return unadjustedDate;
	}

}
