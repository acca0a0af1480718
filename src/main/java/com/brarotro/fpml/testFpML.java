/*
 * Reads a message file into messageTxt, parses it into variableMap and logs the variables in key
 * order. parseXmlToMap sends text containing </FpML> to FpMLParser and otherwise expects a
 * product-instance document made of variable elements. parseTagMessageToMap falls back to the
 * tag-string format when the XML step raises ParserException. readInputFile must run before
 * parseTagMessageToMap, because parsing reads the stored text.
 */
package com.brarotro.fpml;

import com.brarotro.fpml.node.ParserException;
import com.brarotro.scrittura.remote.MessageException;
import com.brarotro.scrittura.util.TagStringToMap;
import com.brarotro.tools.dom.AbstractDomParserObject;
import com.brarotro.tools.remote.SingletonLogConfig;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.StringReader;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.apache.log4j.Category;
import org.apache.xerces.parsers.DOMParser;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Standalone test harness that runs the parser on a message read from a file.
 */

public class testFpML {
    protected static Category   log = Category.getInstance("testFpML");

    public static void main(String[] args){

        try {
            // initialize the log config
            SingletonLogConfig.getInstance();
            log.debug("Starting test run!");


            testFpML test = new testFpML();
            // Create a test class and run it
            try {
                test.readInputFile("/opt/scrittura3/tagfiles/FpMLSwap.xml");
                test.parseTagMessageToMap();
                // The TreeMap sorts the keys so the variables are logged alphabetically; the loop
                // casts each value to String.
                TreeMap var_tree = new TreeMap();
                var_tree.putAll(test.getVariableMap());
                Iterator var_itor = var_tree.keySet().iterator();
                while (var_itor.hasNext()) {
                    String key = (String)var_itor.next();
                    String value = (String) var_tree.get(key);
                    log.debug(key + "=" + "'" + value + "'");
                }
            } catch (MessageException e) {
                log.error("Error parsing message: " + e.getMessage(), e);
                // A parse failure is logged and ends the run; other exceptions, such as an
                // unreadable input file, fall through to the outer handler.
                return;
            }

        } catch (Exception e){
            log.error(e.getMessage(), e);
        }
    }

