package com.brarotro.fpml.node;

import com.brarotro.tools.dom.AbstractDomParserObject;

import org.w3c.dom.Element;

/**
 * Base for the FpML nodes. Subclasses store their own child values, and the id or href used for
 * reference linking is kept here.
 */
public abstract class AbstractFpMLNode extends AbstractDomParserObject {

	/**
	 * An id for element that can be referred to by and href attribute.
	 */
	private String id;

	/**
	 * if Element reference is used for this element (e.g. party - &gt;partyId instead of
	 * party-&gt;&lt;name&gt;) href value will be stored here.
	 */
	private String hrefValue;

	/**
	 * Attributes are ignored at this level. The only id set on these nodes is BusinessCenters',
	 * which its parent sets before calling parse.
	 */
	@Override
	protected void processAttributes(Element element) throws Exception {
		
	}

	@Override
	protected abstract void processElement(String nodeName, Element element) throws Exception;

	@Override
	protected void processExclusion(String nodeName, Element element) throws Exception {
		
	}

	/**
	 * @return the id
	 */
	public String getId () {
		return id;
	}

	/**
	 * @param id
	 *            the id to set
	 */
	public void setId (String id) {
		this.id = id;
	}

	/**
	 * @return the hrefValue
	 */
	public String getHrefValue () {
		return hrefValue;
	}

	/**
	 * @param hrefValue
	 *            the hrefValue to set
	 */
	public void setHrefValue (String hrefValue) {
		this.hrefValue = hrefValue;
	}

}
