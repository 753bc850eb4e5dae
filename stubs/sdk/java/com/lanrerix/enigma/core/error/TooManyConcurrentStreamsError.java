// Stand-in for the client SDK's player error (answer CONCURRENT_STREAMS_LIMIT_REACHED): written for this app from its callers.
package com.lanrerix.enigma.core.error;

public class TooManyConcurrentStreamsError extends EnigmaError {
    public TooManyConcurrentStreamsError() {
        super("Too many concurrent streams");
    }
}
