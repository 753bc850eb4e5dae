/*
 * Reads and writes ApiLastViewedAsset as a JSON object with Moshi's streaming API. Each of the
 * three fields goes through its own nullable adapter, fetched once from Moshi when the adapter is
 * built. fromJson maps known keys by index and skips the rest, while toJson writes all three
 * fields in declaration order.
 */
package com.lanrerix.enigma.whitelabel.core.api.model.playhistory

import com.lanrerix.enigma.whitelabel.core.api.model.asset.api.ApiAsset
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiLastViewedAssetJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiLastViewedAsset>() {
    /**
     * Indices 0, 1 and 2 in this list are the branch values used in fromJson, so reordering these
     * names requires reordering the branches too.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("asset",
            "startedWatching",
            "lastViewedOffset")

    private val nullableApiAssetAdapter: JsonAdapter<ApiAsset?> =
        moshi.adapter(ApiAsset::class.java, emptySet(), "asset")

    /**
     * javaObjectType asks for the boxed Boolean type rather than the primitive, so the adapter can
     * return null for a JSON null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "startedWatching")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "lastViewedOffset")

    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("ApiLastViewedAsset").append(')')
        }

    override fun fromJson(reader: JsonReader): ApiLastViewedAsset {
        var asset: ApiAsset? = null
        var startedWatching: Boolean? = null
        var lastViewedOffset: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Fields start null and remain null for any key that does not appear, so a partial
            // object still builds a model.
            when (reader.selectName(options)) {
                0 -> asset = nullableApiAssetAdapter.fromJson(reader)
                1 -> startedWatching = nullableBooleanAdapter.fromJson(reader)
                // A value that cannot be read as an Int makes the Int adapter throw rather than
                // store a truncated number.
                2 -> lastViewedOffset = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiLastViewedAsset(
            asset = asset,
            startedWatching = startedWatching,
            lastViewedOffset = lastViewedOffset
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiLastViewedAsset?) {
        // Null values are rejected instead of producing JSON null for the whole object.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("asset")
        nullableApiAssetAdapter.toJson(writer, value.asset)
        writer.name("startedWatching")
        nullableBooleanAdapter.toJson(writer, value.startedWatching)
        writer.name("lastViewedOffset")
        nullableIntAdapter.toJson(writer, value.lastViewedOffset)
        writer.endObject()
    }
}
