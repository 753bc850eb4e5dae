/*
 * Reads and writes ApiUserData as a JSON object holding a single optional "playHistory" field. The
 * HistoryItem adapter is fetched once from Moshi when this adapter is built and is reused for
 * every call. Unknown keys are skipped on read, so extra fields in the response do not cause a
 * failure.
 */
package com.lanrerix.enigma.whitelabel.core.api.model.playhistory

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiUserDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiUserData>() {
    /**
     * Index 0 here is the only branch fromJson acts on; any other key yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("playHistory")

    private val nullableHistoryItemAdapter: JsonAdapter<HistoryItem?> =
        moshi.adapter(HistoryItem::class.java, emptySet(), "playHistory")

    override fun toString(): String = buildString(33) {
            append("GeneratedJsonAdapter(").append("ApiUserData").append(')')
        }

    override fun fromJson(reader: JsonReader): ApiUserData {
        var playHistory: HistoryItem? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If the key is absent, playHistory stays null. If it repeats, the last occurrence
                // wins.
                0 -> playHistory = nullableHistoryItemAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiUserData(
            playHistory = playHistory
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiUserData?) {
        // A null value throws here; callers needing null output must use the nullSafe wrapper
        // named in the message.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("playHistory")
        nullableHistoryItemAdapter.toJson(writer, value.playHistory)
        writer.endObject()
    }
}
