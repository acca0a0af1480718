/*
 * Tests AbstractGetTags through an anonymous subclass whose getTags returns getKeyValuePairs, so
 * stored pairs can be inspected.
 */
package com.brarotro.fpml.tags;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.brarotro.fpml.node.Party;

import java.util.ArrayList;
import java.util.HashMap;

import org.junit.Test;

public class AbstractGetTagsTest {

	private final AbstractGetTags tags = new AbstractGetTags() {
		public HashMap getTags() {
			return getKeyValuePairs();
		}
	};

	@Test
	public void setVariableAddsTheSideLetterAndSkipsNulls() {
		// The map holds 3 entries because a null name or null value stores nothing. Names and
		// values are trimmed, and "A" becomes a [A] suffix. Passing false leaves the suffix off,
		// and an empty side letter gives the bare name.
		tags.setSideLetter("A");
		tags.setVariable(" fixedRate ", " 5 ");
		tags.setVariable("effectiveDate", "19-Mar-2024", false);
		tags.setVariable("phone", null);
		tags.setVariable(null, "x");
		tags.setSideLetter("");
		tags.setVariable("book", "CROP");
		HashMap map = tags.getTags();
		assertEquals("5", map.get("fixedRate[A]"));
		assertEquals("19-Mar-2024", map.get("effectiveDate"));
		assertEquals("CROP", map.get("book"));
		assertEquals(3, map.size());
	}

	@Test
	public void lookupHrefFindsThePartyWithOrWithoutHash() {
		Party party = new Party();
		party.setId("MLCS");
		party.setHrefValue("MLCS-ID");
		ArrayList parties = new ArrayList();
		parties.add(party);
		// The href value of the party whose id matches is returned, with or without a leading '#'.
		// An unknown id or a null list gives null.
		assertEquals("MLCS-ID", tags.lookupHref(parties, "#MLCS"));
		assertEquals("MLCS-ID", tags.lookupHref(parties, "MLCS"));
		assertNull(tags.lookupHref(parties, "#CPTY1"));
		assertNull(tags.lookupHref(null, "#MLCS"));
	}
}
