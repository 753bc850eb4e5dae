/*
 * Reads and writes ApiNavigateToDetailsAction as a JSON object with one optional page member, and
 * delegates the page value to the adapter Moshi supplies for ApiPageFolded.
 */
package com.lanrerix.enigma.whitelabel.core.pagecomponents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION")
internal class ApiNavigateToDetailsActionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiNavigateToDetailsAction>() {
    /**
     * Index 0 here is the page branch in fromJson, so adding names changes the indices that
     * selectName returns.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("page")

    private val nullableApiPageFoldedAdapter: JsonAdapter<ApiPageFolded?> =
            moshi.adapter(ApiPageFolded::class.java, emptySet(), "page")

    /**
     * Capacity 48 is the exact length: 21 for the prefix, 26 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("ApiNavigateToDetailsAction")
                .append(')')
    }

    override fun fromJson(reader: JsonReader): ApiNavigateToDetailsAction {
        // Stays null if the member is absent or JSON null; a repeated page member overwrites it,
        // so the last one wins.
        var page: ApiPageFolded? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> page = nullableApiPageFoldedAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiNavigateToDetailsAction(
                page = page
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiNavigateToDetailsAction?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("page")
        nullableApiPageFoldedAdapter.toJson(writer, value.page)
        writer.endObject()
    }
}
