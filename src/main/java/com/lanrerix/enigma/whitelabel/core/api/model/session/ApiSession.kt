/*
 * Parses one JSON object from the reader when constructed and keeps only sessionToken, which stays
 * null if that key is absent.
 */
package com.lanrerix.enigma.whitelabel.core.api.model.session

import android.util.JsonReader

class ApiSession(jsonReader: JsonReader) {
    var sessionToken: String? = null

    init {
        jsonReader.beginObject()

        while (jsonReader.hasNext()) {
            // Other keys are skipped, so endObject succeeds.
            when (jsonReader.nextName()) {
                "sessionToken" -> sessionToken = jsonReader.nextString()
                else -> jsonReader.skipValue()
            }
        }

        jsonReader.endObject()
    }
}
