package com.brarotro.fpml.node;

import org.w3c.dom.Element;

public class CalculationPeriodFrequency extends AbstractFpMLNode {

	/**
	 * A positive integer that represents the number of units in each period.
	 */
	private String periodMultiplier;

	/**
	 * The time unit of the period.
	 */
	private String period;

	/**
	 * rollConvention describes on which day within the month periodic dates will occur.
	 */
	private String rollConvention;

	@Override
	protected void processElement(String nodeName, Element element) throws Exception {
		if (nodeName.equals("periodMultiplier")) {
			periodMultiplier = getNodeText(element);
		} else if (nodeName.equals("period")) {
			period = getNodeText(element);
		} else if (nodeName.equals("rollConvention")) {
			rollConvention = getNodeText(element);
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

	/**
	 * @return the rollConvention
	 */
	public String getRollConvention () {
		return rollConvention;
	}

}
