/*
 * Reads one JSON object from a JsonReader positioned at its start, keeping the code and expires
 * strings and skipping other fields; absent fields stay null.
 */
package com.lanrerix.enigma.whitelabel.core.api.model.activation.api

import android.util.JsonReader

internal class ApiActivationCode(jsonReader: JsonReader) {
    var code: String? = null
    var expires: String? = null

    init {
        jsonReader.beginObject()
        while(jsonReader.hasNext()) {
            when(jsonReader.nextName()) {
                "code" -> code = jsonReader.nextString()
                "expires" -> expires = jsonReader.nextString()
                else -> jsonReader.skipValue()
            }
        }
        jsonReader.endObject()
    }
}
