/*
 * Builds a readable floating rate option tenor for one leg from the index tenor's period code and
 * multiplier. It stores the raw period and multiplier, then turns a D, W, M, Q or Y period into a
 * word joined to the multiplier. Nothing is stored unless both parts are present.
 */
package com.brarotro.fpml.tags;

import com.brarotro.fpml.node.FloatingRateCalculation;
import com.brarotro.fpml.node.FpMLDefinition;
import com.brarotro.fpml.node.IndexTenor;

import java.util.HashMap;

import org.apache.log4j.Category;

/**
 * Creates keys and values for IndexTenor node
 */
public class GetIndexTenor extends GetSwapStream {

  protected static Category log = Category.getInstance("GetIndexTenor");

	GetIndexTenor(FpMLDefinition i_fpmlDefinition, HashMap i_kvp_data, String i_sl){
		super(i_fpmlDefinition, i_kvp_data, i_sl);
	}

  public HashMap getTags () {					
		setfloatingRateOptionTenor();
		return (getKeyValuePairs());
	}

	void setfloatingRateOptionTenor () {

		String indexTenorPeriod = null;
		String indexTenorPeriodMultiplier = null;

		// Only the floating rate calculation and the index tenor are null-checked; the objects
		// earlier in the chain must be present.
		FloatingRateCalculation floatingRateCalculation = getSwapStream().getCalculationPeriodAmount().getCalculation().getFloatingRateCalculation();
		
		if (floatingRateCalculation != null) {
			
			IndexTenor indexTenor = floatingRateCalculation.getIndexTenor();
			
			if (indexTenor != null) {

        indexTenorPeriod = indexTenor.getPeriod();
				if (indexTenorPeriod == null) {
					log.debug("Unable to retrieve period");
				}

				indexTenorPeriodMultiplier = indexTenor.getPeriodMultiplier();
				if (indexTenorPeriodMultiplier == null) {
					log.debug("Unable to retrieve periodMultiplier");
				}

        // This key is passed to setVariable, which adds the side suffix, as in
        // "floatingRateOptionTenor[B]".
        String key = "floatingRateOptionTenor";
				
				// Both parts are required. If either is missing it has already been logged above,
				// and all three tenor keys stay unset.
				if ((indexTenorPeriod != null) && (indexTenorPeriodMultiplier != null)) {
					
					setVariable("floatingRateOptionTenorPeriod", indexTenorPeriod);
					setVariable("floatingRateOptionTenorMultiplier", indexTenorPeriodMultiplier);

					// Codes match case-insensitively: multiplier "3" with period "m" gives "3
					// Month", and "1" with "Y" gives "1 Year". Any other code stores the period
					// and multiplier but no "floatingRateOptionTenor".
					if (indexTenorPeriod.equalsIgnoreCase("D")) {
						setVariable(key, indexTenorPeriodMultiplier + " Day");
					}
					if (indexTenorPeriod.equalsIgnoreCase("W")) {
						setVariable(key, indexTenorPeriodMultiplier + " Week");
					}
					if (indexTenorPeriod.equalsIgnoreCase("M")) {
						setVariable(key, indexTenorPeriodMultiplier + " Month");
					}
					if (indexTenorPeriod.equalsIgnoreCase("Q")) {
						setVariable(key, indexTenorPeriodMultiplier + " Quarter");
					}
					if (indexTenorPeriod.equalsIgnoreCase("Y")) {
						setVariable(key, indexTenorPeriodMultiplier + " Year");
					}
				}
			}
		}
	}
}
