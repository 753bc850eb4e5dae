// Stand-in for the client SDK's error wrapping an exception: written for this app from its callers.
package com.lanrerix.enigma.core.error;

public class UnexpectedError extends EnigmaError {
    public UnexpectedError(Exception exception) {
        super(exception == null ? null : exception.toString(), exception);
    }
}
