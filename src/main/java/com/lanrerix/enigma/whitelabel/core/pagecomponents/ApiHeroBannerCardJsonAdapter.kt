/*
 * Converts ApiHeroBannerCard to and from a JSON object with five fields, of which only "images" is
 * required. The three nullable string fields share one String adapter. The action field goes
 * through whatever IApiAction adapter the Moshi instance provides, and images use a list adapter
 * of ApiImage. fromJson collects values in local variables, skipping unknown names, and checks
 * images after endObject. toJson writes all five names in the same order as options.
 */
package com.lanrerix.enigma.whitelabel.core.pagecomponents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for the [ApiHeroBannerCard] model.
 */
class ApiHeroBannerCardJsonAdapter (
    moshi: Moshi
) : JsonAdapter<ApiHeroBannerCard>() {
    /**
     * Order matters: indices 0 to 4 are the branches in fromJson's when.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("title", "description", "action", "images", "trailerAssetId")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")

    private val nullableIApiActionAdapter: JsonAdapter<IApiAction?> =
        moshi.adapter(IApiAction::class.java, emptySet(), "action")

    private val listOfApiImageAdapter: JsonAdapter<List<ApiImage>> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java, ApiImage::class.java),
            emptySet(), "images")

    /**
     * 39 equals the length of "GeneratedJsonAdapter(ApiHeroBannerCard)": 21 + 17 + 1.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ApiHeroBannerCard").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiHeroBannerCard {
        var title: String? = null
        var description: String? = null
        var action: IApiAction? = null
        var images: List<ApiImage>? = null
        var trailerAssetId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = nullableStringAdapter.fromJson(reader)
                1 -> description = nullableStringAdapter.fromJson(reader)
                2 -> action = nullableIApiActionAdapter.fromJson(reader)
                // An explicit null for "images" throws here, while an empty array is accepted.
                3 -> images =
                        listOfApiImageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("images",
                            "images", reader)
                4 -> trailerAssetId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing "images" key throws here. Missing optional keys stay null, and a repeated key
        // keeps its last value.
        return ApiHeroBannerCard(
            title = title,
            description = description,
            action = action,
            images = images ?: throw Util.missingProperty("images", "images", reader),
            trailerAssetId = trailerAssetId
        )
    }

    /**
     * Null fields are handed to their adapters as null, so "images" is the only field always
     * written with a value.
     */
    override fun toJson(writer: JsonWriter, value: ApiHeroBannerCard?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("action")
        nullableIApiActionAdapter.toJson(writer, value.action)
        writer.name("images")
        listOfApiImageAdapter.toJson(writer, value.images)
        writer.name("trailerAssetId")
        nullableStringAdapter.toJson(writer, value.trailerAssetId)
        writer.endObject()
    }
}
