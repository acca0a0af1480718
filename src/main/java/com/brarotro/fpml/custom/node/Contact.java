/*
 * Holds the text of a contact's name, phone and fax child elements, filled in by processElement
 * and read back through the getters.
 */
package com.brarotro.fpml.custom.node;

import com.brarotro.fpml.node.AbstractFpMLNode;

import org.w3c.dom.Element;

public class Contact extends AbstractFpMLNode{
	private String name;
	private String phone;
	private String fax;
		
	/**
	 * Names are matched exactly and are case-sensitive. A repeated child overwrites the earlier
	 * value. Any other name is only logged at debug level, and fields with no matching child stay
	 * null.
	 */
	protected void processElement(String nodeName, Element elm) throws Exception{
		if (nodeName.equals("name")){
			this.name = getNodeText(elm);
		}else if (nodeName.equals("phone")){
			this.phone = getNodeText(elm);
		}else if (nodeName.equals("fax")){
			this.fax = getNodeText(elm);
		}else{
			log.debug("Unexpected Node: " + nodeName);
		}
		
	}

	public String getFax() {
		return fax;
	}
	
	public String getName() {
		return name;
	}

	public String getPhone() {
		return phone;
	}
}
