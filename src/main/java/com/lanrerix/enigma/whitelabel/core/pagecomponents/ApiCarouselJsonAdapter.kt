/*
 * Converts ApiCarousel to and from a JSON object with the keys type, title, assets and subType.
 * The three string fields share one nullable adapter, and assets goes through a list adapter that
 * hands each element to Moshi's ApiAssetCard adapter. Only assets is required when reading, and
 * unknown keys are skipped.
 */
package com.lanrerix.enigma.whitelabel.core.pagecomponents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ApiCarouselJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiCarousel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type", "title", "assets", "subType")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "type")

    /**
     * Built from a parameterized List<ApiAssetCard> type so the element type is kept, which
     * List::class alone would lose.
     */
    private val listOfApiAssetCardAdapter: JsonAdapter<List<ApiAssetCard>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ApiAssetCard::class.java),
            emptySet(), "assets")

    override fun toString(): String = "GeneratedJsonAdapter(" + "ApiCarousel" + ")"

    override fun fromJson(reader: JsonReader): ApiCarousel {
        var type: String? = null
        var title: String? = null
        var assets: List<ApiAssetCard>? = null
        var subType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index in options, for example 2 for "assets".
            when (reader.selectName(options)) {
                0 -> type = nullableStringAdapter.fromJson(reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                // A present but null assets value fails with unexpectedNull; a missing key is
                // reported after the loop.
                2 -> assets = listOfApiAssetCardAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("assets", "assets", reader)
                3 -> subType = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (assets == null) throw Util.missingProperty("assets", "assets", reader)
        // No default mask is needed here, because every property is passed to the constructor
        // directly.
        return ApiCarousel(type, title, assets, subType)
    }

    /**
     * Writes all four keys in the same order as options, handing null fields to the delegate
     * adapters.
     */
    override fun toJson(writer: JsonWriter, value_: ApiCarousel?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("assets")
        listOfApiAssetCardAdapter.toJson(writer, value_.assets)
        writer.name("subType")
        nullableStringAdapter.toJson(writer, value_.subType)
        writer.endObject()
    }
}
