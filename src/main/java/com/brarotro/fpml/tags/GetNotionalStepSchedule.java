/*
 * Copies the initial notional value and the currency of one swap stream's notional step schedule
 * into the shared key-value map. It also adds a grouped, two-decimal display form of the amount.
 * getTags runs the value step, then the currency step, and returns the map.
 */
package com.brarotro.fpml.tags;

import com.brarotro.fpml.node.FpMLDefinition;

import java.text.DecimalFormat;
import java.util.HashMap;

import org.apache.log4j.Category;

public class GetNotionalStepSchedule extends GetSwapStream {
  
  protected static Category log = Category.getInstance("GetNotionalStepSchedule");
  /**
   * Notice here we are assuming that no mutators can be invoked..
   */
  GetNotionalStepSchedule(FpMLDefinition fpmlTree, HashMap keyValuePairs, String sideLetter) {
    super(fpmlTree,keyValuePairs,sideLetter);
  }
  
  @Override
  public HashMap getTags(){
    setInitialValue();
    setCurrency();
    return getKeyValuePairs();
  }
  
  void setInitialValue() {
    String initialValue = getSwapStream().getCalculationPeriodAmount().getCalculation().getNotionalSchedule().getNotionalStepSchedule().getInitialValue();
    if(initialValue!=null) {
      setVariable("notionalAmountInitialValue",initialValue);
      try {
	// Example: "1234567.5" parses to 1234567.5 and formats as "1,234,567.50"; text that does not
	// parse, such as "abc", throws and goes to the catch.
	setVariable("currencyAmount",new DecimalFormat("###,##0.00").format(Double.parseDouble(initialValue)));
      }catch (Exception e) {
	log.warn("Unable to reformat currenctyAmount");
	// On a failed parse the raw string is kept, so currencyAmount is still set.
	setVariable("currencyAmount",initialValue);
      }
    }else {
      log.debug("Unable to retrieve initialValue");
    }
  }

  void setCurrency() {
    String currency = getSwapStream().getCalculationPeriodAmount().getCalculation().getNotionalSchedule().getNotionalStepSchedule().getCurrency();
    if(currency!=null) {
      setVariable("currency",currency);
    }else {
      log.debug("Unable to retrieve currency");
    }
  }
}
