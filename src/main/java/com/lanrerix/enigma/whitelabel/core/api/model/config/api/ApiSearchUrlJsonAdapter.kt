/*
 * Reads and writes ApiSearchUrl as a JSON object with the single key "internalUrl". A nullable
 * String adapter from Moshi handles the value. Unknown keys are skipped, and an absent key leaves
 * the URL null.
 */
package com.lanrerix.enigma.whitelabel.core.api.model.config.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiSearchUrlJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiSearchUrl>() {
    private val options: JsonReader.Options = JsonReader.Options.of("internalUrl")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "internalUrl")

    /**
     * The capacity of 34 is the exact length of "GeneratedJsonAdapter(ApiSearchUrl)".
     */
    override fun toString(): String = buildString(34) { append("GeneratedJsonAdapter(").append("ApiSearchUrl").append(')') }

    override fun fromJson(reader: JsonReader): ApiSearchUrl {
        var internalUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Any name other than "internalUrl" returns -1 and is skipped together with its value.
            // If the key repeats, the last value wins.
            when (reader.selectName(options)) {
                0 -> internalUrl = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiSearchUrl(
            internalUrl = internalUrl
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiSearchUrl?): Unit {
        // Null input throws instead of writing JSON null; use nullSafe() to permit it.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("internalUrl")
        nullableStringAdapter.toJson(writer, value.internalUrl)
        writer.endObject()
    }
}
