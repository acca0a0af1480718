/*
 * Stand-in for the maker's shared DOM library, which no registry serves. A small working
 * replacement: Xerces builds the document and its root element goes to the given parser object.
 */
package com.brarotro.tools.dom;

import java.io.StringReader;

import org.apache.xerces.parsers.DOMParser;
import org.xml.sax.InputSource;

public class IpiDOMParser {

	/**
	 * Malformed XML throws the parser's exception; nothing is handed to root then.
	 */
	public static void parse(String xml, AbstractDomParserObject root) throws Exception {
		DOMParser parser = new DOMParser();
		parser.parse(new InputSource(new StringReader(xml)));
		root.parse(parser.getDocument().getDocumentElement(), null);
	}
}
