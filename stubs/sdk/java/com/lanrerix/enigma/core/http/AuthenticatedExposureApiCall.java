// Stand-in for the client SDK's authenticated JSON API call: written for this app from its callers.
package com.lanrerix.enigma.core.http;

import com.lanrerix.enigma.core.session.ISession;

import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * A JSON call that carries the session token as a Bearer Authorization header.
 */
public class AuthenticatedExposureApiCall implements IHttpCall {
    private final String method;
    private final ISession session;
    private final JSONObject body;

    public AuthenticatedExposureApiCall(String method, ISession session) {
        this(method, session, null);
    }

    public AuthenticatedExposureApiCall(String method, ISession session, JSONObject body) {
        this.method = method;
        this.session = session;
        this.body = body;
    }

    @Override
    public void prepare(IHttpConnection connection) {
        connection.setHeader("Authorization", "Bearer " + session.getSessionToken());
        connection.setHeader("Content-Type", "application/json");
        connection.setHeader("Accept", "application/json");
    }

    @Override
    public String getRequestMethod() {
        return method;
    }

    @Override
    public void writeBodyTo(OutputStream outputStream) throws IOException {
        if (body != null) {
            outputStream.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
    }
}
