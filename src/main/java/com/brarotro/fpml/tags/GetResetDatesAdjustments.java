/*
 * Writes the business day convention and business centres of one swap stream's reset date
 * adjustments into the shared map as resetDatesBDC and resetDatesBC. It also passes the same
 * centre list as noticeHoliday through the three-argument setVariable. Nothing is written when
 * resetDates, its adjustments or the convention is missing.
 */
package com.brarotro.fpml.tags;

import com.brarotro.fpml.node.FpMLDefinition;
import com.brarotro.fpml.node.ResetDates;
import com.brarotro.fpml.node.ResetDatesAdjustments;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.apache.log4j.Category;

public class GetResetDatesAdjustments extends GetSwapStream {
  
  protected static Category log = Category.getInstance("GetResetDatesAdjustments");
  
  /**
   * Notice here we are assuming that no mutators can be invoked..
   */
  GetResetDatesAdjustments(FpMLDefinition fpmlTree, HashMap keyValuePairs, String sideLetter) {
    super(fpmlTree,keyValuePairs,sideLetter);
  }
  
  @Override
  public HashMap getTags(){
    setBusinessDayConvention();
    setBusinessCenters();
    return getKeyValuePairs();
  }
  
  void setBusinessDayConvention(){
    ResetDates resetDates = getSwapStream().getResetDates();
    if(resetDates==null) return;
    ResetDatesAdjustments resetDatesAdjustments = resetDates.getResetDatesAdjustments();
    if(resetDatesAdjustments==null) return;
    String bdc =resetDatesAdjustments.getBusinessDayConvention();
    // Starts as an empty list, so the join below yields an empty string when the adjustments carry
    // no businessCenters block.
    ArrayList bc = new ArrayList();
    if(resetDatesAdjustments.getBusinessCenters()!=null) {
      bc = resetDatesAdjustments.getBusinessCenters().getBusinessCenter();
    }
    // The centres are used only when a convention exists; centres without a convention are
    // dropped, and only the missing convention is logged.
    if(bdc!=null){
      String businessCenters = null;
      if(bc!=null) {
	Iterator i = bc.iterator();
	while(i.hasNext()) {
	  if(businessCenters==null){
	    businessCenters = (String) i.next();
	  }else{
	    businessCenters += "," + i.next();
	  }
	}
      }
      if(businessCenters==null) businessCenters = "";
      setVariable("resetDatesBDC",bdc);
      setVariable("resetDatesBC",businessCenters);
      setVariable("noticeHoliday",businessCenters,false);
    }else{
      log.debug("Unable to retrieve businessDayConvention"); 
    }
  }
  
  void setBusinessCenters(){
  }

}
