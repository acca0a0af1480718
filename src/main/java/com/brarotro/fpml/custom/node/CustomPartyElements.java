/*
 * Collects custom party-level extensions from a party's child elements. parseCustom checks one
 * element by name and keeps either a parsed Contact or the text of legalName, signatory or
 * accountDetail. It returns whether the name was one of those four.
 */
package com.brarotro.fpml.custom.node;

import com.brarotro.fpml.node.AbstractFpMLNode;
import com.brarotro.tools.dom.AbstractDomParserObject;

import org.w3c.dom.Element;

public class CustomPartyElements {

   private Contact contact;
   private String legalName;
   private String accountDetail;
   private String signatory;
   
	//boolean for Exception handling to detect unrecognised elements
	private boolean recognisedCustomElement = false;
   
   public boolean parseCustom(Element element, AbstractFpMLNode node) throws Exception{
     String str = element.getNodeName();
   	// The flag is set true before the name test so that each call reports only on this element;
   	// the final else clears it again.
   	recognisedCustomElement = true;
   	  
     if (str.equals("contact")) {
       Contact c = new Contact();
       // The Contact parses its own children, with node passed along. It replaces any earlier
       // contact only after parse returns.
       c.parse(element, node);
       contact = c;
     }else if(str.equals("legalName")){ 
        this.legalName = AbstractDomParserObject.getNodeText(element);
     }else if(str.equals("signatory")){ 
        this.signatory = AbstractDomParserObject.getNodeText(element);
     
     }else if(str.equals("accountDetail")){ 
       this.accountDetail = AbstractDomParserObject.getNodeText(element);
     }else{
     	// An unrecognised name returns false but keeps any values stored by earlier calls.
     	recognisedCustomElement = false;    
       }
     return isRecognisedCustomElement();
   }

   public boolean isRecognisedCustomElement() {
   	return recognisedCustomElement;
   }   
   
   public Contact getContact() {
     return contact;
   }
   
   public String getLegalName() {
     return legalName;
   }
   
	public String getAccountDetail(){
	   return accountDetail;
	}
	
	public String getSignatory(){
		return signatory;
	}
 }
