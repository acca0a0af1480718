/*
 * Holds the notional of a leg, either as a step schedule with initial value and currency or as
 * step parameters. Both children are parsed into their own nodes with this object as parent, and
 * if both appear, both are kept.
 */
package com.brarotro.fpml.node;

import org.w3c.dom.Element;

public class NotionalSchedule extends AbstractFpMLNode {

	private NotionalStepSchedule notionalStepSchedule;

	private NotionalStepParameters notionalStepParameters;

	@Override
	protected void processElement(String nodeName, Element element) throws Exception {
		if (nodeName.equals("notionalStepSchedule")) {
			NotionalStepSchedule schedule = new NotionalStepSchedule();
			schedule.parse(element, this);
			notionalStepSchedule = schedule;
		} else if (nodeName.equals("notionalStepParameters")) {
			NotionalStepParameters parameters = new NotionalStepParameters();
			parameters.parse(element, this);
			notionalStepParameters = parameters;
		} else {
			// Other names are logged and skipped.
			log.debug("Unexpected Node: " + nodeName);
		}

	}

	/**
	 * @return the notionalStepSchedule
	 */
	public NotionalStepSchedule getNotionalStepSchedule () {
		return notionalStepSchedule;
	}

	/**
	 * @return the notionalStepParameters
	 */
	public NotionalStepParameters getNotionalStepParameters () {
		return notionalStepParameters;
	}
}
