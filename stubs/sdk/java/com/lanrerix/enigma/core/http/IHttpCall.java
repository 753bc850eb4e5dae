// Stand-in for the client SDK's HTTP call description: written for this app from its callers.
package com.lanrerix.enigma.core.http;

import java.io.IOException;
import java.io.OutputStream;

public interface IHttpCall {
    /**
     * Sets the request headers.
     */
    void prepare(IHttpConnection connection);

    String getRequestMethod();

    /**
     * Writes the request body; only called for POST and PUT.
     */
    void writeBodyTo(OutputStream outputStream) throws IOException;
}
