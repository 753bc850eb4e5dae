// Stand-in for the client SDK's player error (answer NO_SUPPORTED_MEDIA_FOUND): written for this app from its callers.
package com.lanrerix.enigma.core.error;

public class NoSupportedMediaFormatsError extends EnigmaError {
    public NoSupportedMediaFormatsError() {
        super("The asset has no media this player supports");
    }
}
