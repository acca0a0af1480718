/*
 * Identifies a trade for one party. tradeId is read from element text, while partyReference and
 * tradeIDReference keep only their href attribute.
 */
package com.brarotro.fpml.node;

import org.w3c.dom.Element;

public class PartyTradeIdentifier extends AbstractFpMLNode {

	/**
	 * party Reference.
	 */
	private String partyReference;

	/**
	 * trade ID.
	 */
	private String tradeId;

	/**
	 * trade ID reference.
	 */
	private String tradeIDReference;

	@Override
	protected void processElement(String nodeName, Element element) throws Exception {
		if (nodeName.equals("tradeId")) {
			tradeId = getNodeText(element);
		} else if (nodeName.equals("partyReference")) {
			// The references are stored as href strings and are not resolved to party or trade
			// nodes here.
			partyReference = element.getAttribute("href");
		} else if (nodeName.equals("tradeIDReference")) {
			tradeIDReference = element.getAttribute("href");
		} else {
			// Names are matched case-sensitively, so any other spelling lands here and is only
			// logged.
			log.debug("Unexpected Node: " + nodeName);
		}
	}

	/**
	 * @return the partyReference
	 */
	public String getPartyReference () {
		return partyReference;
	}

	/**
	 * @return the tradeId
	 */
	public String getTradeId () {
		return tradeId;
	}

	/**
	 * @return the tradeIDReference
	 */
	public String getTradeIDReference () {
		return tradeIDReference;
	}

}
