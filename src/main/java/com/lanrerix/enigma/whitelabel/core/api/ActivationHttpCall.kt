/*
 * Builds the JSON body of an activation request. writeBodyTo fills a JSONObject with the device
 * id, the activation code and a device description taken from EnigmaRiverContext, then writes it
 * as UTF-8 bytes. The headers and request method come from JsonHttpCall.
 */
package com.lanrerix.enigma.whitelabel.core.api

import com.lanrerix.enigma.core.context.EnigmaRiverContext
import com.lanrerix.enigma.core.util.device.DeviceInfo
import com.lanrerix.enigma.core.util.device.IDeviceInfo

import java.io.IOException
import java.io.OutputStream
import java.nio.charset.StandardCharsets

import org.json.JSONException
import org.json.JSONObject

internal class ActivationHttpCall(method: String, private val activationCode: String): JsonHttpCall(method) {

    @Throws(IOException::class)
    override fun writeBodyTo(outputStream: OutputStream) {
        try {
            val jsonObject = JSONObject()
            addDeviceAndDeviceId(jsonObject)
            val jsonData = jsonObject.toString()
            outputStream.write(jsonData.toByteArray(StandardCharsets.UTF_8))
        }
        catch(e: JSONException) {
            // The JSONException is wrapped so that callers only need to handle the IOException
            // that writeBodyTo declares.
            throw IOException(e)
        }
    }

    @Throws(JSONException::class)
    private fun addDeviceAndDeviceId(jsonObject: JSONObject) {
        val deviceInfo: IDeviceInfo = EnigmaRiverContext.getDeviceInfo()
        jsonObject.put("deviceId", deviceInfo.getDeviceId())
        jsonObject.put("activationCode", activationCode)
        jsonObject.put("device", DeviceInfo.getDeviceInfoJson(deviceInfo))
    }
}
