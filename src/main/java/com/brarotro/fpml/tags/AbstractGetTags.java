package com.brarotro.fpml.tags;

import com.brarotro.fpml.node.AbstractFpMLNode;
import com.brarotro.fpml.node.FpMLDefinition;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.apache.log4j.Category;

/**
 * Encapsulates FP ML document nodes as keys and values in a map.  Subclasses are
 * responsible for creating keys and storing the node values.
 */
public abstract class AbstractGetTags {

  protected static Category log = Category.getInstance("AbstractGetTags");

	FpMLDefinition fpmlTree;
	HashMap keyValuePairs;
	private String sideLetter;

	public abstract HashMap getTags ();

	public void setFpmlTree (FpMLDefinition fpmlTree) {
		this.fpmlTree = fpmlTree;
	}

	public FpMLDefinition getFpmlTree () {
		return fpmlTree;
	}


	public HashMap getKeyValuePairs () {
		// The map is created on first use, so subclasses can write before any map is set; after
		// setKeyValuePairs(null) the next call starts an empty map.
		if (keyValuePairs == null) {
			keyValuePairs = new HashMap();
		}		
		return keyValuePairs;
	}

	public void setSideLetter (String sideLetter) {
		this.sideLetter = sideLetter;
	}

	public void setKeyValuePairs(HashMap keyValuePairs) {
		this.keyValuePairs = keyValuePairs;
	}

	public String getSideLetter () {
		return this.sideLetter;
	}

  /**
   * Insert key value into map
   */
  protected void setVariable(String key, String val) {
    setVariable(key, val, true);
  }

	/**
	 * A null key or value is logged and nothing is stored. Both are trimmed. With checkLeg and a
	 * non-empty side letter, key "fixedRate" with side letter "A" is stored as "fixedRate[A]".
	 */
	protected void setVariable (String key, String val, boolean checkLeg) {

    //  Ensure key and value are valid strings
		if (key == null) {
      log.error("setVariable() received null key");
      return;
		} 
    
		if (val == null) {
      log.error("setVariable() received null value");
			return;
		} 
    
    key = key.trim();
    val = val.trim();

    //  Append leg tag if valid
		if (checkLeg && (getSideLetter() != null)) {
			if (!getSideLetter().equals("")) {
        key = key + "[" + getSideLetter() + "]";
      } 
		} 
    
    getKeyValuePairs().put(key, val);
	}

  /**
   * Return value for specified Id
   */
	protected String lookupHref (ArrayList list, String hrefId) {
		if (list == null) {
			return null;
		}
    
    //  Parse id string
    if (hrefId.startsWith("#")) {
      hrefId = hrefId.substring(1);
    }
	
		for (Iterator iter = list.iterator(); iter.hasNext();) {
			AbstractFpMLNode node = (AbstractFpMLNode) iter.next();
			String id = node.getId();
			if ((id != null) && (id.equals(hrefId))) {
				return node.getHrefValue();
			}
		}
		return null;
	}
}
