/*
 * Gathers the settings of a floating rate. The index, rate treatment, initial rate, averaging
 * method and negative interest rate treatment are kept as raw text. The index tenor, multiplier
 * schedule, spread schedule and final rounding are nested nodes, each parsing its own subtree with
 * this object passed as parent and stored once that parse returns. Unknown child names are logged
 * at debug, so parsing continues past them.
 */
package com.brarotro.fpml.node;

import org.w3c.dom.Element;

public class FloatingRateCalculation extends AbstractFpMLNode {

	/**
	 * floating rate index.
	 */
	private String floatingRateIndex;

	/**
	 * index Tenor.
	 */
	private IndexTenor indexTenor;

	/**
	 * floating Rate Multiplier Schedule.
	 */
	private FloatingRateMultiplierSchedule floatingRateMultiplierSchedule;

	/**
	 * spread Schedule.
	 */
	private SpreadSchedule spreadSchedule;

	/**
	 * rate Treatment.
	 */
	private String rateTreatment;

	/**
	 * initial rate
	 */
	private String initalRate;

	/**
	 * negative interest rate treatment
	 */
	private String negativeInterestRateTreatment;

	/**
	 * final rate rounding
	 */
	private FinalRateRounding finalRateRounding;

	/**
	 * averaging method.
	 */
	private String averagingMethod;

	@Override
	protected void processElement(String nodeName, Element element) throws Exception {
		// The branches are independent, so child order in the document does not matter, and a
		// repeated element replaces the earlier value.
		if (nodeName.equals("floatingRateIndex")) {
			floatingRateIndex = getNodeText(element);
		} else if (nodeName.equals("indexTenor")) {
			IndexTenor tenor = new IndexTenor();
			tenor.parse(element, this);
			indexTenor = tenor;
		} else if (nodeName.equals("floatingRateMultiplierSchedule")) {
			FloatingRateMultiplierSchedule schedule = new FloatingRateMultiplierSchedule();
			schedule.parse(element, this);
			floatingRateMultiplierSchedule = schedule;
		} else if (nodeName.equals("spreadSchedule")) {
			SpreadSchedule schedule = new SpreadSchedule();
			schedule.parse(element, this);
			spreadSchedule = schedule;
		} else if (nodeName.equals("finalRateRounding")) {
			FinalRateRounding rounding = new FinalRateRounding();
			rounding.parse(element, this);
			finalRateRounding = rounding;
		} else if (nodeName.equals("rateTreatment")) {
			rateTreatment = getNodeText(element);
		} else if (nodeName.equals("initialRate")) {
			// The element name is initialRate, but the field and its getter are named initalRate;
			// keep both in step when renaming.
			initalRate = getNodeText(element);
		} else if (nodeName.equals("averagingMethod")) {
			averagingMethod = getNodeText(element);
		} else if (nodeName.equals("negativeInterestRateTreatment")) {
			// Treatments and methods are kept as the text given, with no check against a set of
			// allowed values.
			negativeInterestRateTreatment = getNodeText(element);
		} else {
			log.debug("Unexpected Node: " + nodeName);
		}
	}

	/**
	 * @return the floatingRateIndex
	 */
	public String getFloatingRateIndex () {
		return floatingRateIndex;
	}

	/**
	 * @return the floatingRateMultiplierSchedule
	 */
	public FloatingRateMultiplierSchedule getFloatingRateMultiplierSchedule () {
		return floatingRateMultiplierSchedule;
	}

	/**
	 * @return the indexTenor
	 */
	public IndexTenor getIndexTenor () {
		return indexTenor;
	}

	/**
	 * @return the spreadSchedule
	 */
	public SpreadSchedule getSpreadSchedule () {
		return spreadSchedule;
	}

	/**
	 * @return the rateTreatment
	 */
	public String getRateTreatment () {
		return rateTreatment;
	}

	/**
	 * @return the negativeInterestRateTreatment
	 */
	public String getNegativeInterestRateTreatment () {
		return negativeInterestRateTreatment;
	}

	/**
	 * @return the initalRate
	 */
	public String getInitalRate () {
		// Returns the text of the initialRate element, or null if none was seen.
		return initalRate;
	}

	/**
	 * @return the finalRateRounding
	 */
	public FinalRateRounding getFinalRateRounding () {
		return finalRateRounding;
	}

	/**
	 * @return the averagingMethod
	 */
	public String getAveragingMethod () {
		return averagingMethod;
	}

}
