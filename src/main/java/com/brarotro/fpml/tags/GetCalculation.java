/*
 * Fills the shared key-value map with the calculation tags of one swap leg. getTags first runs
 * three child extractors (notional schedule, fixed rate schedule, floating rate calculation), each
 * built on the current map and side letter, and adopts the map each one returns. It then adds the
 * day count fraction and compounding method keys itself. The leg-specific keys depend on a legType
 * entry already in the map for the same side letter, so legType must be stored before getTags
 * runs.
 */
package com.brarotro.fpml.tags;

import com.brarotro.fpml.node.FpMLDefinition;

import java.util.HashMap;

import org.apache.log4j.Category;

/**
 * Creates keys and values for Calculation node
 */
public class GetCalculation extends GetSwapStream {

  protected static Category log = Category.getInstance("GetCalculation");
  
	GetCalculation(FpMLDefinition i_fpmlDefinition, HashMap i_kvp_data, String i_sl){
		super(i_fpmlDefinition, i_kvp_data, i_sl);
	}


  public HashMap getTags () {					
		// NotionalSchedule node
		setNotionalSchedule();

		// FixedRateSchedule node
		setFixedRateSchedule();

		// FloatingRateCalculation node
		setFloatingRateCalculation();
    
    //  DayCountFraction value
    setDayCountFraction();
    
    //  CompoundingMethod value
    setCompoundingMethod();

		return (getKeyValuePairs());
	}

  /**
   * Set value for dayCountFraction key
   */
  void setDayCountFraction() {
    // The chain assumes the calculation period amount and its calculation are present; only the
    // final day count value is null-checked.
    String dcf = getSwapStream().getCalculationPeriodAmount().getCalculation().getDayCountFraction();

    if (dcf != null) { 

      // Reads the leg type back using the same "[side]" suffix that setVariable appends, so side
      // "A" looks up "legType[A]". Anything other than exactly "FIXED", including a missing entry,
      // is treated as floating.
      String legType = (String) getKeyValuePairs().get("legType[" + getSideLetter() + "]");

      //  Set specific key for fixed or floating leg
      if ("FIXED".equals(legType)) {
        setVariable("fixedDCF", dcf);
      }
      else {
        setVariable("floatingDCF", dcf);
      }

      // Also stores the value under the generic key. The explicit true behaves the same as the
      // two-argument call.
      setVariable("dayCountFraction", dcf, true);
    } 
    else {
      log.debug("Unable to retrieve dayCountFraction");
    }
  }
  
  /**
   * Set value for compounding method key
   */
  void setCompoundingMethod() {
    String compoundingMethod = getSwapStream().getCalculationPeriodAmount().getCalculation().getCompoundingMethod();

    if (compoundingMethod != null) { 

      String legType = (String) getKeyValuePairs().get("legType[" + getSideLetter() + "]");

      //  Set specific key for fixed or floating leg
      if ("FIXED".equals(legType)) {
        setVariable("compoundingMethodFixed", compoundingMethod);
      }
      else {
        setVariable("compoundingMethodFloating", compoundingMethod);
      }
    } 
    else {
      log.debug("Unable to retrieve compounding method");
    }
  }

	void setNotionalSchedule () {
		GetNotionalSchedule notionalSchedule = new GetNotionalSchedule(getFpmlTree(), getKeyValuePairs(), getSideLetter());
		setKeyValuePairs(notionalSchedule.getTags());
	}

	void setFixedRateSchedule () {
		GetFixedRateSchedule fixedRateSchedule = new GetFixedRateSchedule(getFpmlTree(), getKeyValuePairs(), getSideLetter());
		setKeyValuePairs(fixedRateSchedule.getTags());
	}

	void setFloatingRateCalculation () {
		GetFloatingRateCalculation floatingRateCalculation = new GetFloatingRateCalculation(getFpmlTree(), getKeyValuePairs(), getSideLetter());
		setKeyValuePairs(floatingRateCalculation.getTags());
	}
}
