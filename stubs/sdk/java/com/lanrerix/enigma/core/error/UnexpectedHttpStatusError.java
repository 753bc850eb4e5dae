// Stand-in for the client SDK's error for an unexpected HTTP status: written for this app from its callers.
package com.lanrerix.enigma.core.error;

import com.lanrerix.enigma.core.http.HttpStatus;

public class UnexpectedHttpStatusError extends EnigmaError {
    private final HttpStatus httpStatus;

    public UnexpectedHttpStatusError(HttpStatus httpStatus) {
        super("Unexpected HTTP status " + httpStatus);
        this.httpStatus = httpStatus;
    }

    public HttpStatus getHttpStatus() {
        return httpStatus;
    }
}
