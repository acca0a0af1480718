/*
 * Copies the notional step parameters of one swap stream's notional schedule into the shared
 * key-value map: the first and last step dates, the step amount and the step frequency. getTags
 * runs setParams and then returns the same map, so callers can chain it the way they chain the
 * other stream helpers.
 */
package com.brarotro.fpml.tags;

import com.brarotro.fpml.node.FpMLDefinition;
import com.brarotro.fpml.node.NotionalStepParameters;

import java.util.HashMap;

import org.apache.log4j.Category;

public class GetNotionalStepParameters extends GetSwapStream {
  
  protected static Category log = Category.getInstance("GetNotionalStepParameters");
  /**
   * Notice here we are assuming that no mutators can be invoked..
   */
  GetNotionalStepParameters(FpMLDefinition fpmlTree, HashMap keyValuePairs, String sideLetter) {
    super(fpmlTree,keyValuePairs,sideLetter);
  }
  
  @Override
  public HashMap getTags(){
    setParams();
    return getKeyValuePairs();
  }
  
  void setParams() {
    NotionalStepParameters params = getSwapStream().getCalculationPeriodAmount().getCalculation().getNotionalSchedule().getNotionalStepParameters();
    // An absent parameters block leaves the map untouched; only a debug line is logged.
    if(params==null) {
      log.debug("Unable to retrieve notional step parameters");
      return;
    }
    if(params.getFirstNotionalStepDate()!=null) {
      setVariable("firstNotionalStepDate",params.getFirstNotionalStepDate());
    }
    if(params.getLastNotionalStepDate()!=null) {
      setVariable("lastNotionalStepDate",params.getLastNotionalStepDate());
    }
    if(params.getNotionalStepAmount()!=null) {
      setVariable("notionalStepAmount",params.getNotionalStepAmount());
    }
    // The period and its multiplier are written as a pair, so if either is missing neither key is
    // set, and a consumer never sees a period without its multiplier.
    if(params.getStepFrequency()!=null && params.getStepFrequency().getPeriod()!=null && params.getStepFrequency().getPeriodMultiplier()!=null) {
      setVariable("notionalStepPeriod",params.getStepFrequency().getPeriod());
      setVariable("notionalStepPeriodMultiplier",params.getStepFrequency().getPeriodMultiplier());
    }
  }
}
