/*
 * Keeps the text of the initialValue child of a fixed rate schedule as an unconverted string; any
 * other child name is logged at debug and ignored.
 */
package com.brarotro.fpml.node;

import org.w3c.dom.Element;

public class FixedRateSchedule extends AbstractFpMLNode {

	/**
	 * initialValue.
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
