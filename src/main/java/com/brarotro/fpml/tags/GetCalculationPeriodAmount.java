/*
 * Delegates the calculation-period-amount tags to GetCalculation. It passes the current map and
 * side letter, adopts the map that comes back and adds no keys of its own.
 */
package com.brarotro.fpml.tags;

import com.brarotro.fpml.node.FpMLDefinition;

import java.util.HashMap;

import org.apache.log4j.Category;

/**
 * Creates keys and values for CalculationPeriodAmount node
 */
public class GetCalculationPeriodAmount extends GetSwapStream {

  protected static Category log = Category.getInstance("GetCalculationPeriodAmount");

	GetCalculationPeriodAmount(FpMLDefinition i_fpmlDefinition, HashMap i_kvp_data, String i_sl){
		super(i_fpmlDefinition, i_kvp_data, i_sl);
	}
  
  public HashMap getTags () {		
    setCalculation();		
    return (getKeyValuePairs());
  }
  
  void setCalculation () {
    GetCalculation calculation = new GetCalculation(getFpmlTree(), getKeyValuePairs(), getSideLetter());
    setKeyValuePairs(calculation.getTags());
  }
}
