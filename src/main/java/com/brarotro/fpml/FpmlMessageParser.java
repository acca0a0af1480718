/*
 * Splits an incoming message at the closing </FpML> tag. The XML up to and including the tag goes
 * through FpMLParser, and the trailing text is converted by TagStringToMap into extra fields
 * merged over the XML fields. A message without the tag, or starting with it, yields null.
 */
package com.brarotro.fpml;

import com.brarotro.scrittura.remote.MessageException;
import com.brarotro.scrittura.remote.MessageParser;
import com.brarotro.scrittura.util.TagStringToMap;

import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Category;

public class FpmlMessageParser implements MessageParser
{
    private final static Category log = Category.getInstance(FpmlMessageParser.class);

    public Map parseMessage(String inputString) throws MessageException
    {
        int sentinel = inputString.indexOf("</FpML>");
        if (sentinel <= 0)
        {
            return null;
        }
        
        try
        {
            // Only the last 30 characters are logged; for a 20-character input the start is
            // clamped to 0 and the whole string is logged.
            int substart = inputString.length() - 30;
            if (substart < 0)
                substart = 0;
            if (log.isDebugEnabled())
                log.debug("End of FpML message received: " + inputString.substring(substart));
            
            // 7 is the length of "</FpML>", so the tag text begins right after the closing tag and
            // is empty when nothing follows it.
            String tagString = inputString.substring(sentinel + 7, inputString.length());
            log.debug("TAG DATA IS: " + tagString);       
            
            // get the tags
            HashMap tagMap = (HashMap) TagStringToMap.Convert(tagString);
            
            String s = inputString.substring(0, sentinel + 7);
            if (log.isDebugEnabled())
                log.debug("FpML message after clean-up: " + s);
            
            log.debug("Parsing FpML message");
            // A null here means either a failed parse or a non-swap trade; the putAll below lets a
            // tag value replace an FpML value under the same key.
            HashMap map = new FpMLParser().convertToHashMap(s);
            if (map == null)
                throw new MessageException("Unable to parse the FpML part of the message, or it holds no swap");
            // merge the xml and tag data into one map
            map.putAll(tagMap);    
            
            log.debug("XMLMAP with NEW tag data: " + map);
            if (log.isDebugEnabled())
                log.debug("Done parsing FpML values, returning: " + map);
            
            return map;
        }
        catch (Exception ex)
        {
            // Every exception, including the MessageException thrown above, is rethrown as a new
            // MessageException that carries only the message text.
            log.error("Unable to parse message: " + ex.getMessage(), ex);
            throw new MessageException(ex.getMessage());
        }
    }
}
