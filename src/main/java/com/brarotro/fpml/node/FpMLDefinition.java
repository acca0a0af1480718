/*
 * Serves as the root node of a parsed document and accepts only a trade child. Anything else
 * throws a ParserException that carries the offending name as its top element name. getTradeType
 * then hands the question to the parsed trade.
 */
package com.brarotro.fpml.node;

import org.w3c.dom.Element;

public class FpMLDefinition extends AbstractFpMLNode {

	/**
	 * trade.
	 */
	private Trade trade;

	/**
	 * @return the trade
	 */
	public Trade getTrade () {
		return trade;
	}

	@Override
	protected void processElement(String nodeName, Element element) throws Exception {
		if (nodeName.equals("trade")) {
			Trade trade = new Trade();
			trade.parse(element, this);
			this.trade = trade;
		} else {
			ParserException pe = new ParserException("Unexpected Node: " + nodeName);
			pe.setTopElementName(nodeName);
			throw pe;
		}
	}

	/**
	 * return the trade type.
	 * 
	 * @return the trade type.
	 * @throws UnknownTradeTypeException
	 *             exception.
	 */
	public String getTradeType () throws UnknownTradeTypeException {
		if (trade != null) {
			return trade.getTradeType();
		}
		// Reached when no trade element was parsed, so callers must handle this exception.
		throw new UnknownTradeTypeException("element 'trade' not found");
	}
}
