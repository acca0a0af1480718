package com.brarotro.fpml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Map;

import org.junit.Test;

public class FpmlMessageParserTest {

	@Test
	public void mergesTagDataOverTheSwap() throws Exception {
		Map tags = new FpmlMessageParser().parseMessage(FpMLParserTest.example() + "Trader=Bob\n\nbook=XYZ\n");
		assertEquals("FIXED", tags.get("legType[A]"));
		assertEquals("Bob", tags.get("Trader"));
		assertEquals("XYZ", tags.get("book"));
	}

	@Test
	public void textWithoutClosingFpMLGivesNull() throws Exception {
		assertNull(new FpmlMessageParser().parseMessage("Trader=Bob"));
	}
}
