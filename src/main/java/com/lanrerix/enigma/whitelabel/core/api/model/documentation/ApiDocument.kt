/*
 * Reads one JSON object, keeping only its "body" string.
 */
package com.lanrerix.enigma.whitelabel.core.api.model.documentation

import android.util.JsonReader

class ApiDocument(jsonReader: JsonReader) {
    var body: String? = null

    init {
        jsonReader.beginObject()
        while (jsonReader.hasNext()) {
            // Other keys are skipped so the reader stays aligned for endObject.
            when (jsonReader.nextName()) {
                "body" -> body = jsonReader.nextString()
                else -> jsonReader.skipValue()
            }
        }
        jsonReader.endObject()
    }
}
