/*
 * Collects business center codes into one list in document order, taking one code from each
 * businessCenter child element.
 */
package com.brarotro.fpml.node;

import java.util.ArrayList;

import org.w3c.dom.Element;

public class BusinessCenters extends AbstractFpMLNode {

	/**
	 * The business center codes of interest.
	 */
	ArrayList businessCenter = new ArrayList();

	@Override
	protected void processElement(String nodeName, Element element) throws Exception {
		// Each match appends its text, so duplicate codes are kept; any other name is only logged.
		if (nodeName.equals("businessCenter")) {
			String contents = getNodeText(element);
			businessCenter.add(contents);
		} else {
			log.debug("Unexpected Node: " + nodeName);
		}
	}

	/**
	 * @return the businessCenter
	 */
	public ArrayList getBusinessCenter () {
		return businessCenter;
	}

}
