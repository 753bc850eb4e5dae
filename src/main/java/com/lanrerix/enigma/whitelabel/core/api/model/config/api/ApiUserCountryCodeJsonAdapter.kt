/*
 * Converts a JSON object to and from ApiUserCountryCode through Moshi. It reads locationKnown as a
 * nullable Boolean and countryCode as a nullable String, in any order, and skips unknown names.
 * Absent fields stay null, and the data class is built directly. toJson writes both names, always
 * in the same order.
 */
package com.lanrerix.enigma.whitelabel.core.api.model.config.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiUserCountryCodeJsonAdapter(
        moshi: Moshi
) : JsonAdapter<ApiUserCountryCode>() {

    private val options = JsonReader.Options.of("locationKnown", "countryCode")

    /**
     * javaObjectType asks for the boxed java.lang.Boolean adapter, which lets the value be null.
     * The primitive type would not allow that.
     */
    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(),
            "locationKnown")

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(),
            "countryCode")

    override fun fromJson(reader: JsonReader): ApiUserCountryCode {
        var locationKnown: Boolean? = null
        var countryCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // true, false or null is accepted. Any other JSON type makes the Boolean
                    // adapter throw.
                    locationKnown = nullableBooleanAdapter.fromJson(reader)

                }
                1 -> {
                    countryCode = nullableStringAdapter.fromJson(reader)

                }
            }
        }
        reader.endObject()
        // Fields that were absent and fields that held an explicit JSON null both arrive here as
        // null.
        return ApiUserCountryCode(
                locationKnown = locationKnown,
                countryCode = countryCode
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiUserCountryCode?) {
        // A null ApiUserCountryCode is rejected here. A caller that needs null support must wrap
        // this adapter with nullSafe().
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("locationKnown")
        nullableBooleanAdapter.toJson(writer, value.locationKnown)
        writer.name("countryCode")
        nullableStringAdapter.toJson(writer, value.countryCode)
        writer.endObject()
    }

    override fun toString(): String = StringBuilder(40).append("GeneratedJsonAdapter(").append("ApiUserCountryCode")
        .append(')').toString()
}
