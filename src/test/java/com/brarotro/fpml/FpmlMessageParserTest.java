/*
 * Checks FpmlMessageParser.parseMessage, which takes FpML text followed by name=value tag lines.
 * It covers the merge, the null result and the error result.
 */
package com.brarotro.fpml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.brarotro.scrittura.remote.MessageException;

import java.util.Map;

import org.junit.Test;

public class FpmlMessageParserTest {

	@Test
	public void mergesTagDataOverTheSwap() throws Exception {
		// The example's book is CROP, so XYZ shows that tag data overrides swap values. The blank
		// line produces no entry.
		Map tags = new FpmlMessageParser().parseMessage(FpMLParserTest.example() + "Trader=Bob\n\nbook=XYZ\n");
		assertEquals("FIXED", tags.get("legType[A]"));
		assertEquals("Bob", tags.get("Trader"));
		assertEquals("XYZ", tags.get("book"));
	}

	@Test
	public void textWithoutClosingFpMLGivesNull() throws Exception {
		assertNull(new FpmlMessageParser().parseMessage("Trader=Bob"));
	}

	@Test
	public void unparseableFpMLIsReportedAsAnError() {
		try {
			// The FpML part is malformed, so this must throw. The finally block removes the dump
			// file the failure leaves behind.
			new FpmlMessageParser().parseMessage("<FpML><trade></FpML>\nTrader=Bob\n");
			fail();
		} catch (MessageException e) {
			assertTrue(e.getMessage().startsWith("Unable to parse the FpML part"));
		} finally {
			new java.io.File("UnparseableFpMLMessage.xml").delete();
		}
	}
}
