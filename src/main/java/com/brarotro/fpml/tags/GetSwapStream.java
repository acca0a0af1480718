/*
 * Fills a shared key/value tag map from one leg of a swap trade in an FpML tree. The side letter
 * picks the leg: "A" takes the first swap stream and "B" the second. getTags runs its steps in a
 * fixed order: leg type, then dates, then amounts, then payer and receiver parties. Date and
 * amount tags come from helper classes built with the same tree, map and side letter, and each
 * helper's returned map replaces this object's map, so the next step sees every tag written so
 * far.
 */
package com.brarotro.fpml.tags;

import com.brarotro.fpml.node.Calculation;
import com.brarotro.fpml.node.CalculationPeriodAmount;
import com.brarotro.fpml.node.FpMLDefinition;
import com.brarotro.fpml.node.PrincipalExchanges;
import com.brarotro.fpml.node.Swap;
import com.brarotro.fpml.node.SwapStream;
import com.brarotro.fpml.node.Trade;

import java.util.ArrayList;
import java.util.HashMap;

import org.apache.log4j.Category;

public class GetSwapStream extends AbstractGetTags {

	protected static Category log = Category.getInstance("GetSwapStream");

	/**
	 * Cached result of getLegType; it stays null until first asked and is not recomputed
	 * afterwards.
	 */
	String legType;
	
	public GetSwapStream(FpMLDefinition fpmlTree, HashMap keyValuePairs, String sideLetter) {
		setFpmlTree(fpmlTree);
		setKeyValuePairs(keyValuePairs);
		setSideLetter(sideLetter);
	}
	
	public HashMap getTags() {
		setLegType();
		setDates();
		setAmounts();
		setBuyerSeller();
		return getKeyValuePairs();
	}

	public void setLegType() {
		setVariable("legType", getLegType());
	}

	/**
	 * Defaults to "FIXED" and switches to "FLOAT" only when the leg's calculation period amount
	 * holds a calculation that has a floating rate calculation, so a leg with no calculation
	 * period amount reads as FIXED.
	 */
	public String getLegType() {
		if (legType == null) {
			legType = "FIXED";
			CalculationPeriodAmount cpa = getSwapStream().getCalculationPeriodAmount();
			if (cpa != null) {
				Calculation c = cpa.getCalculation();
				if (c != null) {
					if (c.getFloatingRateCalculation() != null) legType = "FLOAT";
				}
			}
		}
		return legType;
	}
	
	/**
	 * Reads the swap afresh on each call and returns null for any side letter other than "A" or
	 * "B", a missing stream list, or a list too short for the requested index. Streams past the
	 * second are never chosen.
	 */
	public SwapStream getSwapStream() {
		Swap swap = getFpmlTree().getTrade().getSwap();
		ArrayList swapStreams = swap.getSwapStreams();
		if (swapStreams != null) { // Only a standard swap (2 SwapStreams) is handled
			if (getSideLetter().equals("A")) {
				if (swapStreams.size() > 0) return (SwapStream)swapStreams.get(0);
			} else {
				if (getSideLetter().equals("B")) {
					if (swapStreams.size() > 1) return (SwapStream)swapStreams.get(1); 
				}
			}
		}
		return null;
	}

	void setDates() {
		GetCalculationPeriodDates getCalculationPeriodDates = new GetCalculationPeriodDates(getFpmlTree(), getKeyValuePairs(), getSideLetter());
		setKeyValuePairs(getCalculationPeriodDates.getTags());

		GetPaymentDates getPaymentDates = new GetPaymentDates(getFpmlTree(), getKeyValuePairs(), getSideLetter());
		setKeyValuePairs(getPaymentDates.getTags());
		
		GetResetDates getResetDates = new GetResetDates(getFpmlTree(), getKeyValuePairs(), getSideLetter());
		setKeyValuePairs(getResetDates.getTags());
	}
	
	void setEarlyTerminiationProvision() {
	}
	
	void setAmounts() {
		GetCalculationPeriodAmount getCalculationPeriodAmount = new GetCalculationPeriodAmount(getFpmlTree(), getKeyValuePairs(), getSideLetter());
		setKeyValuePairs(getCalculationPeriodAmount.getTags());
		// A principal exchange tag is written only for each exchange kind the leg actually
		// carries.
		PrincipalExchanges cpe = getSwapStream().getPrincipalExchanges();
		if (cpe != null) {
			if (cpe.getInitialExchange() != null) 
				setVariable("initialPrincipalExchange", cpe.getInitialExchange());
			if (cpe.getFinalExchange() != null) 
				setVariable("finalPrincipalExchange", cpe.getFinalExchange());
			if (cpe.getIntermediateExchange() != null) 
				setVariable("intermediatePrincipalExchange", cpe.getIntermediateExchange());
		}
	}

	/**
	 * Both references are resolved against the trade's parties. The payer fills the buyer and
	 * B-side party tags, and the receiver fills the seller and A-side tags. A reference that fails
	 * to resolve is logged and leaves its tags unset.
	 */
	void setBuyerSeller() {
		SwapStream swapStream = getSwapStream();
		if (swapStream == null) return;
		Trade trade = getFpmlTree().getTrade();
		String ref = swapStream.getPayerPartyReference();
		if (ref != null) {
			String resolvedRef = lookupHref(trade.getParties(), ref);
			if (resolvedRef != null) {
				setVariable("payerPartyReference", resolvedRef);
				setVariable("buyer", resolvedRef, false);
				setVariable("Party[B]", resolvedRef, false);
				setVariable("legalName[B]", resolvedRef, false);
			} else {
				log.warn("Unable to resolve payerPartyReference '" + ref + "'");
			}
		}
		ref = swapStream.getReceiverPartyReference();
		if (ref != null) {
			String resolvedRef = lookupHref(trade.getParties(), ref);
			if (resolvedRef != null) {
				setVariable("receiverPartyReference", resolvedRef);
				setVariable("seller", resolvedRef, false);
				setVariable("Party[A]", resolvedRef, false);
				setVariable("legalName[A]", resolvedRef, false);
			} else {
				log.warn("Unable to resolve receiverPartyReference '" + ref + "'");
			}			
		}
	}	

}
