/*
 * Writes trade header tags into the shared map: first the trade date, then the party trade
 * identifiers for both sides. The identifier step reads the Party[A] and Party[B] tags already in
 * the map, so whatever sets those tags must run before it.
 */
package com.brarotro.fpml.tags;

import com.brarotro.fpml.node.FpMLDefinition;
import com.brarotro.fpml.node.TradeHeader;

import java.text.SimpleDateFormat;
import java.util.HashMap;

import org.apache.log4j.Category;

public class GetTradeHeader extends AbstractGetTags {

	protected static Category log = Category.getInstance("GetTradeHeader");
	
	GetTradeHeader(FpMLDefinition fpmlTree, HashMap keyValuePairs) {
		setFpmlTree(fpmlTree);
		setKeyValuePairs(keyValuePairs);
	}
	
	public HashMap getTags() {
		setTradeDate();
		setPartyTradeIdentifiers();
		return getKeyValuePairs();
	}
	
	/**
	 * Looks up the trade date and writes it out as dd-MMM-yyyy
	 */
	void setTradeDate() {
		TradeHeader th = getFpmlTree().getTrade().getTradeHeader();
		if (th != null) {
			String tradeDate = th.getTradeDate();
			if (tradeDate != null) {
				// Uses the same conversion as the other dates: "2005-03-15" becomes "15-Mar-2005"
				// under an English default locale, and an unparseable value is stored as given.
				try {
					SimpleDateFormat sdf_input = new SimpleDateFormat("yyyy-MM-dd");
					SimpleDateFormat sdf_display = new SimpleDateFormat("dd-MMM-yyyy");
					setVariable("TradeDate", sdf_display.format(sdf_input.parse(tradeDate)));
				} catch (Exception e) {
					setVariable("TradeDate", tradeDate);
				}				
			} else {
				log.debug("Unable to retrieve tradeDate");
			}
		}
	}
	
	void setPartyTradeIdentifiers() {
		String partyIdentifier = (String)getKeyValuePairs().get("Party[A]");
		// A missing party tag is only logged; the helper still runs, with a null party id.
		if (partyIdentifier == null) {
			log.debug("Can't retrieve partyIdentifier info; Tag Party[A] must first be produced.");
		}
		GetPartyTradeIdentifier getPartyTradeIdentifier = new GetPartyTradeIdentifier(getFpmlTree(), getKeyValuePairs(), "A");
		getPartyTradeIdentifier.setPartyID(partyIdentifier);
		setKeyValuePairs(getPartyTradeIdentifier.getTags());
		
		// Read from the map returned by the A-side helper, which has now replaced this object's
		// map.
		partyIdentifier = (String)getKeyValuePairs().get("Party[B]");
		if (partyIdentifier == null) {
			log.debug("Can't retrieve partyIdentifier info; Tag Party[B] must first be produced.");
		}
		getPartyTradeIdentifier = new GetPartyTradeIdentifier(getFpmlTree(), getKeyValuePairs(), "B");
		getPartyTradeIdentifier.setPartyID(partyIdentifier);
		setKeyValuePairs(getPartyTradeIdentifier.getTags());
	}
}
