/*
 * Converts a JSON object to and from ApiTvLogin through Moshi. It reads only qrCode, skips any
 * other member, and builds the data class directly. qrCode becomes null if it is missing or is an
 * explicit JSON null, so the two cases cannot be told apart. toJson writes that one name back.
 */
package com.lanrerix.enigma.whitelabel.core.api.model.config.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiTvLoginJsonAdapter(
        moshi: Moshi
) : JsonAdapter<ApiTvLogin>() {

    private val options: JsonReader.Options = JsonReader.Options.of("qrCode")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "qrCode")

    override fun fromJson(reader: JsonReader): ApiTvLogin {
        var qrCode: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Position 0 matches "qrCode" in options, and the adapter returns null for a JSON
                // null value.
                0 -> qrCode = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No presence tracking is needed here: the constructor is called directly, and a missing
        // qrCode just stays null.
        return ApiTvLogin(
                qrCode = qrCode
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiTvLogin?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("qrCode")
        // A null qrCode is passed on as null, and the writer's serializeNulls setting decides
        // whether it appears.
        nullableStringAdapter.toJson(writer, value.qrCode)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(32) {
            append("GeneratedJsonAdapter(").append("ApiTvLogin").append(')')
        }
    }
}
