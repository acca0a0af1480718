/*
 * Stores a leg's fixed rate initial value twice: once raw, and once under the display key
 * fixedRate, which is shown as a percentage when the value contains a decimal point.
 */
package com.brarotro.fpml.tags;

import com.brarotro.fpml.node.FixedRateSchedule;
import com.brarotro.fpml.node.FpMLDefinition;

import java.text.DecimalFormat;
import java.util.HashMap;

import org.apache.log4j.Category;

/**
 * Creates keys and values for FixedRateSchedule node
 */
public class GetFixedRateSchedule extends GetSwapStream {

  protected static Category log = Category.getInstance("GetFixedRateSchedule");

	GetFixedRateSchedule(FpMLDefinition i_fpmlDefinition, HashMap i_kvp_data, String i_sl){
		super(i_fpmlDefinition, i_kvp_data, i_sl);
	}

  public HashMap getTags () {					
		setInitialValue();
		return (getKeyValuePairs());
	}

	void setInitialValue() {
		
		// Assumes the calculation period amount and calculation exist; only the fixed rate
		// schedule is null-checked.
		FixedRateSchedule fixedRateSchedule = getSwapStream().getCalculationPeriodAmount().getCalculation().getFixedRateSchedule();

		if (fixedRateSchedule != null) {
			
			String initialValue = fixedRateSchedule.getInitialValue(); 
			
			if (initialValue != null) {
					
				setVariable("fixedRateScheduleInitialValue", initialValue);
				
				if (initialValue.indexOf(".") >= 0) {
					try {
						float val = Float.parseFloat(initialValue);
						// The percent pattern multiplies by 100, so 0.0525 becomes "5.25 %" and
						// 0.05 becomes "5.0 %". A value with no decimal point, such as "5", is
						// stored unchanged.
						DecimalFormat format = new DecimalFormat("0.0#### %");
						String displayVal = format.format(val);
						setVariable("fixedRate", displayVal);
					}
					catch (Exception e) {
						log.warn("Unable to convert fixed rate");
						setVariable("fixedRate", initialValue);
					} 

				} 
				else {
					setVariable("fixedRate", initialValue);
				}
			}
			else {
				log.debug("Unable to retrieve initialValue");
			}
		}
	}
}
