/*
 * Stand-in for the document server's plug-in interface, which no registry serves. The server
 * loads an implementation by class name and hands it each incoming message.
 */
package com.brarotro.scrittura.remote;

import java.util.Map;

public interface MessageParser {

	Map parseMessage(String message) throws MessageException;
}
