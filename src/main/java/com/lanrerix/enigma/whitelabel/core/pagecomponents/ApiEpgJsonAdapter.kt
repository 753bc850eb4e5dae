/*
 * Reads and writes the ApiEpg JSON object, whose one "channels" field goes through a list adapter
 * for ApiEpgChannel taken from the Moshi instance at construction. fromJson matches each name
 * against options, fills channels, skips unknown names and builds ApiEpg only after endObject.
 * toJson writes that same field back.
 */
package com.lanrerix.enigma.whitelabel.core.pagecomponents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for the [ApiEpg] component.
 */
class ApiEpgJsonAdapter (
    moshi: Moshi
) : JsonAdapter<ApiEpg>() {
    /**
     * Index 0 here is the 0 branch in fromJson, so adding a name means adding a branch at its
     * index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("channels")

    private val listOfApiEpgChannelAdapter: JsonAdapter<List<ApiEpgChannel>> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java, ApiEpgChannel::class.java),
            emptySet(), "channels")

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("ApiEpg").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiEpg {
        var channels: List<ApiEpgChannel>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null "channels" value fails here rather than being stored.
                0 -> channels = listOfApiEpgChannelAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("channels", "channels", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing "channels" key leaves channels null and throws here, after the whole object
        // has been read.
        return ApiEpg(channels ?: throw Util.missingProperty("channels", "channels", reader))
    }

    override fun toJson(writer: JsonWriter, value: ApiEpg?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("channels")
        listOfApiEpgChannelAdapter.toJson(writer, value.channels)
        writer.endObject()
    }
}
