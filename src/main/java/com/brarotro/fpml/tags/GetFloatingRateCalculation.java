/*
 * Stores the floating rate calculation tags of one leg: the rate index with its optional rate
 * attributes, the index tenor through GetIndexTenor, the spread flag and value, and the rate
 * multiplier. Each step looks up the floating rate calculation again and does nothing when it is
 * absent, so a leg without one gets none of these keys. The index tenor child is seeded with the
 * current map, and the map it returns is adopted before the later steps write to it.
 */
package com.brarotro.fpml.tags;

import com.brarotro.fpml.node.FloatingRateCalculation;
import com.brarotro.fpml.node.FloatingRateMultiplierSchedule;
import com.brarotro.fpml.node.FpMLDefinition;
import com.brarotro.fpml.node.SpreadSchedule;

import java.util.HashMap;

import org.apache.log4j.Category;

/**
 * Creates keys and values for FloatingRateCalculation node
 */
public class GetFloatingRateCalculation extends GetSwapStream {

  protected static Category log = Category.getInstance("GetFloatingRateCalculation");

	GetFloatingRateCalculation(FpMLDefinition i_fpmlDefinition, HashMap i_kvp_data, String i_sl){
		super(i_fpmlDefinition, i_kvp_data, i_sl);
	}

  public HashMap getTags () {					
		setFloatingRateIndex();
		setIndexTenor();
		setSpread();
		setInitialValue();
		return (getKeyValuePairs());
	}

	void setIndexTenor () {
		GetIndexTenor indexTenor = new GetIndexTenor(getFpmlTree(), getKeyValuePairs(), getSideLetter());
		setKeyValuePairs(indexTenor.getTags());
	}

	void setFloatingRateIndex() {

    FloatingRateCalculation frCalc = getSwapStream().getCalculationPeriodAmount().getCalculation().getFloatingRateCalculation();
		
		if (frCalc != null) {
			
			String floatingRateIndex = frCalc.getFloatingRateIndex(); 
			
			if (floatingRateIndex != null) {
					
				setVariable("floatingRateOption", floatingRateIndex);
				setVariable("floatingRateIndex", floatingRateIndex);				
			}
			else {
				log.debug("Unable to retrieve floatingRateIndex");
			}

			// Each optional attribute below is stored only when present, so an absent one leaves
			// no key rather than an empty value.
			if (frCalc.getRateTreatment() != null) {
			  setVariable("floatingRateTreatment", frCalc.getRateTreatment());
	    }
			
			if (frCalc.getInitalRate() != null) {
			  setVariable("floatingInitialRate", frCalc.getInitalRate());
	    }
			
			if (frCalc.getAveragingMethod() != null) {
			  setVariable("floatingAveragingMethod", frCalc.getAveragingMethod());
	    }
			
			if (frCalc.getNegativeInterestRateTreatment() != null) {
			  setVariable("negativeInterestRateTreatment", frCalc.getNegativeInterestRateTreatment());
	    }
			
			// Precision and direction are checked separately, so a rounding element with only one
			// of them yields only that key.
			if (frCalc.getFinalRateRounding() != null) {
			  if (frCalc.getFinalRateRounding().getPrecision() != null) {
	        setVariable("floatingRateRoundingPrecision", frCalc.getFinalRateRounding().getPrecision());
	      }
			  if (frCalc.getFinalRateRounding().getRoundingDirection() != null) {
	        setVariable("floatingRateRoundingDirection", frCalc.getFinalRateRounding().getRoundingDirection());
	      }
	    }
		}
	}

	void setSpread () {
		
		FloatingRateCalculation floatingRateCalculation = getSwapStream().getCalculationPeriodAmount().getCalculation().getFloatingRateCalculation();

		if (floatingRateCalculation != null) {
			
			SpreadSchedule spreadSchedule = floatingRateCalculation.getSpreadSchedule();
			
			// The flag depends on the spread schedule element. If it is present with an initial
			// value the flag is "Applicable", and if it is absent the flag is "Inapplicable". If
			// it is present without an initial value, neither key is written.
			if (spreadSchedule != null) {

				String initialValue = spreadSchedule.getInitialValue();
								
				if (initialValue != null) {
						
					setVariable("spreadScheduleInitialValue", initialValue);
					setVariable("spread", "Applicable");
				}
			}
			
			else {
				setVariable("spread", "Inapplicable");
			}

		}
	}

	void setInitialValue() {
		
		FloatingRateCalculation floatingRateCalculation = getSwapStream().getCalculationPeriodAmount().getCalculation().getFloatingRateCalculation();

		if (floatingRateCalculation != null) {
			
			FloatingRateMultiplierSchedule floatingRateMultiplierSchedule = floatingRateCalculation.getFloatingRateMultiplierSchedule();

			if (floatingRateMultiplierSchedule != null) {

				// A null initial value is not stored; setVariable logs an error instead.
				setVariable("floatingRateMultiplierInitialValue", floatingRateMultiplierSchedule.getInitialValue());
			}
		}
	}
}
