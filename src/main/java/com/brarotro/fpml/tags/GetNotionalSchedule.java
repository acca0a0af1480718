/*
 * Collects notional schedule tags for one leg by running the step schedule extractor and then the
 * step parameters extractor. Each child gets the current map and side letter, and the map it
 * returns becomes this object's map, so the second child builds on what the first one added.
 */
package com.brarotro.fpml.tags;

import com.brarotro.fpml.node.FpMLDefinition;

import java.util.HashMap;

import org.apache.log4j.Category;

/**
 * Creates keys and values for NotionalSchedule node
 */
public class GetNotionalSchedule extends GetSwapStream {

  protected static Category log = Category.getInstance("GetNotionalSchedule");

	GetNotionalSchedule(FpMLDefinition i_fpmlDefinition, HashMap i_kvp_data, String i_sl){
		super(i_fpmlDefinition, i_kvp_data, i_sl);
	}
  
  public HashMap getTags () {					
		setNotionalStepSchedule();
		setNotionalStepParameters();
		return (getKeyValuePairs());
	}
  
  void setNotionalStepSchedule () {
		GetNotionalStepSchedule notionalStepSchedule = new GetNotionalStepSchedule(getFpmlTree(), getKeyValuePairs(), getSideLetter());
		setKeyValuePairs(notionalStepSchedule.getTags());
	}
  
  void setNotionalStepParameters () {
		GetNotionalStepParameters notionalStepParameters = new GetNotionalStepParameters(getFpmlTree(), getKeyValuePairs(), getSideLetter());
		setKeyValuePairs(notionalStepParameters.getTags());
	}
}
