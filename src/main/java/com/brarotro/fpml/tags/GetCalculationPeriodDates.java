/*
 * Collects the calculation period date tags for one leg by running four child extractors in order:
 * effective date, termination date, date adjustments and period frequency. Each child is seeded
 * with the current map and side letter, and the map it returns is adopted so the next child adds
 * to it. The first regular period start date and the last regular period end date are then stored
 * directly.
 */
package com.brarotro.fpml.tags;

import com.brarotro.fpml.node.FpMLDefinition;

import java.util.HashMap;

import org.apache.log4j.Category;

/**
 * Creates keys and values for CalculationPeriodDates node
 */
public class GetCalculationPeriodDates extends GetSwapStream {

  protected static Category log = Category.getInstance("GetCalculationPeriodDates");

	GetCalculationPeriodDates(FpMLDefinition i_fpmlDefinition, HashMap i_kvp_data, String i_sl){
		super(i_fpmlDefinition, i_kvp_data, i_sl);
	}
  
  public HashMap getTags () {					
		//  Collect keys from the child date nodes
    setDates();
    
		return (getKeyValuePairs());
	}

  void setDates () {
    GetEffectiveDate ed = new GetEffectiveDate(getFpmlTree(), getKeyValuePairs(), getSideLetter());
    setKeyValuePairs(ed.getTags());

    GetTerminationDate td = new GetTerminationDate(getFpmlTree(), getKeyValuePairs(), getSideLetter());
    setKeyValuePairs(td.getTags());

    GetCalculationPeriodDatesAdjustments cpda = new GetCalculationPeriodDatesAdjustments(getFpmlTree(), getKeyValuePairs(), getSideLetter());
    setKeyValuePairs(cpda.getTags());

    GetCalculationPeriodFrequency cpf = new GetCalculationPeriodFrequency(getFpmlTree(), getKeyValuePairs(), getSideLetter());
    setKeyValuePairs(cpf.getTags());
    
    // A null date is not stored here, because setVariable logs an error and skips it.
    setVariable("firstCalcPeriodStartDate", getSwapStream().getCalculationPeriodDates().getFirstRegularPeriodStartDate());
    setVariable("lastRegularCalcPeriodEndDate", getSwapStream().getCalculationPeriodDates().getLastRegularPeriodEndDate());
  }
}
