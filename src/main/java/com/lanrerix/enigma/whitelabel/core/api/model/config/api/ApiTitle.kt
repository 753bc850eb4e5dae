/*
 * Reads one JSON object from an Android streaming JsonReader during construction, keeping only the
 * string values of text and locale and skipping every other member; both properties stay null when
 * their names are absent.
 */
package com.lanrerix.enigma.whitelabel.core.api.model.config.api

import android.util.JsonReader

class ApiTitle(jsonReader: JsonReader) {
    var text: String? = null
    var locale: String? = null

    init {
        jsonReader.beginObject()
        while (jsonReader.hasNext()) {
            val name = jsonReader.nextName()
            if (name != null) {
                when (name) {
                    "text" -> {
                        // nextString accepts strings and numbers. A JSON null here throws instead
                        // of leaving text null.
                        text = jsonReader.nextString()
                        continue
                    }
                    "locale" -> {
                        locale = jsonReader.nextString()
                        // continue skips the skipValue below, which would otherwise consume the
                        // next member's name.
                        continue
                    }
                }
            }
            jsonReader.skipValue()
        }
        jsonReader.endObject()
    }
}
