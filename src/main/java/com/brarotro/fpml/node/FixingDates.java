package com.brarotro.fpml.node;

import org.w3c.dom.Element;

/**
 * Offset fields are stored as text exactly as read, and the positive-integer rule on
 * periodMultiplier is not checked.
 */
public class FixingDates extends AbstractFpMLNode {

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
	 * date relative to.
	 */
	private String dateRelativeTo;

	/**
	 * business day convention.
	 */
	private String businessDayConvention;

	/**
	 * business centers.
	 */
	private BusinessCenters businessCenters;

	/**
	 * day Type.
	 */
	private String dayType;

	@Override
	protected void processElement(String nodeName, Element element) throws Exception {
		if (nodeName.equals("periodMultiplier")) {
			periodMultiplier = getNodeText(element);
		} else if (nodeName.equals("period")) {
			period = getNodeText(element);
		} else if (nodeName.equals("dateRelativeTo")) {
			dateRelativeTo = getNodeText(element);
		} else if (nodeName.equals("dayType")) {
			dayType = getNodeText(element);
		} else if (nodeName.equals("businessDayConvention")) {
			businessDayConvention = getNodeText(element);
		} else if (nodeName.equals("businessCenters")) {
			BusinessCenters centers = new BusinessCenters();
			// The id attribute is copied before parse, and an absent attribute gives an empty
			// string.
			centers.setId(element.getAttribute("id"));
			centers.parse(element, this);
			businessCenters = centers;
		} else {
			log.debug("Unexpected Node: " + nodeName);
		}
	}

	/**
	 * @return the businessCenters
	 */
	public BusinessCenters getBusinessCenters () {
		return businessCenters;
	}

	/**
	 * @return the businessDayConvention
	 */
	public String getBusinessDayConvention () {
		return businessDayConvention;
	}

	/**
	 * @return the dateRelativeTo
	 */
	public String getDateRelativeTo () {
		return dateRelativeTo;
	}

	/**
	 * @return the dayType
	 */
	public String getDayType () {
		return dayType;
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
