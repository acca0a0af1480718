package com.brarotro.fpml.node;

/**
 * topElementName is null unless set. FpMLDefinition sets it to the unexpected child's element
 * name.
 */
public class ParserException extends Exception {

	/**
	 * top element name.
	 */
	private String topElementName;

	public ParserException() {
		super();
	}

	public ParserException(String message) {
		super(message);
	}

	/**
	 * @return the topElementName
	 */
	public String getTopElementName () {
		return topElementName;
	}

	/**
	 * @param topElementName
	 *            the topElementName to set
	 */
	public void setTopElementName (String topElementName) {
		this.topElementName = topElementName;
	}

}
