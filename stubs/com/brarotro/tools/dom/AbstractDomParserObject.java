/*
 * Stand-in for the maker's shared DOM library, which no registry serves. A small working
 * replacement with only the members this project calls: it walks one element's attributes and
 * child elements and hands them to the subclass hooks.
 */
package com.brarotro.tools.dom;

import org.apache.log4j.Category;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.Text;

public abstract class AbstractDomParserObject {

	protected static Category log = Category.getInstance("AbstractDomParserObject");

	/**
	 * The object whose parse handed this one its element; null for the document root.
	 */
	protected AbstractDomParserObject parent;

	/**
	 * Keeps the parent, reads the attributes, then passes each child element in document order to
	 * processElement. Text and comments between elements are skipped.
	 */
	public void parse(Element element, AbstractDomParserObject parent) throws Exception {
		this.parent = parent;
		processAttributes(element);
		for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling()) {
			if (child.getNodeType() == Node.ELEMENT_NODE) {
				processElement(child.getNodeName(), (Element) child);
			}
		}
	}

	protected abstract void processAttributes(Element element) throws Exception;

	protected abstract void processElement(String nodeName, Element element) throws Exception;

	protected abstract void processExclusion(String nodeName, Element element) throws Exception;

	/**
	 * The element's own text: its text and CDATA children joined, as written.
	 */
	public static String getNodeText(Element element) {
		StringBuffer text = new StringBuffer();
		for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling()) {
			if (child instanceof Text) {
				text.append(child.getNodeValue());
			}
		}
		return text.toString();
	}
}
