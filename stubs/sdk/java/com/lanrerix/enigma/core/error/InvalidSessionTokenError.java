// Stand-in for the client SDK's error for a session token the server does not know: written for this app from its callers.
package com.lanrerix.enigma.core.error;

public class InvalidSessionTokenError extends EnigmaError {
    public InvalidSessionTokenError() {
        super("Invalid session token");
    }
}
