/*
 * Recognises a tradeID element in the trade header, parses it into a TradeID and keeps it,
 * returning whether the element was handled. Other names return false.
 */
package com.brarotro.fpml.custom.node;

import com.brarotro.fpml.node.AbstractFpMLNode;

import org.w3c.dom.Element;

public class CustomTradeHeaderElements {

  private TradeID tradeID;

  
	//boolean for Exception handling to detect unrecognised elements
	private boolean recognisedCustomElement = false;

  
  public boolean parseCustom(Element element, AbstractFpMLNode node) throws Exception{
    String str = element.getNodeName();
  	recognisedCustomElement = true;
  	  
      if (str.equals("tradeID")) {
      TradeID t = new TradeID();
      // The id attribute is copied before the children are parsed. When the attribute is absent,
      // the DOM getAttribute returns an empty string, not null.
      String id = element.getAttribute("id");
      t.setId(id);
      t.parse(element, node);
      
      tradeID = t; 
    }else {
  		recognisedCustomElement = false;} 
	return isRecognisedCustomElement();
  }
  
  public boolean isRecognisedCustomElement() {
  	return recognisedCustomElement;
  }
  
  public TradeID getTradeID() {
    return tradeID;
  }
}
