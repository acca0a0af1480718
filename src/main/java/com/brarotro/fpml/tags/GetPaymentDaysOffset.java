/*
 * Copies the payment days offset of one swap stream's paymentDates into the shared map as three
 * separate tags: multiplier, period and day type. getTags runs the three setters in turn. Each
 * setter re-reads the node and returns without change when paymentDates or its offset is absent,
 * so a partial offset yields only the keys it has.
 */
package com.brarotro.fpml.tags;

import com.brarotro.fpml.node.FpMLDefinition;
import com.brarotro.fpml.node.PaymentDates;
import com.brarotro.fpml.node.PaymentDaysOffset;

import java.util.HashMap;

import org.apache.log4j.Category;

public class GetPaymentDaysOffset extends GetSwapStream {

  protected static Category log = Category.getInstance("GetPaymentDaysOffset");
  GetPaymentDaysOffset(FpMLDefinition fpmlTree, HashMap keyValuePairs, String sideLetter){
    super(fpmlTree,keyValuePairs,sideLetter);
  }
  
  @Override
  public HashMap getTags(){
    setPeriodMultiplier();
    setPeriod();
    setType();
    return getKeyValuePairs();
  }

  void setPeriodMultiplier(){
    PaymentDates paymentDates = getSwapStream().getPaymentDates();
    if(paymentDates==null) return;
    PaymentDaysOffset paymentDaysOffset = paymentDates.getPaymentDaysOffset();
    if(paymentDaysOffset==null) return;
    String value = paymentDaysOffset.getPeriodMultiplier();
    if(value!=null){
      // These keys are the plain names periodMultiplier and period, while the payment frequency
      // helper writes paymentPeriodMultiplier and paymentPeriod, so the two sets stay apart.
      setVariable("periodMultiplier",value);
    }else{
      log.debug("Unable to retrieve periodMultiplier");
    }
  }
    
  void setPeriod(){
    PaymentDates paymentDates = getSwapStream().getPaymentDates();
    if(paymentDates==null) return;
    PaymentDaysOffset paymentDaysOffset = paymentDates.getPaymentDaysOffset();
    if(paymentDaysOffset==null) return;
    String value = paymentDaysOffset.getPeriod();
    if(value!=null){
      setVariable("period",value);
    }else{
      log.debug("Unable to retrieve period");
    }
  }
  
  void setType(){
    PaymentDates paymentDates = getSwapStream().getPaymentDates();
    if(paymentDates==null) return;
    PaymentDaysOffset paymentDaysOffset = paymentDates.getPaymentDaysOffset();
    if(paymentDaysOffset==null) return;
    String value = paymentDaysOffset.getDayType();
    if(value!=null){
      // The day type is stored under a payment-specific name, unlike the two keys above.
      setVariable("paymentDaysOffsetDayType",value);
    }else{
      log.debug("Unable to retrieve dayType");
    }
  }
}
