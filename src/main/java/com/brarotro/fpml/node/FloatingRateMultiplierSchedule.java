/*
 * Keeps the initialValue text of a floating rate multiplier schedule as an unconverted string;
 * other child names are logged at debug and skipped.
 */
package com.brarotro.fpml.node;

import org.w3c.dom.Element;

public class FloatingRateMultiplierSchedule extends AbstractFpMLNode {

	/**
	 * floating Rate Multiplier initialValue.
	 */
	private String initialValue;

	@Override
	protected void processElement(String nodeName, Element element) throws Exception {
		if (nodeName.equals("initialValue")) {
			initialValue = getNodeText(element);
		} else {
			log.debug("Unexpected Node: " + nodeName);
		}
	}

	/**
	 * @return the initialValue
	 */
	public String getInitialValue () {
		return initialValue;
	}

}
