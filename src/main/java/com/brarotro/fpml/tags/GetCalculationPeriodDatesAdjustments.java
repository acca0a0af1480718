/*
 * Writes the calculation-period business day convention and its business centers for one leg. It
 * walks from the swap stream to the calculation period dates and their adjustments, stopping
 * silently if either is absent. It joins the business center list into one comma-separated string
 * and stores the pair under leg-specific keys, chosen by the legType entry, and under generic
 * keys.
 */
package com.brarotro.fpml.tags;

import com.brarotro.fpml.node.CalculationPeriodDates;
import com.brarotro.fpml.node.CalculationPeriodDatesAdjustments;
import com.brarotro.fpml.node.FpMLDefinition;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.apache.log4j.Category;

/**
 * Creates keys and values for CalculationPeriodDatesAdjustments node
 */
public class GetCalculationPeriodDatesAdjustments extends GetSwapStream {

  protected static Category log = Category.getInstance("GetCalculationPeriodDatesAdjustments");

	GetCalculationPeriodDatesAdjustments(FpMLDefinition i_fpmlDefinition, HashMap i_kvp_data, String i_sl){
		super(i_fpmlDefinition, i_kvp_data, i_sl);
	}

  public HashMap getTags () {					
		setBusinessDayConvention();
		return (getKeyValuePairs());
	}
  
  /**
   * Set business center and convention
   */
	void setBusinessDayConvention() {
		
		CalculationPeriodDates calculationPeriodDates = getSwapStream().getCalculationPeriodDates();

		if (calculationPeriodDates != null) {
			
			CalculationPeriodDatesAdjustments calculationPeriodDatesAdjustments = calculationPeriodDates.getCalculationPeriodDatesAdjustments();

			if (calculationPeriodDatesAdjustments != null) {
				
				String businessDayConvention = calculationPeriodDatesAdjustments.getBusinessDayConvention(); 
        
        // Starts as an empty list, so a missing businessCenters element yields no centers. A null
        // list returned by getBusinessCenter is also handled below.
        ArrayList bcList = new ArrayList();
        if (calculationPeriodDatesAdjustments.getBusinessCenters() != null) {
          bcList = calculationPeriodDatesAdjustments.getBusinessCenters().getBusinessCenter(); 
        }
				
				if (businessDayConvention != null) {

            // Only an exact "FIXED" under "legType[side]" selects the fixed keys; any other or
            // missing leg type falls to the floating keys.
            String legType = (String) getKeyValuePairs().get("legType[" + getSideLetter() + "]");
            
            String bc = null;
            
            if (bcList != null) {
              Iterator iter = bcList.iterator();
              // Joins the centers with commas: ["A","B","C"] gives "A,B,C".
              while (iter.hasNext()) {
                if (bc == null) {
                  bc = (String) iter.next();
                }
                else {
                  bc += ("," + iter.next());
                }
              }
            }
            
            // With no centers the value becomes "" rather than null, because setVariable would
            // drop a null value and the BC keys must still be written.
            if (bc == null) {
              bc = "";
            }
  
            //  Set specific key for fixed or floating leg
            if ("FIXED".equals(legType)) {
              setVariable("fixedCalcBDC", businessDayConvention);
              setVariable("fixedCalcBC", bc);
            }
            else {
              setVariable("floatingCalcBDC", businessDayConvention);
              setVariable("floatingCalcBC", bc);
            }
            
            setVariable("calculationPeriodBDC", businessDayConvention);
            setVariable("calculationPeriodBC", bc);
            // businessDays gets the same center string as calculationPeriodBC.
            setVariable("businessDays", bc);
			  }
			  else {
  			  log.debug("Unable to retrieve businessDayConvention");
  			}
			}
		}
	}
}
