/*
 * Stand-in for the document server's tag data reader, which no registry serves. A small working
 * replacement: tag data is one name=value pair a line.
 */
package com.brarotro.scrittura.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.util.HashMap;
import java.util.Map;

public class TagStringToMap {

	/**
	 * Name and value are split at the first '=' and trimmed. Blank lines, and lines without '=',
	 * give nothing; a repeated name keeps its last value.
	 */
	public static Map Convert(String tagData) throws IOException {
		HashMap tags = new HashMap();
		BufferedReader reader = new BufferedReader(new StringReader(tagData));
		for (String line = reader.readLine(); line != null; line = reader.readLine()) {
			int equals = line.indexOf('=');
			if (equals > 0) {
				tags.put(line.substring(0, equals).trim(), line.substring(equals + 1).trim());
			}
		}
		return tags;
	}
}
