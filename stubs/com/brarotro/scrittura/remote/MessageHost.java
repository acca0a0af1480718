/*
 * Stand-in for the document server, which is not rebuilt here. It does the server's part and no
 * more: loads the MessageParser named by args[0] by class name, hands it the text of the file
 * args[1], and prints the map it returns, sorted by name.
 */
package com.brarotro.scrittura.remote;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.Category;
import org.apache.log4j.Level;

public class MessageHost {

	public static void main(String[] args) throws Exception {
		BasicConfigurator.configure();
		Category.getRoot().setLevel(Level.WARN);

		MessageParser parser = (MessageParser) Class.forName(args[0]).newInstance();
		String message = new String(Files.readAllBytes(Paths.get(args[1])));
		Map tags = parser.parseMessage(message);
		if (tags == null) {
			System.out.println("The parser returned no map.");
			return;
		}
		TreeMap sorted = new TreeMap(tags);
		for (Iterator iter = sorted.entrySet().iterator(); iter.hasNext();) {
			Map.Entry entry = (Map.Entry) iter.next();
			System.out.println(entry.getKey() + "=" + entry.getValue());
		}
	}
}
