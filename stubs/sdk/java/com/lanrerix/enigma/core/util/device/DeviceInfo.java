// Stand-in for the client SDK's device description: written for this app from its callers.
package com.lanrerix.enigma.core.util.device;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

/**
 * This device. The device id is a random UUID created once and kept in the app's
 * SharedPreferences, so it stays the same across starts.
 */
public class DeviceInfo implements IDeviceInfo {
    private static final String PREFERENCES = "enigma_device";
    private static final String KEY_DEVICE_ID = "deviceId";

    private final String deviceId;

    public DeviceInfo(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        String id = preferences.getString(KEY_DEVICE_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            preferences.edit().putString(KEY_DEVICE_ID, id).apply();
        }
        this.deviceId = id;
    }

    @Override
    public String getDeviceId() {
        return deviceId;
    }

    @Override
    public String getManufacturer() {
        return Build.MANUFACTURER;
    }

    @Override
    public String getModel() {
        return Build.MODEL;
    }

    @Override
    public String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * The "device" object sent with logins and activation.
     */
    public static JSONObject getDeviceInfoJson(IDeviceInfo deviceInfo) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("deviceId", deviceInfo.getDeviceId());
        json.put("type", "MOBILE");
        json.put("manufacturer", deviceInfo.getManufacturer());
        json.put("model", deviceInfo.getModel());
        json.put("os", "Android");
        json.put("osVersion", deviceInfo.getOsVersion());
        return json;
    }
}
