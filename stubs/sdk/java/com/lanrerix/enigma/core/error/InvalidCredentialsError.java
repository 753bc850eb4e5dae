// Stand-in for the client SDK's error for a wrong username or password: written for this app from its callers.
package com.lanrerix.enigma.core.error;

public class InvalidCredentialsError extends EnigmaError {
    public InvalidCredentialsError() {
        super("Invalid credentials");
    }
}
