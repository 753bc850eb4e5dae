/*
 * Reads and writes a Publication as a JSON object through Moshi. fromJson matches each name
 * against a fixed options table, hands each value to a string or list-of-string adapter, and
 * builds the Publication once the object closes. toJson writes the four fields in a fixed order,
 * each through the same two adapters.
 */
package com.lanrerix.enigma.whitelabel.core.api.model.asset.presenter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Moshi JSON adapter for [Publication].
 */
class PublicationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Publication>() {
    /**
     * The index of each name here is the case number in fromJson's when, so reordering the names
     * would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("fromDate", "toDate", "countries", "availabilityKeys")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "fromDate"
    )
    /**
     * A single adapter serves both countries and availabilityKeys, since both are nullable
     * List<String>.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "countries"
    )

    override fun toString(): String =
        buildString(33) {
            append("GeneratedJsonAdapter(").append("Publication").append(')')
        }

    /**
     * Fields absent from the JSON stay null, and a repeated name overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): Publication {
        var fromDate: String? = null
        var toDate: String? = null
        var countries: List<String>? = null
        var availabilityKeys: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> fromDate = nullableStringAdapter.fromJson(reader)
                1 -> toDate = nullableStringAdapter.fromJson(reader)
                2 -> countries = nullableListOfStringAdapter.fromJson(reader)
                3 -> availabilityKeys = nullableListOfStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well leaves the reader at the next name or at the
                    // object's end.
                    reader.skipValue()
                }
            }
        }
        // endObject only succeeds once the loop has consumed every name and value.
        reader.endObject()
        return Publication(
            fromDate = fromDate,
            toDate = toDate,
            countries = countries,
            availabilityKeys = availabilityKeys
        )
    }

    /**
     * A null Publication is rejected here rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: Publication?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fromDate")
        nullableStringAdapter.toJson(writer, value.fromDate)
        writer.name("toDate")
        nullableStringAdapter.toJson(writer, value.toDate)
        writer.name("countries")
        nullableListOfStringAdapter.toJson(writer, value.countries)
        writer.name("availabilityKeys")
        nullableListOfStringAdapter.toJson(writer, value.availabilityKeys)
        writer.endObject()
    }
}
