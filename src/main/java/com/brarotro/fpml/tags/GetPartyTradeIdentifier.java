package com.brarotro.fpml.tags;

import com.brarotro.fpml.node.FpMLDefinition;
import com.brarotro.fpml.node.PartyTradeIdentifier;
import com.brarotro.fpml.node.TradeHeader;

import java.util.ArrayList;
import java.util.HashMap;

import org.apache.log4j.Category;

/**
 * This bean is used by other beans to retrieve specific tags.  It should
 * be invoked only by other beans that pre-process the keyValuePairs.
 */
public class GetPartyTradeIdentifier extends AbstractGetTags {

  protected static Category log = Category.getInstance("GetPartyTradeIdentifier");
  PartyTradeIdentifier partyTradeIdentifier;
  TradeHeader tradeHeader;
  String PartyID;
  
  GetPartyTradeIdentifier(FpMLDefinition fpmlTree, HashMap keyValuePairs, String partyReference){
    setFpmlTree(fpmlTree);
    // The side-letter slot carries the party reference, so anything setVariable derives from the
    // side letter comes from the party rather than a leg.
    setSideLetter(partyReference); //cheat here, we are pretending the "A" is a partyReference
    setKeyValuePairs(keyValuePairs);
  }
  
  /**
   * This method correlates the party the user has asked us to determine the value
   * of the trade identifier for with the name in this block.  It is possible 
   * for multiple PartyTradeIdentifiers to be provided.
   */
  public PartyTradeIdentifier getPartyTradeIdentifier() {
    ArrayList partyTradeIdentifiers = getTradeHeader().getPartyTradeIdentifiers();
    
    /** loop through all and return the one with the same name*/
    if(partyTradeIdentifiers!=null) {
      
      // The first entry wins when its partyReference, resolved through the trade's parties, equals
      // getPartyID(). Null is returned when the list is null, nothing matches, or partyID was
      // never set.
      for(int i=0;i< partyTradeIdentifiers.size();i++) {
	PartyTradeIdentifier p = (PartyTradeIdentifier) partyTradeIdentifiers.get(i);
	String partyReference = p.getPartyReference();
	if(partyReference!=null) {
	  String lookupPartyReference = lookupPartyHref(partyReference);
	  if(lookupPartyReference!=null && lookupPartyReference.equals(getPartyID())) return p;
	}
      }
    }
    return null;
  }
  
  private String lookupPartyHref(String id) {
    String value=lookupHref(getFpmlTree().getTrade().getParties(),id);
    if(value==null)
      log.debug("Unable to lookup partyReference for key " + id);  
    return value;
  }
  
  @Override
  public HashMap getTags(){
    // When there is no trade header or no matching identifier, the map is returned unchanged.
    if(this.getThisPartyTradeIdentifier()==null) {
      log.debug("Unable to retrieve partyTradeIdentifier");
      return getKeyValuePairs();
    }
    setTradeId();
    setPartyReference();
    return getKeyValuePairs();
  }

  void setPartyReference() {
    String value = getThisPartyTradeIdentifier().getPartyReference();
    if(value!=null){
      String partyReference = lookupPartyHref(value);
      if(partyReference!=null) {
	setVariable("partyReference",partyReference);
      }else {
	log.debug("Unable to lookup partyReference for key " + value);
      }
      setVariable("partyReference",partyReference);
    }else{
      log.debug("Unable to retrieve partyReference");
    }
  }
  
  void setTradeId() {
    String sideLetter = getSideLetter();
    /**
    * Will set the tradeId only if there is nothing at Trade.. level
    */
    setSideLetter("");
    String partyTradeId = getThisPartyTradeIdentifier().getTradeId();
    String tradeId = getFpmlTree().getTrade().getId();
    // A trade-level id takes precedence. The party's trade id is used only when Trade.id is null
    // or empty, and is then written under three keys.
    if(tradeId==null || tradeId.length()==0) {
      if(partyTradeId!=null){
	setVariable("tradeId",partyTradeId);
	setVariable("tradeReferenceNumber",partyTradeId);
	setVariable("CommonReferenceID",partyTradeId);
      }else{
	log.debug("Unable to retrieve tradeId");
      }
    }
    setSideLetter(sideLetter);
  }
 
  private TradeHeader getTradeHeader() {
    if(tradeHeader==null) {
      tradeHeader = getFpmlTree().getTrade().getTradeHeader();
    }
    return tradeHeader;
  }
  
  private PartyTradeIdentifier getThisPartyTradeIdentifier() {
    // Only a found identifier is cached. A null result is not kept, so later calls search the list
    // again.
    if(partyTradeIdentifier==null) {
      if(getTradeHeader()==null) return null;
      partyTradeIdentifier = getPartyTradeIdentifier();
    }
    return partyTradeIdentifier;
  }

  public String getPartyID() {
    return PartyID;
  }

  public void setPartyID(String partyID) {
    PartyID = partyID;
  }
}
