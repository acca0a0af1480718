/*
 * Describes notional steps by first and last step dates, a step amount and a step frequency. The
 * dates and amount stay as raw text; only the frequency is parsed into a nested StepFrequency
 * node.
 */
package com.brarotro.fpml.node;

import org.w3c.dom.Element;

public class NotionalStepParameters extends AbstractFpMLNode {

	/**
	 * firstNotionalStepDate.
	 */
	private String firstNotionalStepDate;

	/**
	 * lastNotionalStepDate.
	 */
	private String lastNotionalStepDate;

	/**
	 * notional Step Amount.
	 */
	private String notionalStepAmount;

	/**
	 * step Frequency.
	 */
	private StepFrequency stepFrequency;

	@Override
	protected void processElement(String nodeName, Element element) throws Exception {
		if (nodeName.equals("firstNotionalStepDate")) {
			firstNotionalStepDate = getNodeText(element);
		} else if (nodeName.equals("lastNotionalStepDate")) {
			lastNotionalStepDate = getNodeText(element);
		} else if (nodeName.equals("notionalStepAmount")) {
			// The amount is not converted to a number, so sign and format checks fall to the
			// caller.
			notionalStepAmount = getNodeText(element);
		} else if (nodeName.equals("stepFrequency")) {
			StepFrequency frequency = new StepFrequency();
			// Parsed with this object as parent and stored once parse returns; a repeated
			// stepFrequency replaces the earlier one.
			frequency.parse(element, this);
			stepFrequency = frequency;
		} else {
			log.debug("Unexpected Node: " + nodeName);
		}
	}

	/**
	 * @return the firstNotionalStepDate
	 */
	public String getFirstNotionalStepDate () {
		return firstNotionalStepDate;
	}

	/**
	 * @return the lastNotionalStepDate
	 */
	public String getLastNotionalStepDate () {
		return lastNotionalStepDate;
	}

	/**
	 * @return the notionalStepAmount
	 */
	public String getNotionalStepAmount () {
		return notionalStepAmount;
	}

	/**
	 * @return the stepFrequency
	 */
	public StepFrequency getStepFrequency () {
		return stepFrequency;
	}

}
