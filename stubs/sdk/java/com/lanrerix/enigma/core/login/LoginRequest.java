// Stand-in for the client SDK's login request base: written for this app from its callers.
package com.lanrerix.enigma.core.login;

import com.lanrerix.enigma.core.util.device.IDeviceInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One login attempt and where its result goes. Each kind knows its endpoint (under
 * .../auth/), method, body and token.
 */
public abstract class LoginRequest {
    private final ILoginResultHandler resultHandler;

    LoginRequest(ILoginResultHandler resultHandler) {
        this.resultHandler = resultHandler;
    }

    public ILoginResultHandler getResultHandler() {
        return resultHandler;
    }

    abstract String getAuthPath();

    abstract String getRequestMethod();

    /**
     * The token to send as Bearer, or null.
     */
    abstract String getBearerToken();

    /**
     * The JSON body, or null for none.
     */
    abstract JSONObject getBody(IDeviceInfo deviceInfo) throws JSONException;
}
