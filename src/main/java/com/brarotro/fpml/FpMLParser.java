/*
 * Turns an FpML XML string into a flat map of field names to values, for swap trades only. parse
 * builds an FpMLDefinition through IpiDOMParser, and collectKeyValuePairs checks its trade type
 * and takes the tags from GetMLSwap. Two fill-in passes then add any fields that are still
 * missing. A null result means either the XML failed to parse, in which case the text is written
 * to a dump file, or the trade type was absent or not a swap. Each instance caches one timestamp
 * in uniqueValue, so all generated defaults from the same parser share the same suffix.
 */
package com.brarotro.fpml;

import com.brarotro.fpml.custom.tags.GetMLSwap;
import com.brarotro.fpml.node.FpMLDefinition;
import com.brarotro.fpml.node.UnknownTradeTypeException;
import com.brarotro.tools.dom.IpiDOMParser;

import java.io.FileWriter;
import java.util.Date;
import java.util.HashMap;

import org.apache.log4j.Category;

public class FpMLParser
{

    protected static Category   log = Category.getInstance("FpMLParser");


    /**
     * Holds the millisecond clock reading from the first getUniqueValue call, as a decimal string;
     * it stays null until that call and is reused afterwards.
     */
    String uniqueValue;

    /**
     * Returns null when parsing fails; otherwise returns whatever collectKeyValuePairs gives,
     * which is itself null for a missing or non-swap trade type.
     */
    public HashMap convertToHashMap(String fpmlMessage)
    {
        FpMLDefinition msg = parse(fpmlMessage);
        if (msg != null)
            return collectKeyValuePairs(msg);
        else
            return null;
    }

    private FpMLDefinition parse(String fpmlMessage)
    {
        // Any exception from building or parsing, checked or unchecked, is caught below, so
        // callers only ever see null, never an exception.
        try
        {
            FpMLDefinition fpmlMsg= new FpMLDefinition();
            log.debug("Starting parse of FpML message");
            IpiDOMParser.parse(fpmlMessage, fpmlMsg);
            log.debug("Successful parse of FpML message");
            return fpmlMsg;
        }

        catch (Exception ex)
        {
            // The name is relative, so the file lands in the process's working directory and each
            // failed parse overwrites the previous dump.
            String dumpFileName = "UnparseableFpMLMessage.xml";
            log.error("Unable to parse FpML message. Content saved in file " + dumpFileName, ex);

            /* write message */
            try (FileWriter out = new FileWriter(dumpFileName))
            {
                out.write(fpmlMessage,0,fpmlMessage.length());
            }
            catch (Exception eexc)
            {
                log.error("while dumping unparseable content: ", eexc);
            }

            // Null is returned whether or not writing the dump succeeded; a write failure is only
            // logged.
            return null;
        }
    }

    HashMap collectKeyValuePairs(FpMLDefinition fpmlMsg)
    {
        HashMap tagsToReturn = new HashMap();
        try
        {
            String tradeType = fpmlMsg.getTradeType();
            if (tradeType == null)
                throw new UnknownTradeTypeException("Unable to determine trade type");

            // The comparison ignores case, so "SWAP" or "Swap" also select GetMLSwap; any other
            // value, or none, is logged and yields null before any defaults are added.
            if (tradeType.equalsIgnoreCase("swap"))
                tagsToReturn = new GetMLSwap(fpmlMsg).getTags();
            else
                throw new UnknownTradeTypeException("Unrecognised trade type: " + tradeType);

        }
        catch (UnknownTradeTypeException ex)
        {
            log.error(ex);
            return null;
        }

        // Both fill-in passes only add keys that are absent, so any field the message supplied
        // keeps its value over the defaults.
        includeMandatoryFields(tagsToReturn);

        includeDefaultValuesForFields(tagsToReturn);

        log.debug("Fpml message parsed. Scrittura tags are: " + tagsToReturn);
        return tagsToReturn;
    }

    String getUniqueValue() {
        // Computed once per instance; for example, if the clock reads 1234 ms at the first call, a
        // missing Trader becomes "Trader1234" and a missing CommonReferenceID becomes
        // "CommonReferenceID1234".
        if (uniqueValue == null)
            uniqueValue =  new Long(new Date().getTime()).toString();
        return uniqueValue;
    }

