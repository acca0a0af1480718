/*
 * Derives TradeReferenceNumber and CommonReferenceID for the trade. The trade's own id is used
 * when present; otherwise admin and revision from the custom tradeID in the trade header are
 * joined with a hyphen.
 */
package com.brarotro.fpml.custom.tags;

import com.brarotro.fpml.custom.node.CustomTradeHeaderElements;
import com.brarotro.fpml.custom.node.TradeID;
import com.brarotro.fpml.node.FpMLDefinition;
import com.brarotro.fpml.tags.AbstractGetTags;

import java.util.HashMap;

import org.apache.log4j.Category;

public class GetTradeID extends AbstractGetTags{

	protected static Category log = Category.getInstance("GetTradeID");  
   
	GetTradeID(FpMLDefinition tree, HashMap keyValuePairs){
		setFpmlTree(tree);
		setKeyValuePairs(keyValuePairs);
	}

	public HashMap getTags(){
		setTradeReferenceNumber();
		return getKeyValuePairs();
	}

  
	void setTradeReferenceNumber() {
		// getTradeHeader() is dereferenced unchecked, so the trade must have a header even when
		// its own id ends up being used.
		CustomTradeHeaderElements customTradeHeaderEle = getFpmlTree().getTrade().getTradeHeader().getCustomTradeHeaderElements();
		String adminString = getFpmlTree().getTrade().getId();

		// without a trade id, build the reference from the custom tradeID
		if ((null == adminString
				|| 0 == adminString.length())
				&& null != customTradeHeaderEle) {
			TradeID tid = customTradeHeaderEle.getTradeID();
			if (null != tid) {
				String admin = tid.getAdmin();
				if (null == admin) {
					log.debug("Unable to retrieve admin");
				}
				// adminNumber is passed to setVariable even when admin is null, unlike the
				// reference tags below.
				setVariable("adminNumber", admin);

				String revision = tid.getRevision();
				if (null == revision) {
					log.debug("Unable to retrieve revision");
				}

				// Both parts are needed. Admin 7781 with revision 3 gives 7781-3 for both tags,
				// while a missing revision leaves both unset.
				if (null != admin && null != revision) {
					setVariable("TradeReferenceNumber", admin + "-" + revision);
					setVariable("CommonReferenceID", admin + "-" + revision);
				}
			}
		} else if (null != adminString && adminString.length() > 0) {

			// A non-empty trade id wins, and the custom tradeID, adminNumber included, is then
			// ignored.
			setVariable("TradeReferenceNumber", adminString);
			setVariable("CommonReferenceID", adminString);
		}
	}
}
