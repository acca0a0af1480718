package com.brarotro.fpml.node;

import org.w3c.dom.Element;

public class IndexTenor extends AbstractFpMLNode {

	/**
	 * A positive integer that represents the number of units in each period.
	 */
	private String periodMultiplier;

	/**
	 * The time unit used to define a period occurring with a certain frequency.
	 * 
	 */
	private String period;

	/**
	 * Multiplier and period are raw text. Nothing here checks that the multiplier is a positive
	 * integer or that the period is a known unit.
	 */
	@Override
	protected void processElement(String nodeName, Element element) throws Exception {
		if (nodeName.equals("periodMultiplier")) {
			periodMultiplier = getNodeText(element);
		} else if (nodeName.equals("period")) {
			period = getNodeText(element);
		} else {
			log.debug("Unexpected Node: " + nodeName);
		}
	}

	/**
	 * @return the period
	 */
	public String getPeriod () {
		return period;
	}

	/**
	 * @return the periodMultiplier
	 */
	public String getPeriodMultiplier () {
		return periodMultiplier;
	}

}
