/*
 * Reads a party, storing the partyId text as the inherited href value and offering other children
 * to this party's CustomPartyElements handler.
 */
package com.brarotro.fpml.node;

import com.brarotro.fpml.custom.node.CustomPartyElements;

import org.w3c.dom.Element;

public class Party extends AbstractFpMLNode {

	private CustomPartyElements customPartyElements = new CustomPartyElements();

	@Override
	protected void processElement(String nodeName, Element element) throws Exception {
		if (nodeName.equals("partyId")) {
			setHrefValue(getNodeText(element));
		} else if (customPartyElements.parseCustom(element, this)) {
			// successfully parsed custom tags
		} else {
			// Reached only when the custom handler returns false for a child other than partyId.
			log.debug("Unexpected Node: " + nodeName);
		}
	}

	/**
	 * @return the customPartyElements
	 */
	public CustomPartyElements getCustomPartyElements () {
		return customPartyElements;
	}

}
