/*
 * Copies a party's contact name, phone and fax into a shared tag map. The caller builds the object
 * with the tree and the current map, then sets a party and a side letter. getTags then writes each
 * non-null value and returns the map.
 */
package com.brarotro.fpml.custom.tags;

import com.brarotro.fpml.custom.node.Contact;
import com.brarotro.fpml.custom.node.CustomPartyElements;
import com.brarotro.fpml.node.FpMLDefinition;
import com.brarotro.fpml.node.Party;
import com.brarotro.fpml.tags.AbstractGetTags;

import java.util.HashMap;

import org.apache.log4j.Category;

public class GetContact extends AbstractGetTags{

	protected static Category log = Category.getInstance("GetContact");  
	/**
	 * Set through setParty, which must be called before getTags.
	 */
	private Party party; 
   
	GetContact(FpMLDefinition tree, HashMap keyValuePairs){
		setFpmlTree(tree);
		setKeyValuePairs(keyValuePairs);
	}

	public HashMap getTags(){
		// Without a party, nothing is added; an error is logged and the map is returned as
		// received.
		if (null != party) setContactInfo();
		else log.error("Internal error: unable to get Party object. Call setParty() before calling getTags()");
		return getKeyValuePairs();
	}
  
	void setContactInfo(){
		CustomPartyElements customPartyEle = party.getCustomPartyElements();

		// A party without custom elements or without a contact adds no tags and logs nothing.
		if (null != customPartyEle){
			Contact cont = customPartyEle.getContact();
			if (null != cont) {
				String name = cont.getName();
				// Null values are never passed to setVariable; they are only logged, so a partial
				// contact still adds the fields it has.
				if (null != name)setVariable("name", name);
				else log.debug("Unable to retrieve name"); 

				String phone = cont.getPhone();                        
				if (null != phone)setVariable("phone", phone);         
				else log.debug("Unable to retrieve phone"); 

				String fax = cont.getFax();                        
				if (null != fax)setVariable("fax", fax);         
				else log.debug("Unable to retrieve fax"); 
			}                                          
		}                                             
	} 	

	public void setParty(Party party) {
		this.party = party;
	}

}
