/*
 * Reads one JSON object from an android.util.JsonReader into type and items, reading items through
 * JsonReaderUtil.readArray with String elements and skipping other keys; fields stay null when
 * their key is absent.
 */
package com.lanrerix.enigma.whitelabel.core.api.model.config.api

import android.util.JsonReader

import com.lanrerix.enigma.core.util.JsonReaderUtil

class ApiItem(jsonReader: JsonReader) {
    var type: String? = null;
    var items: List<String>? = null;
    init {
        jsonReader.beginObject();
        while(jsonReader.hasNext()) {
            when(jsonReader.nextName()) {
                "type" -> type = jsonReader.nextString();
                "items" -> items = JsonReaderUtil.readArray(jsonReader, String::class.java);
                else -> jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
    }
}
