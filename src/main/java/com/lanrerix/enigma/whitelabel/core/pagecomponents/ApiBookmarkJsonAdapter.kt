/*
 * Converts ApiBookmark to and from JSON objects with Moshi. Both fields are optional integers,
 * read in any key order, and unknown keys are skipped. Writing always emits time and then
 * percentage.
 */
package com.lanrerix.enigma.whitelabel.core.pagecomponents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiBookmarkJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiBookmark>() {
    /**
     * Position 0 is time and position 1 is percentage, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("time", "percentage")

    /**
     * A single boxed Int adapter serves both fields, so a JSON null for either field becomes null
     * rather than throwing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "time")

    /**
     * Capacity 33 is 21 prefix characters, 11 for the class name and 1 parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("ApiBookmark").append(')')
    }

    /**
     * No field is required: an empty object {} yields ApiBookmark(time = null, percentage = null).
     */
    override fun fromJson(reader: JsonReader): ApiBookmark {
        var time: Int? = null
        var percentage: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> time = nullableIntAdapter.fromJson(reader)
                1 -> percentage = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // The unmatched name has to be consumed before its value can be skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiBookmark(
            time = time,
            percentage = percentage
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiBookmark?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("time")
        nullableIntAdapter.toJson(writer, value_.time)
        writer.name("percentage")
        nullableIntAdapter.toJson(writer, value_.percentage)
        writer.endObject()
    }
}
