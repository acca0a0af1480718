/*
 * Gathers the date settings of a calculation period schedule. The first and last regular period
 * dates are kept as raw text. The effective, termination and first period start dates, the date
 * adjustments and the frequency are each parsed into their own node, with this object passed as
 * parent. Child names not listed here are logged at debug and skipped, and a repeated element
 * overwrites the earlier value.
 */
package com.brarotro.fpml.node;

import org.w3c.dom.Element;

public class CalculationPeriodDates extends AbstractFpMLNode {

	private EffectiveDate effectiveDate;

	private TerminationDate terminationDate;

	private String firstRegularPeriodStartDate;

	private String lastRegularPeriodEndDate;

	private FirstPeriodStartDate firstPeriodStartDate;

	private CalculationPeriodDatesAdjustments calculationPeriodDatesAdjustments;

	private CalculationPeriodFrequency calculationPeriodFrequency;

	@Override
	protected void processElement(String nodeName, Element element) throws Exception {
		// Dates are stored as strings exactly as read, so callers must parse and check the format
		// themselves.
		if (nodeName.equals("firstRegularPeriodStartDate")) {
			this.firstRegularPeriodStartDate = getNodeText(element);
		} else if (nodeName.equals("lastRegularPeriodEndDate")) {
			this.lastRegularPeriodEndDate = getNodeText(element);
		} else if (nodeName.equals("effectiveDate")) {
			// The local is assigned to the field only after parse returns, so a failure inside the
			// nested parse leaves any earlier value in place.
			EffectiveDate date = new EffectiveDate();
			date.parse(element, this);
			effectiveDate = date;
		} else if (nodeName.equals("terminationDate")) {
			TerminationDate date = new TerminationDate();
			date.parse(element, this);
			terminationDate = date;
		} else if (nodeName.equals("firstPeriodStartDate")) {
			FirstPeriodStartDate date = new FirstPeriodStartDate();
			date.parse(element, this);
			firstPeriodStartDate = date;
		} else if (nodeName.equals("calculationPeriodDatesAdjustments")) {
			CalculationPeriodDatesAdjustments adjustments = new CalculationPeriodDatesAdjustments();
			adjustments.parse(element, this);
			calculationPeriodDatesAdjustments = adjustments;
		} else if (nodeName.equals("calculationPeriodFrequency")) {
			CalculationPeriodFrequency frequency = new CalculationPeriodFrequency();
			frequency.parse(element, this);
			calculationPeriodFrequency = frequency;
		} else {
			// Logging rather than throwing lets parsing go on past elements this class does not
			// model.
			log.debug("Unexpected Node: " + nodeName);
		}

	}

	/**
	 * @return the calculationPeriodDatesAdjustments
	 */
	public CalculationPeriodDatesAdjustments getCalculationPeriodDatesAdjustments () {
		return calculationPeriodDatesAdjustments;
	}

	/**
	 * @return the calculationPeriodFrequency
	 */
	public CalculationPeriodFrequency getCalculationPeriodFrequency () {
		return calculationPeriodFrequency;
	}

	/**
	 * @return the effectiveDate
	 */
	public EffectiveDate getEffectiveDate () {
		return effectiveDate;
	}

	/**
	 * @return the firstPeriodStartDate
	 */
	public FirstPeriodStartDate getFirstPeriodStartDate () {
		return firstPeriodStartDate;
	}

	/**
	 * @return the firstRegularPeriodStartDate
	 */
	public String getFirstRegularPeriodStartDate () {
		return firstRegularPeriodStartDate;
	}

	/**
	 * @return the lastRegularPeriodEndDate
	 */
	public String getLastRegularPeriodEndDate () {
		return lastRegularPeriodEndDate;
	}

	/**
	 * @return the terminationDate
	 */
	public TerminationDate getTerminationDate () {
		return terminationDate;
	}

}
