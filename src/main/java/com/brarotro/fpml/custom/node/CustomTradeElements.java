/*
 * Recognises a masterAgreement element among trade children, parses it into a MasterAgreement kept
 * for later lookup, and reports through the returned flag whether the element was handled.
 */
package com.brarotro.fpml.custom.node;

import com.brarotro.fpml.node.AbstractFpMLNode;

import org.w3c.dom.Element;

public class CustomTradeElements {
  private MasterAgreement masterAgreement;

  
	//boolean for Exception handling to detect unrecognised elements
	private boolean recognisedCustomElement = false;

  
  public boolean parseCustom(Element element, AbstractFpMLNode node) throws Exception{
    String str = element.getNodeName();
  	recognisedCustomElement = true;
  	  
    if (str.equals("masterAgreement")) {
      MasterAgreement m = new MasterAgreement();
      m.parse(element, node);
      this.masterAgreement = m;
    
   }else{
  		// Any other name returns false but keeps a master agreement parsed by an earlier call.
  		recognisedCustomElement = false;} 
	return isRecognisedCustomElement();
  }
  
  public MasterAgreement getMasterAgreement() {
    return masterAgreement;
  }
  
 	public boolean isRecognisedCustomElement() {
  	return recognisedCustomElement;
  }
}
