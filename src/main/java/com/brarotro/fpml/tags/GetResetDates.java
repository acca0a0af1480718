/*
 * Collects the reset-date tags of one swap stream's resetDates node: reset frequency, relative-to
 * date, rate cut-off offset and fixing dates, followed by the reset date adjustments through a
 * helper. Every step returns without change when resetDates is absent. The adjustments helper runs
 * last and its returned map replaces the current one, so it is built on a map that already holds
 * the entries written here.
 */
package com.brarotro.fpml.tags;

import com.brarotro.fpml.node.FixingDates;
import com.brarotro.fpml.node.FpMLDefinition;
import com.brarotro.fpml.node.RateCutOffDaysOffset;
import com.brarotro.fpml.node.ResetDates;
import com.brarotro.fpml.node.ResetFrequency;

import java.util.HashMap;
import java.util.Iterator;

import org.apache.log4j.Category;

public class GetResetDates extends GetSwapStream {
  protected static Category log = Category.getInstance("getResetDates");
  
  GetResetDates(FpMLDefinition fpmlTree, HashMap keyValuePairs, String sideLetter) {
    super(fpmlTree,keyValuePairs,sideLetter);
  }
  
  @Override
  public HashMap getTags(){
    setResetFreqeuncy();
    setResetRelativeTo();
    setRateCutOff();
    setFixingDates();
    setKeyValuePairs(new GetResetDatesAdjustments(getFpmlTree(),getKeyValuePairs(),getSideLetter()).getTags());
    return getKeyValuePairs();
  }

  void setResetRelativeTo() {
    ResetDates resetDates = getSwapStream().getResetDates();
    // Returns early when either the node or its value is missing, so nothing is logged here.
    if(resetDates==null || resetDates.getResetRelativeTo()==null) return;
    setVariable("resetDatesRelativeTo",resetDates.getResetRelativeTo());
  }

  void setResetFreqeuncy() {
    ResetDates resetDates = getSwapStream().getResetDates();
    if(resetDates==null) return;
    ResetFrequency resetFrequency = resetDates.getResetFrequency();
    // Unlike setFixingDates, the three frequency values are passed on without individual null
    // checks once the resetFrequency node exists.
    if(resetFrequency!=null){
      setVariable("resetFrequencyPeriod",resetFrequency.getPeriod());
      setVariable("resetFrequencyMultiplier",resetFrequency.getPeriodMultiplier());
      setVariable("resetFrequencyWeeklyRollConvention",resetFrequency.getRollConvention());
    }
  }
  
  void setRateCutOff() {
    ResetDates resetDates = getSwapStream().getResetDates();
    if(resetDates==null) return;
    RateCutOffDaysOffset rateCutOffDaysOffset = resetDates.getRateCutOffDaysOffset();
    // Same pattern as above: period, multiplier and day type are written together whenever the
    // offset node is present.
    if(rateCutOffDaysOffset!=null) {
      setVariable("resetCutoffPeriod",rateCutOffDaysOffset.getPeriod());
      setVariable("resetCutoffMultiplier",rateCutOffDaysOffset.getPeriodMultiplier());
      setVariable("resetCutoffDayType",rateCutOffDaysOffset.getDayType());
    }
  }
  
  public void setFixingDates() {
    ResetDates resetDates = getSwapStream().getResetDates();
    if(resetDates==null) return;
    FixingDates fixingDates = resetDates.getFixingDates();
    if(fixingDates==null) return;
    // Each fixing field is written only when present, so a partial fixingDates block adds just the
    // keys it has.
    if(fixingDates.getPeriod()!=null) {
      setVariable("fixingDatesPeriod",fixingDates.getPeriod());
    }
    if(fixingDates.getPeriodMultiplier()!=null) {
      setVariable("fixingDatesPeriodMultiplier",fixingDates.getPeriodMultiplier());
    }
    if(fixingDates.getDayType()!=null) {
      setVariable("fixingDatesDayType",fixingDates.getDayType());
    }
    if(fixingDates.getDateRelativeTo()!=null) {
      setVariable("fixingDatesRelativeTo",fixingDates.getDateRelativeTo());
    }
    if(fixingDates.getBusinessDayConvention()!=null){
      setVariable("fixingDatesBDC",fixingDates.getBusinessDayConvention());
    }
    // Joins the fixing business centres with commas, so ["GBLO", "EUTA"] gives "GBLO,EUTA".
    String businessCenters = null;
    if(fixingDates.getBusinessCenters()!=null && fixingDates.getBusinessCenters().getBusinessCenter()!=null) {
      Iterator i = fixingDates.getBusinessCenters().getBusinessCenter().iterator();
      while(i.hasNext()) {
	if(businessCenters==null){
	  businessCenters = (String) i.next();
	}else{
	  businessCenters += "," + i.next();
	}                   
      }
    }
    // With no centres listed, fixingDatesBC is still written, as an empty string, whenever
    // fixingDates exists.
    if(businessCenters==null) businessCenters = "";
    setVariable("fixingDatesBC",businessCenters);
  }
}
