/*
 * Stores the effective date of a leg, reformatted from the schema's yyyy-MM-dd form to
 * dd-MMM-yyyy, under a key that has no leg suffix.
 */
package com.brarotro.fpml.tags;

import com.brarotro.fpml.node.CalculationPeriodDates;
import com.brarotro.fpml.node.EffectiveDate;
import com.brarotro.fpml.node.FpMLDefinition;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import org.apache.log4j.Category;

/**
 * Creates keys and values for EffectiveDate node
 */
public class GetEffectiveDate extends GetSwapStream {

  protected static Category log = Category.getInstance("GetEffectiveDate");

	GetEffectiveDate(FpMLDefinition i_fpmlDefinition, HashMap i_kvp_data, String i_sl){
		super(i_fpmlDefinition, i_kvp_data, i_sl);
	}

  public HashMap getTags () {					
		setEffectiveDate();
		return (getKeyValuePairs());
	}

	void setEffectiveDate() {
		
		CalculationPeriodDates calculationPeriodDates = getSwapStream().getCalculationPeriodDates();

		if (calculationPeriodDates != null) {
			
			EffectiveDate effectiveDate = calculationPeriodDates.getEffectiveDate();

			if (effectiveDate != null) {

				String unadjustedDate = effectiveDate.getUnadjustedDate(); 
				
				if (unadjustedDate != null) {
          try {
            // A four-digit year, two-digit month and two-digit day are rewritten as day,
            // abbreviated month name and year, with the month name taken from the default locale.
            SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat outputFmt = new SimpleDateFormat("dd-MMM-yyyy");

            Date date = fmt.parse(unadjustedDate);

            unadjustedDate = outputFmt.format(date);
          }
          catch (Exception e) {
            // If parsing fails, the original string is kept and still stored below.
            log.warn("Unable to parse effectiveDate: " + e.getMessage(), e);
          }
          
					// checkLeg is false, so the key gets no side-letter suffix and a later leg
					// overwrites an earlier one.
					setVariable("effectiveDate", unadjustedDate, false);
				}
				else {
					log.debug("Unable to retrieve effectiveDate");
				}
			}
		}
	}
}
