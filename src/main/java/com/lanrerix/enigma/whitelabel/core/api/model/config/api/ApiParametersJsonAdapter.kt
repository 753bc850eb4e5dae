/*
 * Reads and writes ApiParameters as a JSON object whose only known key is "chromecastAppId". The
 * value goes through a nullable String adapter taken from Moshi. Unknown keys are skipped, and a
 * missing key gives a null id.
 */
package com.lanrerix.enigma.whitelabel.core.api.model.config.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiParametersJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiParameters>() {
    private val options: JsonReader.Options = JsonReader.Options.of("chromecastAppId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "chromecastAppId")

    /**
     * The capacity of 35 is the exact length of "GeneratedJsonAdapter(ApiParameters)".
     */
    override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(").append("ApiParameters").append(')') }

    override fun fromJson(reader: JsonReader): ApiParameters {
        var chromecastAppId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is the only known key. Any other name returns -1, and its name and value are
            // both skipped so the reader stays on the next pair.
            when (reader.selectName(options)) {
                0 -> chromecastAppId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject expects every pair to have been consumed, which the loop above guarantees.
        reader.endObject()
        return ApiParameters(
            chromecastAppId = chromecastAppId
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiParameters?): Unit {
        // A null value throws instead of being written as JSON null; nullSafe() is the way to
        // accept nulls.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("chromecastAppId")
        nullableStringAdapter.toJson(writer, value.chromecastAppId)
        writer.endObject()
    }
}
