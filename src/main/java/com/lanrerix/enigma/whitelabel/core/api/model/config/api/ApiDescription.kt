/*
 * Reads one JSON object from an android.util.JsonReader positioned at its start, keeping locale
 * and text, skipping other keys and leaving the reader after the object; absent keys stay null.
 */
package com.lanrerix.enigma.whitelabel.core.api.model.config.api

import android.util.JsonReader

class ApiDescription(jsonReader: JsonReader) {
    var locale: String? = null;
    var text: String? = null;
    init {
        jsonReader.beginObject();
        while(jsonReader.hasNext()) {
            when(jsonReader.nextName()) {
                "locale" -> locale = jsonReader.nextString();
                "text" -> text = jsonReader.nextString();
                else -> jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
    }
}
