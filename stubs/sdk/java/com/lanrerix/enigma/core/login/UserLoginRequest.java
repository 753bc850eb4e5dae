// Stand-in for the client SDK's username/password login request: written for this app from its callers.
package com.lanrerix.enigma.core.login;

import com.lanrerix.enigma.core.util.device.DeviceInfo;
import com.lanrerix.enigma.core.util.device.IDeviceInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class UserLoginRequest extends LoginRequest {
    private final String username;
    private final String password;

    public UserLoginRequest(String username, String password, ILoginResultHandler resultHandler) {
        super(resultHandler);
        this.username = username;
        this.password = password;
    }

    @Override
    String getAuthPath() {
        return "login";
    }

    @Override
    String getRequestMethod() {
        return "POST";
    }

    @Override
    String getBearerToken() {
        return null;
    }

    @Override
    JSONObject getBody(IDeviceInfo deviceInfo) throws JSONException {
        JSONObject body = new JSONObject();
        body.put("username", username);
        body.put("password", password);
        body.put("deviceId", deviceInfo.getDeviceId());
        body.put("device", DeviceInfo.getDeviceInfoJson(deviceInfo));
        return body;
    }
}
