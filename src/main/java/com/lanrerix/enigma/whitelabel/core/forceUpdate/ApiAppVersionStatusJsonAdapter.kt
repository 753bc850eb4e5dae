/*
 * Moshi adapter that reads and writes ApiAppVersionStatus by hand. fromJson scans object keys,
 * keeps the two known fields, skips the rest, and builds the object even if either key is absent.
 * toJson always writes both keys, with nulls written through the shared nullable string adapter.
 */
package com.lanrerix.enigma.whitelabel.core.forceUpdate

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ApiAppVersionStatusJsonAdapter(moshi: Moshi) : JsonAdapter<ApiAppVersionStatus>() {


    /**
     * Key order sets the indexes that fromJson's when branches match: 0 is status, 1 is
     * description.
     */
    private val options = JsonReader.Options.of("status", "description")

    private val nullableStringAdapter =
        moshi.adapter<String?>(String::class.java, emptySet(), "status")


    override fun toString(): String {
        val sb = StringBuilder(41)
        sb.append("GeneratedJsonAdapter(").append("ApiAppVersionStatus").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): ApiAppVersionStatus {
        var status: String? = null
        var description: String? = null
        reader.beginObject()

        while (reader.hasNext()) {
            // selectName returns -1 for a key not in options, so unknown fields are skipped along
            // with their values and do not fail the parse.
            when (reader.selectName(options)) {
                0 -> status = nullableStringAdapter.fromJson(reader)
                1 -> description = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

            }
        }
        reader.endObject()

        // Fields absent from the JSON stay null.
        return ApiAppVersionStatus(status, description)
    }

    override fun toJson(writer: JsonWriter, value: ApiAppVersionStatus?) {
        // A null value is rejected here.
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.endObject()
    }
}
