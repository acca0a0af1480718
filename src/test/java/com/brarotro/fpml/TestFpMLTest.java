/*
 * Tests the testFpML harness by writing each message to a temporary file. The harness reads that
 * file with readInputFile and then parses it with parseTagMessageToMap, in that order. The
 * resulting private variableMap is read back by reflection.
 */
package com.brarotro.fpml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.brarotro.scrittura.remote.MessageException;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class TestFpMLTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private Map run(String message) throws Exception {
		File file = folder.newFile();
		Files.write(file.toPath(), message.getBytes("UTF-8"));
		testFpML harness = new testFpML();
		harness.readInputFile(file.getPath());
		harness.parseTagMessageToMap();
		// Reflection ties this test to the field name variableMap.
		Field variables = testFpML.class.getDeclaredField("variableMap");
		variables.setAccessible(true);
		return (Map) variables.get(harness);
	}

	@Test
	public void readsProductInstanceAndTagData() throws Exception {
		// Two accepted inputs: a product-instance of variable elements, and plain tag lines. Both
		// must give the same map.
		Map vars = run("<product-instance><variable name=\"Trader\">Bob</variable><variable name=\"book\">XYZ</variable></product-instance>");
		assertEquals("Bob", vars.get("Trader"));
		assertEquals("XYZ", vars.get("book"));
		vars = run("Trader=Bob\n\nbook=XYZ\n");
		assertEquals("Bob", vars.get("Trader"));
		assertEquals("XYZ", vars.get("book"));
	}

	@Test
	public void readsTheSwapOfFpMLFollowedByTagLines() throws Exception {
		// FpML followed by tag lines yields the swap's leg keys.
		Map vars = run(FpMLParserTest.example() + "Trader=Bob\nbook=XYZ\n");
		assertEquals("FIXED", vars.get("legType[A]"));
		assertEquals("FLOAT", vars.get("legType[B]"));
	}

	@Test(expected = MessageException.class)
	public void productInstanceTakesNothingButVariables() throws Exception {
		// The same kind of product-instance, with line breaks between its elements, is expected to
		// throw.
		run("<product-instance>\n<variable name=\"Trader\">Bob</variable>\n</product-instance>");
	}

	@Test
	public void unreadableFileThrows() {
		// This file is never created. The error message must be "couldn't read " followed by the
		// path.
		String missing = new File(folder.getRoot(), "missing.xml").getPath();
		try {
			new testFpML().readInputFile(missing);
			fail();
		} catch (Exception e) {
			assertEquals("couldn't read " + missing, e.getMessage());
		}
	}
}
