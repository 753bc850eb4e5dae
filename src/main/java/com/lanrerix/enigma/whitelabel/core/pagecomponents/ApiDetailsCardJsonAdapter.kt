/*
 * Converts ApiDetailsCard to and from a JSON object with the keys type and apiAssetCard, both
 * optional. fromJson reads the known keys into locals, skips the others and constructs the card
 * directly; toJson writes both keys in order.
 */
package com.lanrerix.enigma.whitelabel.core.pagecomponents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiDetailsCardJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiDetailsCard>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type", "apiAssetCard")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "type")

    /**
     * Typed as nullable to match the property, so a JSON null card is stored as null rather than
     * rejected.
     */
    private val nullableApiAssetCardAdapter: JsonAdapter<ApiAssetCard?> =
            moshi.adapter(ApiAssetCard::class.java, emptySet(), "apiAssetCard")

    override fun toString(): String = "GeneratedJsonAdapter(" + "ApiDetailsCard" + ")"

    override fun fromJson(reader: JsonReader): ApiDetailsCard {
        var type: String? = null
        var apiAssetCard: ApiAssetCard? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The index follows options order: type is 0, apiAssetCard is 1, and anything else is
            // -1.
            when (reader.selectName(options)) {
                0 -> type = nullableStringAdapter.fromJson(reader)
                1 -> apiAssetCard = nullableApiAssetCardAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No field is required, so an empty object {} yields a card with both values null.
        return ApiDetailsCard(type, apiAssetCard)
    }

    override fun toJson(writer: JsonWriter, value_: ApiDetailsCard?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("apiAssetCard")
        nullableApiAssetCardAdapter.toJson(writer, value_.apiAssetCard)
        writer.endObject()
    }
}
