/*
 * Holds a user's display name, language and child flag, read from a streamed JSON object or
 * written out as a JSONObject for requests.
 */
package com.lanrerix.enigma.whitelabel.core.user

import android.util.JsonReader
import org.json.JSONObject
import java.io.IOException
import kotlin.jvm.Throws

class UserDetails {
    var displayName : String? = null
        private set
    var language: String? = null
        private set
    var child : Boolean = false

    constructor(displayName: String?, language: String?, child: Boolean) {
        this.displayName = displayName
        this.language = language
        this.child = child
    }

    @Throws(IOException::class)
    constructor(jsonReader: JsonReader) : this(displayName = null, language = null, child = false) {
        jsonReader.beginObject()
        while (jsonReader.hasNext()) {
            val name = jsonReader.nextName()
            when (name) {
                "displayName" -> displayName = jsonReader.nextString()
                "language" -> language = jsonReader.nextString()
                "child" -> child = jsonReader.nextBoolean()
                else -> jsonReader.skipValue()
            }
        }
        jsonReader.endObject()
    }

    fun toJSONObject(): JSONObject {
        val jsonObject = JSONObject()
        // JSONObject.put with a null value removes the key, so a null display name or language is
        // left out of the output.
        jsonObject.put("displayName", displayName)
        jsonObject.put("language", language)
        jsonObject.put("child", child)

        return jsonObject
    }
}
