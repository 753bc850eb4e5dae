/*
 * Converts ApiNextContent to and from a JSON object with the keys recommendations and upNext. Each
 * value goes through an adapter fetched once from the Moshi instance at construction. Reading
 * fills two local variables as names arrive in any order and builds the object after endObject;
 * writing emits both keys in a fixed order.
 */
package com.lanrerix.enigma.whitelabel.core.api.model.asset.api

import com.lanrerix.enigma.whitelabel.core.pagecomponents.ApiAssetCard
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ApiNextContentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiNextContent>() {
    /**
     * The position of each name here is the index selectName returns, so it must stay in step with
     * the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("recommendations",
            "upNext")

    private val nullableListOfApiAssetCardAdapter:
            JsonAdapter<List<ApiAssetCard>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
            ApiAssetCard::class.java), emptySet(), "recommendations")

    private val nullableApiAssetCardAdapter: JsonAdapter<ApiAssetCard?> =
            moshi.adapter(ApiAssetCard::class.java, emptySet(), "upNext")

    /**
     * The capacity 36 equals the length of GeneratedJsonAdapter(ApiNextContent): 21 + 14 + 1.
     */
    public override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ApiNextContent").append(')')
    }

    public override fun fromJson(reader: JsonReader): ApiNextContent {
        var recommendations: List<ApiAssetCard>? = null
        var upNext: ApiAssetCard? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key seen twice keeps its last value; a missing key leaves the field null.
            when (reader.selectName(options)) {
                0 -> recommendations = nullableListOfApiAssetCardAdapter.fromJson(reader)
                1 -> upNext = nullableApiAssetCardAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiNextContent(
            recommendations = recommendations,
            upNext = upNext,
        )
    }

    public override fun toJson(writer: JsonWriter, value: ApiNextContent?) {
        if (value == null) {
            // Only the whole value must be non-null; null fields inside it are passed on to their
            // adapters.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("recommendations")
        nullableListOfApiAssetCardAdapter.toJson(writer, value.recommendations)
        writer.name("upNext")
        nullableApiAssetCardAdapter.toJson(writer, value.upNext)
        writer.endObject()
    }
}
