// Stand-in for the client SDK's HTTP status: written for this app from its callers.
package com.lanrerix.enigma.core.http;

public class HttpStatus {
    private final int responseCode;
    private final String responseMessage;

    public HttpStatus(int responseCode, String responseMessage) {
        this.responseCode = responseCode;
        this.responseMessage = responseMessage;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    @Override
    public String toString() {
        return responseMessage == null ? String.valueOf(responseCode) : responseCode + " " + responseMessage;
    }
}
