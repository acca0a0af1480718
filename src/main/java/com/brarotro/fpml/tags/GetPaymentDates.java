/*
 * Gathers the payment-date tags of one swap stream. getTags first chains three helpers over the
 * shared map: payment frequency, payment date adjustments and payment days offset. It then adds
 * payRelativeTo, firstPaymentDate and lastRegularPaymentDate from the stream's paymentDates node.
 * Each helper is built on the current map and side letter, and its returned map becomes the
 * current one, so later steps see the entries written by earlier ones.
 */
package com.brarotro.fpml.tags;

import com.brarotro.fpml.node.FpMLDefinition;

import java.util.HashMap;

import org.apache.log4j.Category;

public class GetPaymentDates extends GetSwapStream {

  protected static Category log = Category.getInstance("GetPaymentDates");
  GetPaymentDates(FpMLDefinition fpmlTree, HashMap keyValuePairs, String sideLetter){
    super(fpmlTree,keyValuePairs,sideLetter);
  }
  
  @Override
  public HashMap getTags(){
    setDates();
    setPayRelativeTo();
    setFirstPaymentDate();
    setLastRegularPaymentDate();
    return getKeyValuePairs();
  }

  @Override
  void setDates() {
    GetPaymentFrequency paymentFrequency = new GetPaymentFrequency(getFpmlTree(),getKeyValuePairs(),getSideLetter());
    // Storing each helper's result back means the next helper is built on a map that already holds
    // the earlier entries.
    setKeyValuePairs(paymentFrequency.getTags());
    GetPaymentDatesAdjustments paymentDatesAdjustments = new GetPaymentDatesAdjustments(getFpmlTree(),getKeyValuePairs(),getSideLetter());
    setKeyValuePairs(paymentDatesAdjustments.getTags());
    GetPaymentDaysOffset paymentDaysOffset = new GetPaymentDaysOffset(getFpmlTree(),getKeyValuePairs(),getSideLetter());
    setKeyValuePairs(paymentDaysOffset.getTags());
  }
  
  void setPayRelativeTo(){
    // Like the helpers above, these three setters return silently when paymentDates is absent.
    if(getSwapStream().getPaymentDates()==null) return;
    String value = getSwapStream().getPaymentDates().getPayRelativeTo();
    if(value!=null){
      // A missing value is only logged, not written, so that key stays absent from the map.
      setVariable("payRelativeTo",value);
    }else{
      log.debug("Unable to retrieve payRelativeTo");
    }
  }
  
  void setFirstPaymentDate(){
    if(getSwapStream().getPaymentDates()==null) return;
    String value = getSwapStream().getPaymentDates().getFirstPaymentDate();
    if(value!=null){
      setVariable("firstPaymentDate",value);
    }else{
      log.debug("Unable to retrieve firstPaymentDate");
    }
  }
  
  void setLastRegularPaymentDate(){
    if(getSwapStream().getPaymentDates()==null) return;
    String value = getSwapStream().getPaymentDates().getLastRegularPaymentDate();
    if(value!=null){
      setVariable("lastRegularPaymentDate",value);
    }else{
      log.debug("Unable to retrieve lastRegularPaymentDate");
    }
  }
}
