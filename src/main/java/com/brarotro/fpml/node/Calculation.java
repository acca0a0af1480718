/*
 * Holds the calculation block of a leg. The day count fraction and compounding method are kept as
 * raw text, while the notional, floating rate and fixed rate parts are child nodes that parse
 * their own subtrees. Each recognised child name is handled as it is met, so a repeated element
 * replaces the value stored from the earlier one.
 */
package com.brarotro.fpml.node;

import org.w3c.dom.Element;

public class Calculation extends AbstractFpMLNode {

	/**
	 * day count fraction.
	 */
	private String dayCountFraction;

	private NotionalSchedule notionalSchedule;

	private NotionalStepParameters notionalStepParameters;

	private FloatingRateCalculation floatingRateCalculation;

	private FixedRateSchedule fixedRateSchedule;

	private String compoundingMethod;

	@Override
	protected void processElement(String nodeName, Element element) throws Exception {
		// Each nested node is built fresh and parsed with this object passed as parent. It is
		// stored only after parse returns, so an exception leaves the field as it was.
		if (nodeName.equals("notionalSchedule")) {
			NotionalSchedule schedule = new NotionalSchedule();
			schedule.parse(element, this);
			notionalSchedule = schedule;
		} else if (nodeName.equals("floatingRateCalculation")) {
			FloatingRateCalculation calculation = new FloatingRateCalculation();
			calculation.parse(element, this);
			floatingRateCalculation = calculation;
		} else if (nodeName.equals("fixedRateSchedule")) {
			FixedRateSchedule schedule = new FixedRateSchedule();
			schedule.parse(element, this);
			fixedRateSchedule = schedule;
		} else if (nodeName.equals("dayCountFraction")) {
			// Text values are kept as given, with no validation or conversion.
			dayCountFraction = getNodeText(element);
		} else if (nodeName.equals("compoundingMethod")) {
			compoundingMethod = getNodeText(element);
		} else {
			log.debug("Unexpected Node: " + nodeName);
		}

	}

	/**
	 * @return the compoundingMethod
	 */
	public String getCompoundingMethod () {
		return compoundingMethod;
	}

	/**
	 * @return the dayCountFraction
	 */
	public String getDayCountFraction () {
		return dayCountFraction;
	}

	/**
	 * @return the fixedRateSchedule
	 */
	public FixedRateSchedule getFixedRateSchedule () {
		return fixedRateSchedule;
	}

	/**
	 * @return the floatingRateCalculation
	 */
	public FloatingRateCalculation getFloatingRateCalculation () {
		return floatingRateCalculation;
	}

	/**
	 * @return the notionalSchedule
	 */
	public NotionalSchedule getNotionalSchedule () {
		return notionalSchedule;
	}

	/**
	 * @return the notionalStepParameters
	 */
	public NotionalStepParameters getNotionalStepParameters () {
		return notionalStepParameters;
	}

}
