/*
 * Converts ApiExternalLinkAction to and from a JSON object with optional "url" and "qrCode"
 * strings, both read and written by one shared nullable String adapter. fromJson loops over the
 * names and skips unknown ones. It never fails on a missing key because both fields default to
 * null.
 */
package com.lanrerix.enigma.whitelabel.core.pagecomponents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JSON adapter for the [ApiExternalLinkAction] model.
 */
class ApiExternalLinkActionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiExternalLinkAction>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url", "qrCode")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "url")

    /**
     * Capacity 43 is the exact length of "GeneratedJsonAdapter(ApiExternalLinkAction)": 21 + 21 +
     * 1.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("ApiExternalLinkAction").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiExternalLinkAction {
        var url: String? = null
        var qrCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the position in options (0 for url, 1 for qrCode) or -1 for any
            // other name.
            when (reader.selectName(options)) {
                0 -> url = nullableStringAdapter.fromJson(reader)
                1 -> qrCode = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiExternalLinkAction(
            url = url,
            qrCode = qrCode
        )
    }

    /**
     * Nulls go through the writer, which with its default settings drops a null-valued name from
     * the output.
     */
    override fun toJson(writer: JsonWriter, value: ApiExternalLinkAction?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.name("qrCode")
        nullableStringAdapter.toJson(writer, value.qrCode)
        writer.endObject()
    }
}
