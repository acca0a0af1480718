/*
 * Writes the termination date tags for one swap leg. It reuses the leg selection inherited from
 * GetSwapStream but replaces its getTags, so only the termination date and its business-center
 * adjustment are produced. Both steps walk the same path, from the chosen leg's calculation period
 * dates to its termination date, and skip any missing node along the way.
 */
package com.brarotro.fpml.tags;

import com.brarotro.fpml.node.BusinessCenters;
import com.brarotro.fpml.node.CalculationPeriodDates;
import com.brarotro.fpml.node.DateAdjustments;
import com.brarotro.fpml.node.FpMLDefinition;
import com.brarotro.fpml.node.TerminationDate;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.apache.log4j.Category;

public class GetTerminationDate extends GetSwapStream {
    
    /**
     * Hides the parent's logger, so messages from this class go to the GetTerminationDate
     * category.
     */
    protected static Category log = Category.getInstance("GetTerminationDate");

    GetTerminationDate(FpMLDefinition fpmlTree, HashMap keyValuePairs, String sideLetter) {
        super(fpmlTree, keyValuePairs, sideLetter);
    }
    
    public HashMap getTags() {
        setTerminationDate();
        setTerminationDateAdjustments();
        return getKeyValuePairs();
    }
    
    /**
     * Looks up the termination date (yyyy-MM-dd) and sets it as dd-MMM-yyyy.
     */
    void setTerminationDate() {
        CalculationPeriodDates calculationPeriodDates = getSwapStream().getCalculationPeriodDates();
        if (calculationPeriodDates != null) {
            TerminationDate terminationDate = calculationPeriodDates.getTerminationDate();
            if (terminationDate != null) {
                String unadjustedDate = terminationDate.getUnadjustedDate();
                if (unadjustedDate != null) {
                    // Reformats an ISO date: for example, "2005-03-15" becomes "15-Mar-2005" under
                    // an English default locale. If parsing fails, the raw string is stored
                    // unchanged.
                    try {
                        SimpleDateFormat sdf_input = new SimpleDateFormat("yyyy-MM-dd");
                        SimpleDateFormat sdf_display = new SimpleDateFormat("dd-MMM-yyyy");
                        setVariable("terminationDate", sdf_display.format(sdf_input.parse(unadjustedDate)), false);
                    } catch (Exception e) {
                        setVariable("terminationDate", unadjustedDate, false);
                    }
                } else {
                    // Only a missing unadjusted date is logged; a missing calculation period dates
                    // or termination date node is skipped without a message.
                    log.debug("Unable to retrieve terminationDate");
                }
            }
        }
    }
    
    /**
     * Joins the business centers with commas and sets either the
     * primaryBusinessCenters or the cptyBusinessCenters tag value,
     * depending on the businessCenters id.
     */
    void setTerminationDateAdjustments() {
        CalculationPeriodDates calculationPeriodDates = getSwapStream().getCalculationPeriodDates();
        if (calculationPeriodDates != null) {
            TerminationDate terminationDate = calculationPeriodDates.getTerminationDate();
            if (terminationDate != null) {
                DateAdjustments dateAdjustments = terminationDate.getDateAdjustments();
                if (dateAdjustments != null) {
                    BusinessCenters businessCenters = dateAdjustments.getBusinessCenters();
                    if (businessCenters != null) {
                        ArrayList businessCenterList = businessCenters.getBusinessCenter();
                        Iterator businessCenterIterator = businessCenterList.iterator();
                        // Joins the centers in list order, so GBLO then USNY gives "GBLO,USNY". An
                        // empty list leaves the string null, and that null is still passed to
                        // setVariable.
                        String businessCenterString = null;
                        while (businessCenterIterator.hasNext()) {
                            if (businessCenterString == null) {
                                businessCenterString = (String)businessCenterIterator.next();
                            } else {
                                businessCenterString = businessCenterString + "," + businessCenterIterator.next();
                            }
                        }
                        // Any id other than exactly "primaryBusinessCenters", including a missing
                        // one, is filed under cptyBusinessCenters.
                        if ("primaryBusinessCenters".equals(businessCenters.getId())) {
                            setVariable("primaryBusinessCenters", businessCenterString, false);
                        } else {
                            setVariable("cptyBusinessCenters", businessCenterString, false);
                        }
                    } else {
                        log.debug("Unable to retrieve businessCenter");
                    }
                }
            }
        }
    }
}
