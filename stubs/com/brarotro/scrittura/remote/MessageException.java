/*
 * Stand-in for the document server's message exception, which no registry serves.
 */
package com.brarotro.scrittura.remote;

public class MessageException extends Exception {

	public MessageException(String message) {
		super(message);
	}
}
