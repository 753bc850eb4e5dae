// Stand-in for the client SDK's HTTP handler: written for this app from its callers.
package com.lanrerix.enigma.core.http;

import java.io.InputStream;
import java.net.URL;

public interface IHttpHandler {
    /**
     * Runs the request on a background thread and reports the outcome to the response handler
     * on that thread.
     */
    void doHttp(URL url, IHttpCall httpCall, IHttpResponseHandler responseHandler);

    interface IHttpResponseHandler {
        /**
         * A response without a body.
         */
        void onResponse(HttpStatus httpStatus);

        /**
         * A response with a body (the error body for statuses other than 2xx).
         */
        void onResponse(HttpStatus httpStatus, InputStream inputStream);

        void onException(Exception e);
    }
}
