/*
 * Wraps a single calculation child, which is parsed into a Calculation with this object as parent;
 * any other child name is only logged at debug.
 */
package com.brarotro.fpml.node;

import org.w3c.dom.Element;

public class CalculationPeriodAmount extends AbstractFpMLNode {

	private Calculation calculation;

	@Override
	protected void processElement(String nodeName, Element element) throws Exception {
		if (nodeName.equals("calculation")) {
			Calculation calculation = new Calculation();
			calculation.parse(element, this);
			this.calculation = calculation;
		} else {
			log.debug("Unexpected Node: " + nodeName);
		}
	}

	/**
	 * @return the calculation
	 */
	public Calculation getCalculation () {
		return calculation;
	}
}
