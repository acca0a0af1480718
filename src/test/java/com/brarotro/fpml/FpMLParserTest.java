/*
 * Checks that FpMLParser.convertToHashMap flattens an FpML swap into a map of tag names, where leg
 * values carry an [A] or [B] suffix. Most tests read examples/FpMLSwap.xml and edit a fragment of
 * its text with string operations. Each edited text goes through a fresh parser, and the test
 * checks only the keys that the edit should change. Input that cannot be converted must give null
 * and leave its raw text in UnparseableFpMLMessage.xml in the working directory.
 */
package com.brarotro.fpml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.brarotro.fpml.node.FpMLDefinition;
import com.brarotro.fpml.node.SwapStream;
import com.brarotro.tools.dom.IpiDOMParser;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;

import org.junit.Test;

public class FpMLParserTest {

	/**
	 * Other test classes in the package reuse this. The path is relative to the working directory,
	 * so tests must run from the project root.
	 */
	static String example() throws IOException {
		return new String(Files.readAllBytes(Paths.get("examples/FpMLSwap.xml")), "UTF-8");
	}

	/**
	 * A new parser for each call, so no state carries from one conversion to the next.
	 */
	private static HashMap convert(String xml) {
		return new FpMLParser().convertToHashMap(xml);
	}

	@Test
	public void convertsTheExampleSwap() throws IOException {
		HashMap tags = convert(example());
		assertEquals("15-Mar-2024", tags.get("TradeDate"));
		assertEquals("FIXED", tags.get("legType[A]"));
		assertEquals("FLOAT", tags.get("legType[B]"));
		assertEquals("4.25 %", tags.get("fixedRate[A]"));
		assertEquals("3 Month", tags.get("floatingRateOptionTenor[B]"));
		assertEquals("IRS-USD", tags.get("ProductDefID-real"));
		assertEquals("Jane Doe", tags.get("name[A]"));
		assertEquals("John Smith", tags.get("signatory[B]"));
		assertEquals("123456-2", tags.get("TradeReferenceNumber"));
		assertEquals("CP-77", tags.get("tradeId"));
		assertEquals("ISDA", tags.get("masterType"));
		assertEquals("CROP", tags.get("book"));
		// Only the prefix of the Trader value is checked.
		assertTrue(((String) tags.get("Trader")).startsWith("Trader"));
	}

	@Test
	public void unparseableMessagesAreDumpedAndGiveNull() throws IOException {
		// The parser writes this dump file. Deleting it in finally keeps it from lingering when an
		// assertion fails.
		File dump = new File("UnparseableFpMLMessage.xml");
		try {
			assertNull(convert("<FpML><trade>"));
			assertEquals("<FpML><trade>", new String(Files.readAllBytes(dump.toPath()), "UTF-8"));
			// This text is well formed but has no trade element. It must also give null, and it
			// overwrites the earlier dump.
			String unexpectedTop = "<FpML><header/></FpML>";
			assertNull(convert(unexpectedTop));
			assertEquals(unexpectedTop, new String(Files.readAllBytes(dump.toPath()), "UTF-8"));
		} finally {
			dump.delete();
		}
	}

	@Test
	public void tradeWithoutSwapGivesNull() {
		assertNull(convert("<FpML><trade><tradeHeader><tradeDate>2024-03-15</tradeDate></tradeHeader></trade></FpML>"));
	}

	@Test
	public void legWithoutPaymentDatesStillConverts() throws IOException {
		String xml = example();
		// 15 is the length of "</paymentDates>". Only the first block is cut, which the asserts
		// show belongs to leg A.
		String withoutPaymentDates = xml.substring(0, xml.indexOf("<paymentDates>")) + xml.substring(xml.indexOf("</paymentDates>") + 15);
		HashMap tags = convert(withoutPaymentDates);
		assertFalse(tags.containsKey("payRelativeTo[A]"));
		assertEquals("CalculationPeriodEndDate", tags.get("payRelativeTo[B]"));
	}