    private Map parseXmlToMap(String message)
            throws ParserException, MessageException
    {
        try {
            HashMap xml = new HashMap();

            // if this is FpML, hand it to the FpML parser
            int sentinel = message.indexOf("</FpML>");
            // Here a match at index 0 still counts as FpML, because the test is > -1.
            if (sentinel > -1) {
                int substart = message.length() - 30;
                if (substart < 0)
                    substart = 0;
                if (log.isDebugEnabled())
                    log.debug("End of FpML message received: " + message.substring(substart));
                
                String s = message.substring(0, sentinel + 7);
                
                log.debug("parsing FpML message");
                // Parses only the FpML part, up to and including "</FpML>"; anything after it is
                // not read here. The FpML result may be null.
                return new FpMLParser().convertToHashMap(s);
            }
            
            // otherwise parse it as a product-instance
            StringReader sr = new StringReader(message);
            DOMParser parser = new DOMParser();

            // DEFER NODE EXPANSION OFF
            parser.setFeature(
                    "http://apache.org/xml/features/dom/defer-node-expansion", false);
            // VALIDATION OFF
            parser.setFeature("http://xml.org/sax/features/validation", false   );

            // don't load external DTDs
            parser.setFeature(
                    "http://apache.org/xml/features/nonvalidating/load-external-dtd",  false);
            // don't resolve external entities
            parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
            parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);

            // Malformed XML surfaces as SAXException and becomes a ParserException below, which
            // parseTagMessageToMap treats as "not XML" and retries as tags.
            parser.parse(new InputSource(sr));
            Document doc = parser.getDocument();
            if (doc == null) {
                log.error("Doc is null! Parsing failed!");
                throw new ParserException("Doc is null! Parsing failed!");
            }
            // top level element (product-instance)
            Element top_el = doc.getDocumentElement();

            // see what type of message
            log.debug("message top node: " + top_el.getNodeName());

            // A well-formed document with any other root raises MessageException, which the caller
            // does not catch, so no tag-format fallback is tried.
            if (!top_el.getNodeName().equals("product-instance")) {
                throw new MessageException("XML is not product-instance");
            }

            NodeList var_nodes = top_el.getChildNodes();
            for (int lv = 0; lv < var_nodes.getLength(); lv++) {
                // node will be variable
                Node var_node = var_nodes.item(lv);
                // Every child must be named variable; whitespace between elements forms #text
                // nodes and comments form #comment nodes, so either one also raises
                // MessageException, and the document must have neither between children.
                if (var_node.getNodeName().equals("variable")) {
                    Element var_el = (Element)var_node;
                    // get name attribute and node text
                    String var_nm = var_el.getAttribute("name");
                    String var_val = AbstractDomParserObject.getNodeText(var_el);
                    // If two variables share a name, the one read later replaces the earlier
                    // value.
                    xml.put(var_nm, var_val);
                } else {
                    throw new MessageException("Unexpected node in XML Message: " + var_node.getNodeName());
                }
            }
            return xml;
        } catch( IOException e ) {
            log.debug(e.getMessage(), e);
            throw new ParserException(e.getMessage());
        } catch( SAXException e ) {
            log.debug(e.getMessage());
            throw new ParserException(e.getMessage());
        }
    }

    public void readInputFile(String fname) throws Exception{
        File file_h = new File(fname);
	    // canRead is false for a missing file as well as an unreadable one, and both cases end in
	    // the plain Exception below.
	    if (file_h.canRead()) {
            log.debug("reading " + fname);
            // Read the message in from the file, to its end: the length counts bytes, not chars
            try (FileReader fread = new FileReader(file_h)) {
                // An empty file gives a zero-length buffer; read then returns 0, the loop stops at
                // once and the message is empty.
                char[] mesg = new char[(int)file_h.length()];
                StringBuffer text = new StringBuffer();
                int count;
                // The loop ends when read returns -1 at end of file, so a short first read does
                // not cut the text off.
                while ((count = fread.read(mesg)) > 0)
                    text.append(mesg, 0, count);
                this.setMessageTxt(text.toString());
            }
        } else {
            throw new Exception("couldn't read " + fname);
        }
    }

    /**
     * Results build up across calls: the map is created on the first call and later calls add to
     * it, with newer values replacing older ones under the same key.
     */
    public void parseTagMessageToMap() throws MessageException {

        try {
            // the map
            HashMap var_hash = getVariableMap();
            if (var_hash == null) {
                this.setVariableMap(new HashMap());
                var_hash = this.getVariableMap();
            }
            
            try
            {
                Map xml = parseXmlToMap(this.getMessageTxt());
                // A null from the FpML path becomes a MessageException, which propagates out
                // rather than reaching the tag fallback.
                if (xml == null)
                    throw new MessageException("Unable to parse the FpML message, or it holds no swap");
                var_hash.putAll(xml);
            }
            catch (ParserException xex)
            {
                log.debug("Probably not XML, trying tag");
                
                // must be straight tag format
                Map tagMap = TagStringToMap.Convert(this.getMessageTxt());
                var_hash.putAll(tagMap);
            }
            
            this.setVariableMap(var_hash);
        } catch (IOException e) {
            // This IOException can only come from TagStringToMap.Convert, since parseXmlToMap
            // turns its own IOExceptions into ParserException.
            log.warn("IOException: " + e.getMessage());
            throw new MessageException("Failed to parse Message: " + e.getMessage());
        }
    }

    // Variable map
    private HashMap     variableMap;
    private void        setVariableMap(HashMap var_map){variableMap = var_map;}
    private HashMap     getVariableMap(){return variableMap;}
    // Message text as string
    private String      messageTxt;
    private void setMessageTxt(String str){messageTxt=str;}
    private String getMessageTxt(){return messageTxt;}
}
