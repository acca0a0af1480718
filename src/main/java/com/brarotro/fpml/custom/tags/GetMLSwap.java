/*
 * Builds the tag map for a swap trade. getTags writes the fixed product tags, then the two
 * parties' custom details, the custom trade reference and master agreement tags, then the standard
 * tags through GetSwap. Last comes the product ID built from the side A currency. The custom
 * helpers receive the current map and their results are stored back, so every step adds to one
 * collection in that order.
 */
package com.brarotro.fpml.custom.tags;

import com.brarotro.fpml.custom.node.CustomPartyElements;
import com.brarotro.fpml.node.FpMLDefinition;
import com.brarotro.fpml.node.Party;
import com.brarotro.fpml.tags.AbstractGetTags;
import com.brarotro.fpml.tags.GetSwap;

import java.util.ArrayList;
import java.util.HashMap;

import org.apache.log4j.Category;

public class GetMLSwap extends AbstractGetTags {

	FpMLDefinition fpmlTree;  
	HashMap keyValuePairs = new HashMap();  
	protected static Category log = Category.getInstance("GetMLSwap");  

	public HashMap getTags(){
		setTagTradeType();
		setParties();
        // Each helper is handed the current map, and the map it returns is stored back, so its
        // tags join the same collection.
        setKeyValuePairs(new GetTradeID(getFpmlTree(), getKeyValuePairs()).getTags());
        setKeyValuePairs(new GetMasterAgreement(getFpmlTree(), getKeyValuePairs()).getTags());
		// Runs before setProductDefID, which reads currency[A] from the map.
		getNonCustomTags();
		setProductDefID();

		return getKeyValuePairs();
	}

	/**
	 * get std FpML non-custom tags 
	 * @return the tags collected by GetSwap
	 */
	private HashMap getNonCustomTags(){
	             
         /***########################################################
          * 
          * Get FpML Tags using existing interface/implementation
          * 
         ###########################################################*/
	    	 
    	 GetSwap swap = new GetSwap(this.getFpmlTree());
   		 swap.setKeyValuePairs(this.getKeyValuePairs());	    
	       
	     return swap.getTags(); 
	}

	void setParties(){
		setVariable("ML_Entity", "MLPFS");

		// MLCS is always set to Party[A]; Party[B] is the
		// party on the opposite side of MLCS.

		ArrayList parties = getFpmlTree().getTrade().getParties();

		// Any other party count, including zero, sets no party tags; a warning is logged instead.
		if (2 == parties.size()){
			// With parties [XYZ, MLCS], the first id is not MLCS, so the else branch tags MLCS as
			// A and XYZ as B. If neither id is MLCS, the second party becomes A.
			if (((Party)parties.get(0)).getId().equals("MLCS")){
				setCustomPartyTags((Party)parties.get(0), "A");
				setCustomPartyTags((Party)parties.get(1), "B");    				
			}														
			else{
				setCustomPartyTags((Party)parties.get(1), "A");    			
				setCustomPartyTags((Party)parties.get(0), "B");						
			}
		}		
		else log.warn("Unable to retrieve Party[A] and Party[B] out of a list of " + parties.size() + "parties");
	}  

	/**
	 * The side letter is active on this builder while Party, legalName, signatory and
	 * accountDetail are written, then cleared at the end. The contact builder is given the same
	 * letter separately.
	 */
	private void setCustomPartyTags(Party party, String sideLetter){
		setSideLetter(sideLetter);
		setVariable("Party", party.getId());
              
		CustomPartyElements customPartyEle = party.getCustomPartyElements();
		if (null != customPartyEle){

			if (null != customPartyEle.getContact()){
				// The contact builder shares the tree and the current map, and its returned map
				// replaces this builder's map.
				GetContact getContact = new GetContact(this.getFpmlTree(), this.getKeyValuePairs());
				getContact.setSideLetter(sideLetter);
				getContact.setParty(party);
				setKeyValuePairs(getContact.getTags()); 			
			}
      				
			String legalName = customPartyEle.getLegalName();
			if (null != legalName)setVariable("legalName", legalName);
			else log.debug("Unable to retrieve legalName"); 

			String signatory = customPartyEle.getSignatory();
			// A missing signatory is skipped without a debug log, unlike the other fields.
			if (null !=signatory)setVariable("signatory", signatory); 

			String accountDetail = customPartyEle.getAccountDetail();
			if (null != accountDetail)setVariable("accountDetail", accountDetail);
			else log.debug("Unable to retrieve accountDetail"); 

		}
      
		// Clearing the letter keeps later setVariable calls, such as those in setProductDefID,
		// from being tied to side B.
		setSideLetter("");
	}  


	/**
	 * Constructor for GetMLSwap.
	 */
	public GetMLSwap(FpMLDefinition fpmlTree) {
		super();
		setFpmlTree(fpmlTree);	
	}

	void setTagTradeType(){
		setVariable("ProductDefDisplay", "Swap");
		setVariable("ProductDefID", "IRS");
	}

	/**
	 * Appends the side A currency, so currency[A] USD gives IRS-USD. A missing currency gives
	 * IRS-null through string concatenation. TradeType is IRS on both branches.
	 */
	void setProductDefID(){
		String ccy = (String) getKeyValuePairs().get("currency[A]");
		setVariable("ProductDefID-real","IRS-" + ccy);
		if (null == ccy || 0 == ccy.trim().length()){
			setVariable("TradeType", "IRS");
		}
		else {
			setVariable("TradeType", "IRS");
		}
					
	}
	
}
