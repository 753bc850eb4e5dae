/*
 * Converts ErrorResponse to and from a JSON object with two string keys, message and httpCode, and
 * shares one String adapter for both. fromJson matches each key against the precomputed options
 * and skips unknown keys together with their values. It builds the object only after endObject.
 * toJson always writes the two keys in the same order.
 */
package com.lanrerix.enigma.whitelabel.core.net

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ErrorResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ErrorResponse>() {
    /**
     * The order here fixes the indices that the when in fromJson tests: 0 for message and 1 for
     * httpCode.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message", "httpCode")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "message")

    override fun fromJson(reader: JsonReader): ErrorResponse {
        var message: String? = null
        var httpCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is "message", 1 is "httpCode"; -1 is any other key, skipped with its value.
            when (reader.selectName(options)) {
                // An explicit JSON null throws unexpectedNull, which is a different error from the
                // missingProperty thrown for an absent key.
                0 -> message = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("message", "message", reader)
                1 -> httpCode = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("httpCode", "httpCode", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both keys are required: an absent one throws here.
        return ErrorResponse(
            message = message ?: throw Util.missingProperty("message", "message", reader),
            httpCode = httpCode ?: throw Util.missingProperty("httpCode", "httpCode", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ErrorResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("httpCode")
        stringAdapter.toJson(writer, value.httpCode)
        writer.endObject()
    }

    /**
     * The capacity 35 is the exact length of GeneratedJsonAdapter(ErrorResponse): 21 + 13 + 1
     * characters, so the builder never grows.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("ErrorResponse").append(')')
    }
}
