/*
 * Builds a server time by streaming one JSON object field by field, keeping epochMillis and
 * iso8601 and skipping every other property so unknown fields do not break parsing.
 */
package com.lanrerix.enigma.whitelabel.core.api.model.time.api

import android.util.JsonReader

import java.io.IOException

class ApiServerTime @Throws(IOException::class)
    constructor(jsonReader: JsonReader) {
    /**
     * Stays 0 when the object has no epochMillis field, just as iso8601 stays null when its field
     * is absent.
     */
    var epochMillis: Long = 0
    var iso8601: String? = null

    init {

        with(jsonReader) {
            beginObject()
            while (hasNext()) {
                val currentName = nextName()
                when (currentName) {
                    "epochMillis" -> {
                        epochMillis = nextLong()
                    }
                    "iso8601" -> {
                        iso8601 = nextString()
                    }
                    else -> {
                        // skip unknown properties
                        skipValue()
                    }
                }
            }
            endObject()
        }

    }
}
