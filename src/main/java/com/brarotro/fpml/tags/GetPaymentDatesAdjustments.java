/*
 * Writes the business day convention and business centres of one swap stream's payment date
 * adjustments into the shared map. It uses leg-specific keys, chosen from the legType entry for
 * this side, and also the generic paymentDates keys. The legType entry must already be in the map,
 * or the floating keys are used.
 */
package com.brarotro.fpml.tags;

import com.brarotro.fpml.node.FpMLDefinition;
import com.brarotro.fpml.node.PaymentDates;
import com.brarotro.fpml.node.PaymentDatesAdjustments;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.apache.log4j.Category;

public class GetPaymentDatesAdjustments extends GetSwapStream {

  protected static Category log = Category.getInstance("GetPaymentDatesAdjustments");
  GetPaymentDatesAdjustments(FpMLDefinition fpmlTree, HashMap keyValuePairs, String sideLetter){
    super(fpmlTree,keyValuePairs,sideLetter);
  }

  @Override
  public HashMap getTags(){
    setBusinessDayConvention();
    setBusinessCenters();
    return getKeyValuePairs();
  }

  void setBusinessDayConvention(){
    PaymentDates paymentDates = getSwapStream().getPaymentDates();
    if(paymentDates==null) return;
    PaymentDatesAdjustments paymentDatesAdjustments = paymentDates.getPaymentDatesAdjustments();
    if(paymentDatesAdjustments==null) return;
    String bdc =paymentDatesAdjustments.getBusinessDayConvention();
    ArrayList bc = new ArrayList();
    if(paymentDatesAdjustments.getBusinessCenters()!=null) {
      bc = paymentDatesAdjustments.getBusinessCenters().getBusinessCenter();
    }
    if(bdc!=null){
      // Only the exact string FIXED selects the fixed keys; any other value, or no entry at all,
      // goes to the floating keys.
      String legType = (String)getKeyValuePairs().get("legType["+getSideLetter()+"]");
      String businessCenters = null;
      if(bc!=null) {
	Iterator i = bc.iterator();
	// Joins the centre codes with commas and no spaces, so ["GBLO", "USNY"] becomes "GBLO,USNY".
	// An empty list leaves null, which becomes an empty string below.
	while(i.hasNext()) {
	  if(businessCenters==null){
	    businessCenters = (String) i.next();
	  }else{
	    businessCenters += "," + i.next();
	  }
	}
      }
      if(businessCenters==null) businessCenters = "";
      if("FIXED".equals(legType)) {
	setVariable("fixedPaymentBDC",bdc);
	setVariable("fixedPaymentBC",businessCenters);
      }else {
	setVariable("floatingPaymentBDC",bdc);
	setVariable("floatingPaymentBC",businessCenters);
      }
      setVariable("paymentDatesBDC",bdc);
      setVariable("paymentDatesBC",businessCenters);
    }else{
      log.debug("Unable to retrieve businessDayConvention"); 
    }
  }
  
  void setBusinessCenters(){
  }
}