    void setDefaultFieldValue(HashMap messageTags, String fieldName) {
        setDefaultFieldValue(messageTags, fieldName, fieldName + getUniqueValue());
    }

    void setDefaultFieldValue(HashMap messageTags, String fieldName, String defaultValue) {
        // Tests whether the key is present, not its value, so a key already mapped to null or an
        // empty string is left unchanged.
        if (!messageTags.containsKey(fieldName))
            messageTags.put(fieldName, defaultValue);
    }

    /* fields that must be present; a missing one gets its name plus a unique value */
    void includeMandatoryFields(HashMap messageTags) {
        setDefaultFieldValue(messageTags, "Trader");
        setDefaultFieldValue(messageTags, "CommonReferenceID");
    }

    /* fields that get a fixed default value when the message doesn't supply one */
    void includeDefaultValuesForFields(HashMap messageTags) {
        // Empty-string defaults still create the key, so consumers of the map find every listed
        // field present.
        setDefaultFieldValue(messageTags, "cptydrafting", "ML");
        setDefaultFieldValue(messageTags, "Analyst", "");
        setDefaultFieldValue(messageTags, "book", "CROP");
        setDefaultFieldValue(messageTags, "creditapproved", "");
        setDefaultFieldValue(messageTags, "docspecialist", "");
        setDefaultFieldValue(messageTags, "creditcode", "");
        setDefaultFieldValue(messageTags, "masterType", "");
        setDefaultFieldValue(messageTags, "masterDate", "");
        setDefaultFieldValue(messageTags, "legalapproved", "");
        setDefaultFieldValue(messageTags, "marketerapproved", "");
        setDefaultFieldValue(messageTags, "otherProvisionsFreeText", "");
        setDefaultFieldValue(messageTags, "rtcMonthlyRoll", "");
        setDefaultFieldValue(messageTags, "rtcPaymentDates", "");
        setDefaultFieldValue(messageTags, "sourceID", "");
        setDefaultFieldValue(messageTags, "status", "");
        setDefaultFieldValue(messageTags, "stp", "");
        setDefaultFieldValue(messageTags, "traderapproved", "");
        setDefaultFieldValue(messageTags, "Marketer", "");

        setDefaultFieldValue(messageTags, "noticeDaysPrior", "2");
        setDefaultFieldValue(messageTags, "noticeDaysType", "Banking Days");
        setDefaultFieldValue(messageTags, "adjustment[A]", "Inapplicable");
        setDefaultFieldValue(messageTags, "adjustment[B]", "Inapplicable");
        setDefaultFieldValue(messageTags, "averaging[A]", "Inapplicable");
        setDefaultFieldValue(messageTags, "averaging[B]", "Inapplicable");
        setDefaultFieldValue(messageTags, "compounding[A]", "Inapplicable");
        setDefaultFieldValue(messageTags, "compounding[B]", "Inapplicable");
        setDefaultFieldValue(messageTags, "cptyBusinessCenters", "New York");
        setDefaultFieldValue(messageTags, "optionalEarlyTerminationFirstDate", "");
        setDefaultFieldValue(messageTags, "optionalEarlyTerminationLastDate", "");
        setDefaultFieldValue(messageTags, "optionalEarlyTerminationType", "Inapplicable");
        setDefaultFieldValue(messageTags, "firstFloatingPaymentRate[A]", "");
        setDefaultFieldValue(messageTags, "firstFloatingPaymentRate[B]", "");
        setDefaultFieldValue(messageTags, "fltFloatingFirstPaymentDate1", "");
        setDefaultFieldValue(messageTags, "fltFloatingPaymentDate", "");
        setDefaultFieldValue(messageTags, "fxpdFixedFirstPaymentDate1", "");
        setDefaultFieldValue(messageTags, "fxpdFixedPaymentDate", "");
        setDefaultFieldValue(messageTags, "rateCutOff[A]", "Inapplicable");
        setDefaultFieldValue(messageTags, "rateCutOff[B]", "Inapplicable");

    }
}
