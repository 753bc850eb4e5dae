/*
 * Parses a JSON object in its constructor with Android's streaming JsonReader. It keeps only the
 * "items" array, read as ApiUserAssetPlayHistory entries through JsonReaderUtil, and skips every
 * other key.
 */
package com.lanrerix.enigma.whitelabel.core.api.model.playhistory

import android.util.JsonReader
import com.lanrerix.enigma.core.util.JsonReaderUtil
import com.lanrerix.enigma.exposureutils.models.user.ApiUserAssetPlayHistory
import java.io.IOException

class ApiUserAssetPlayHistoryList @Throws(IOException::class) constructor(jsonReader: JsonReader) {
    /**
     * Stays null when the object has no "items" key.
     */
    var items: List<ApiUserAssetPlayHistory>? = null

    init {
        // The reader must be positioned at the start of an object; afterwards it sits just past
        // the matching end.
        jsonReader.beginObject()
        while (jsonReader.hasNext()) {
            val name = jsonReader.nextName()
            when (name) {
                "items" -> items =
                    JsonReaderUtil.readArray<ApiUserAssetPlayHistory>(
                        jsonReader,
                        ApiUserAssetPlayHistory::class.java
                    )

                else -> jsonReader.skipValue()
            }
        }
        jsonReader.endObject()
    }
}
