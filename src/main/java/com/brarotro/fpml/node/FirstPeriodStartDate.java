/*
 * Accepts the unadjustedDate and dateAdjustments children of a first period start date without
 * storing either.
 */
package com.brarotro.fpml.node;

import org.w3c.dom.Element;

public class FirstPeriodStartDate extends AbstractFpMLNode {

	@Override
	protected void processElement(String nodeName, Element element) throws Exception {
		if (nodeName.equals("unadjustedDate")) {
			// the unadjusted date is not kept
		} else if (nodeName.equals("dateAdjustments")) {
			// The adjustments are parsed into a local only, so any exception from that parse still
			// propagates.
			DateAdjustments dateAdjustments = new DateAdjustments();
			dateAdjustments.parse(element, this);
		} else {
			log.debug("Unexpected Node: " + nodeName);
		}

	}

}
