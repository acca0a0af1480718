/*
 * Checked exception thrown by Trade.getTradeType when no swap has been parsed.
 */
package com.brarotro.fpml.node;

public class UnknownTradeTypeException extends Exception {
    public UnknownTradeTypeException() {
        super();
    }

    public UnknownTradeTypeException( String message ) {
        super( message );
    }
}
