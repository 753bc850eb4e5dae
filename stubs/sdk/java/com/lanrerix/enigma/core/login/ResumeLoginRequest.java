// Stand-in for the client SDK's resume-session request: written for this app from its callers.
package com.lanrerix.enigma.core.login;

import com.lanrerix.enigma.core.util.device.IDeviceInfo;

import org.json.JSONObject;

/**
 * Checks with the server that a stored session token is still valid.
 */
public class ResumeLoginRequest extends LoginRequest {
    private final String sessionToken;

    public ResumeLoginRequest(String sessionToken, ILoginResultHandler resultHandler) {
        super(resultHandler);
        this.sessionToken = sessionToken;
    }

    @Override
    String getAuthPath() {
        return "session";
    }

    @Override
    String getRequestMethod() {
        return "GET";
    }

    @Override
    String getBearerToken() {
        return sessionToken;
    }

    @Override
    JSONObject getBody(IDeviceInfo deviceInfo) {
        return null;
    }
}
