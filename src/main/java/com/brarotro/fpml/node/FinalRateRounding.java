/*
 * Reads the rounding direction and precision of the final rate as text. Precision is not converted
 * to a number, so callers must parse it, and other child names are logged and skipped.
 */
package com.brarotro.fpml.node;

import org.w3c.dom.Element;

public class FinalRateRounding extends AbstractFpMLNode {

	private String roundingDirection;

	private String precision;

	@Override
	protected void processElement(String nodeName, Element element) throws Exception {
		if (nodeName.equals("roundingDirection")) {
			roundingDirection = getNodeText(element);
		} else if (nodeName.equals("precision")) {
			precision = getNodeText(element);
		} else {
			log.debug("Unexpected Node: " + nodeName);
		}

	}

	/**
	 * @return the precision
	 */
	public String getPrecision () {
		return precision;
	}

	/**
	 * @return the roundingDirection
	 */
	public String getRoundingDirection () {
		return roundingDirection;
	}

}
