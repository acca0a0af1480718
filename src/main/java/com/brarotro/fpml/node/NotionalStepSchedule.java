/*
 * Keeps the initial notional value and its currency as raw text, read from the initialValue and
 * currency children.
 */
package com.brarotro.fpml.node;

import org.w3c.dom.Element;

public class NotionalStepSchedule extends AbstractFpMLNode {

	/**
	 * initialValue.
	 */
	private String initialValue;

	/**
	 * currency.
	 */
	private String currency;

	@Override
	protected void processElement(String nodeName, Element element) throws Exception {
		if (nodeName.equals("initialValue")) {
			// The value is stored unconverted; numeric parsing and any pairing with the currency
			// are left to callers.
			initialValue = getNodeText(element);
		} else if (nodeName.equals("currency")) {
			currency = getNodeText(element);
		} else {
			log.debug("Unexpected Node: " + nodeName);
		}
	}

	/**
	 * @return the currency
	 */
	public String getCurrency () {
		return currency;
	}

	/**
	 * @return the initialValue
	 */
	public String getInitialValue () {
		return initialValue;
	}

}
