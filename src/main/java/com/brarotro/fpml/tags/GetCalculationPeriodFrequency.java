/*
 * Stores the calculation period frequency of one leg as three keys: period multiplier, period and
 * roll convention. Each setter walks on its own from the swap stream to the calculation period
 * dates and their frequency, and returns without logging if either is absent. If its own value is
 * missing it logs at debug level, so one missing field does not stop the others.
 */
package com.brarotro.fpml.tags;

import com.brarotro.fpml.node.CalculationPeriodDates;
import com.brarotro.fpml.node.CalculationPeriodFrequency;
import com.brarotro.fpml.node.FpMLDefinition;

import java.util.HashMap;

import org.apache.log4j.Category;

/**
 * Creates keys and values for CalculationPeriodFrequency node
 */
public class GetCalculationPeriodFrequency extends GetSwapStream {

  protected static Category log = Category.getInstance("GetCalculationPeriodFrequency");

	GetCalculationPeriodFrequency(FpMLDefinition i_fpmlDefinition, HashMap i_kvp_data, String i_sl){
		super(i_fpmlDefinition, i_kvp_data, i_sl);
	}

  public HashMap getTags () {					
		// The three calls are independent because each writes a different key, so their order only
		// changes the order of log messages.
		setPeriodMultiplier();
		setPeriod();
		setRollConvention();
		return (getKeyValuePairs());
	}

	void setPeriodMultiplier () {
		
		CalculationPeriodDates calculationPeriodDates = getSwapStream().getCalculationPeriodDates();

		if (calculationPeriodDates != null) {
			
			CalculationPeriodFrequency calculationPeriodFrequency = calculationPeriodDates.getCalculationPeriodFrequency();

			if (calculationPeriodFrequency != null) {
				
				String periodMultiplier = calculationPeriodFrequency.getPeriodMultiplier(); 
				
				if (periodMultiplier != null) {

					// Stored as the raw string. setVariable trims it and, when a side letter is
					// set, adds a suffix to the key, as in "calcPeriodMultiplier[A]".
					setVariable("calcPeriodMultiplier", periodMultiplier);
				}
				else {
					log.debug("Unable to retrieve periodMultiplier");
				}
			}
		}
	}

	void setPeriod () {
		
		CalculationPeriodDates calculationPeriodDates = getSwapStream().getCalculationPeriodDates();

		if (calculationPeriodDates != null) {
			
			CalculationPeriodFrequency calculationPeriodFrequency = calculationPeriodDates.getCalculationPeriodFrequency();

			if (calculationPeriodFrequency != null) {
				
				String period = calculationPeriodFrequency.getPeriod(); 
				
				if (period != null) {

					setVariable("calcPeriod", period);
				}
				else {
					log.debug("Unable to retrieve period");
				}
			}
		}
	}

	void setRollConvention () {
		
		CalculationPeriodDates calculationPeriodDates = getSwapStream().getCalculationPeriodDates();

		if (calculationPeriodDates != null) {
			
			CalculationPeriodFrequency calculationPeriodFrequency = calculationPeriodDates.getCalculationPeriodFrequency();

			if (calculationPeriodFrequency != null) {
				
				String rollConvention = calculationPeriodFrequency.getRollConvention(); 
				
				if (rollConvention != null) {

					setVariable("calcPeriodRollConvention", rollConvention);
				}
				else {
					log.debug("Unable to retrieve rollConvention");
				}
			}
		}
	}
}
