// Stand-in for the client SDK's anonymous login request: written for this app from its callers.
package com.lanrerix.enigma.core.login;

import com.lanrerix.enigma.core.util.device.DeviceInfo;
import com.lanrerix.enigma.core.util.device.IDeviceInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class AnonymousLoginRequest extends LoginRequest {
    public AnonymousLoginRequest(ILoginResultHandler resultHandler) {
        super(resultHandler);
    }

    @Override
    String getAuthPath() {
        return "anonymous";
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
        body.put("deviceId", deviceInfo.getDeviceId());
        body.put("device", DeviceInfo.getDeviceInfoJson(deviceInfo));
        return body;
    }
}
