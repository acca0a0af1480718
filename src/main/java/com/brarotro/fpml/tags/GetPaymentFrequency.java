/*
 * Copies the payment frequency of one swap stream's paymentDates into the shared map as
 * paymentPeriodMultiplier and paymentPeriod. Each setter looks the node up again and returns
 * without change when paymentDates or paymentFrequency is absent. A missing leaf value is only
 * logged, so the two keys are written independently and one can be present without the other.
 */
package com.brarotro.fpml.tags;

import com.brarotro.fpml.node.FpMLDefinition;
import com.brarotro.fpml.node.PaymentDates;
import com.brarotro.fpml.node.PaymentFrequency;

import java.util.HashMap;

import org.apache.log4j.Category;

public class GetPaymentFrequency extends GetSwapStream {

  protected static Category log = Category.getInstance("GetPaymentFrequency");
  GetPaymentFrequency(FpMLDefinition fpmlTree, HashMap keyValuePairs, String sideLetter){
    super(fpmlTree,keyValuePairs,sideLetter);
  }

  @Override
  public HashMap getTags(){
    setPeriodMultiplier();
    setPeriod();
    return getKeyValuePairs();
  }
  
  void setPeriodMultiplier(){
    PaymentDates paymentDates = getSwapStream().getPaymentDates();
    if(paymentDates==null) return;
    PaymentFrequency paymentFrequency = paymentDates.getPaymentFrequency();
    if(paymentFrequency==null) return;
    String value = paymentFrequency.getPeriodMultiplier();
    if(value!=null){
      setVariable("paymentPeriodMultiplier",value);
    }else{
      log.debug("Unable to retrieve periodMultiplier");
    }
  }
  
  void setPeriod(){
    PaymentDates paymentDates = getSwapStream().getPaymentDates();
    if(paymentDates==null) return;
    PaymentFrequency paymentFrequency = paymentDates.getPaymentFrequency();
    if(paymentFrequency==null) return;
    String value = paymentFrequency.getPeriod();
    if(value!=null){
      setVariable("paymentPeriod",value);
    }else{
      log.debug("Unable to retrieve period");
    }
  }
  
}