	@Test
	public void calculationPeriodDatesKeepTheirId() throws Exception {
		FpMLDefinition definition = new FpMLDefinition();
		IpiDOMParser.parse(example(), definition);
		// The stream list is raw, hence the cast. Index 0 is the fixed leg in the example.
		SwapStream fixedLeg = (SwapStream) definition.getTrade().getSwap().getSwapStreams().get(0);
		assertEquals("fixedCalcDates", fixedLeg.getCalculationPeriodDates().getId());
	}

	@Test
	public void fixedRateIsAPercentageOnlyForDecimals() throws IOException {
		// The example's 0.0425 becomes "4.25 %". A whole number and a malformed decimal both pass
		// through unchanged.
		assertEquals("5", convert(example().replace("0.0425", "5")).get("fixedRate[A]"));
		assertEquals("1.2.3", convert(example().replace("0.0425", "1.2.3")).get("fixedRate[A]"));
	}

	@Test
	public void notionalIsFormattedWhenNumeric() throws IOException {
		// replaceFirst edits only leg A's notional. For example, 1234.5 gains grouping and two
		// decimals, while non-numeric text is kept as is.
		assertEquals("1,234.50", convert(example().replaceFirst("10000000", "1234.5")).get("currencyAmount[A]"));
		assertEquals("TBD", convert(example().replaceFirst("10000000", "TBD")).get("currencyAmount[A]"));
	}

	@Test
	public void indexTenorCodesBecomeWords() throws IOException {
		// Each code is prefixed with the multiplier 3. The lowercase q shows that codes are
		// matched regardless of case.
		String[][] cases = { { "D", "3 Day" }, { "W", "3 Week" }, { "q", "3 Quarter" }, { "Y", "3 Year" } };
		for (int i = 0; i < cases.length; i++) {
			assertEquals(cases[i][1], convert(withIndexTenorPeriod(cases[i][0])).get("floatingRateOptionTenor[B]"));
		}
		// An unknown code is stored raw under a separate Period key, and no tenor key is made.
		HashMap tags = convert(withIndexTenorPeriod("T"));
		assertEquals("T", tags.get("floatingRateOptionTenorPeriod[B]"));
		assertFalse(tags.containsKey("floatingRateOptionTenor[B]"));
	}

	private static String withIndexTenorPeriod(String period) throws IOException {
		// The group captures everything from indexTenor through <period>, whitespace included, so
		// only that M is replaced. "$1" puts the captured prefix back.
		return example().replaceFirst("(<indexTenor>\\s*<periodMultiplier>3</periodMultiplier>\\s*<period>)M", "$1" + period);
	}

	@Test
	public void tradeIdWinsOverTheCustomTradeID() throws IOException {
		// Once trade has an id attribute, it fills both reference keys, and the adminNumber and
		// tradeId keys are dropped.
		HashMap tags = convert(example().replace("<trade>", "<trade id=\"T-9\">"));
		assertEquals("T-9", tags.get("TradeReferenceNumber"));
		assertEquals("T-9", tags.get("CommonReferenceID"));
		assertFalse(tags.containsKey("adminNumber"));
		assertFalse(tags.containsKey("tradeId"));
	}

	@Test
	public void mlcsIsSideAWhicheverPartyComesFirst() throws IOException {
		String xml = example();
		int mlcs = xml.indexOf("<party id=\"MLCS\">");
		int cpty = xml.indexOf("<party id=\"CPTY1\">");
		int end = xml.indexOf("<masterAgreement>");
		// This moves the CPTY1 party ahead of MLCS and assumes the example lists MLCS first, both
		// before masterAgreement. The asserts show the sides stay the same.
		String swapped = xml.substring(0, mlcs) + xml.substring(cpty, end) + xml.substring(mlcs, cpty) + xml.substring(end);
		HashMap tags = convert(swapped);
		assertEquals("Jane Doe", tags.get("name[A]"));
		assertEquals("John Smith", tags.get("signatory[B]"));
	}
}
