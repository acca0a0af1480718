/*
 * Copies the trade's custom master agreement fields into the shared tag map under masterDate,
 * masterType, masterStatus and masterID. The constructor takes the tree and the map built so far;
 * getTags fills that map and returns it, and GetMLSwap stores the result back.
 */
package com.brarotro.fpml.custom.tags;

import com.brarotro.fpml.custom.node.CustomTradeElements;
import com.brarotro.fpml.custom.node.MasterAgreement;
import com.brarotro.fpml.node.FpMLDefinition;
import com.brarotro.fpml.tags.AbstractGetTags;

import java.util.HashMap;

import org.apache.log4j.Category;

public class GetMasterAgreement extends AbstractGetTags{

	protected static Category log = Category.getInstance("GetMasterAgreement");  
   
	GetMasterAgreement(FpMLDefinition tree, HashMap keyValuePairs){
		setFpmlTree(tree);
		setKeyValuePairs(keyValuePairs);
	}

	public HashMap getTags(){
		setMasterAgreementData();
		return getKeyValuePairs();
	}

  
	void setMasterAgreementData(){
		// getTrade() is dereferenced without a check, so the tree must already hold a trade. A
		// missing custom element or agreement simply adds nothing.
		CustomTradeElements customTradeEle = getFpmlTree().getTrade().getCustomTradeElements();

		if (null != customTradeEle){
			MasterAgreement ma = customTradeEle.getMasterAgreement();
			if (null != ma) {
				String madate = ma.getMasterDate();
				// Null fields are logged and skipped, so a partial agreement still adds the fields
				// it has.
				if (null != madate)setVariable("masterDate", madate);
				else log.debug("Unable to retrieve masterDate"); 

				String matype = ma.getMasterType();                        
				if (null != matype)setVariable("masterType", matype);         
				else log.debug("Unable to retrieve masterType");

				String mastatus = ma.getMasterStatus();                        
				if (null != mastatus)setVariable("masterStatus", mastatus);         
				else log.debug("Unable to retrieve masterStatus");

				String maID = ma.getMasterID();                        
				if (null != maID)setVariable("masterID", maID);         
				else log.debug("Unable to retrieve masterID"); 
			}                                          
		}                                             
	} 	

}
