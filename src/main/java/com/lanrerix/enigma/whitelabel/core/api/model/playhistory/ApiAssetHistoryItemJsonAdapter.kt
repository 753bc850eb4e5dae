/*
 * Reads and writes ApiAssetHistoryItem as a JSON object through Moshi's streaming API. Each field
 * is handled by a nullable adapter fetched once from the Moshi instance when the adapter is built.
 * fromJson matches keys against a prebuilt options table and skips keys it does not know, while
 * toJson writes both fields in a fixed order.
 */
package com.lanrerix.enigma.whitelabel.core.api.model.playhistory

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiAssetHistoryItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiAssetHistoryItem>() {
    /**
     * selectName returns a key's index in this list, so this order must match the 0 and 1 branches
     * in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("assetId",
            "userData")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "assetId")

    private val nullableApiUserDataAdapter: JsonAdapter<ApiUserData?> =
        moshi.adapter(ApiUserData::class.java, emptySet(), "userData")

    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("ApiAssetHistoryItem").append(')')
        }

    override fun fromJson(reader: JsonReader): ApiAssetHistoryItem {
        var assetId: String? = null
        var userData: ApiUserData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A missing key leaves the field null, and a repeated key overwrites the earlier
                // value.
                0 -> assetId = nullableStringAdapter.fromJson(reader)
                1 -> userData = nullableApiUserDataAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The loop has already consumed every member, which endObject needs before it can close
        // the object.
        reader.endObject()
        return ApiAssetHistoryItem(
            assetId = assetId,
            userData = userData
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiAssetHistoryItem?) {
        // A null value is rejected here rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("assetId")
        nullableStringAdapter.toJson(writer, value.assetId)
        writer.name("userData")
        nullableApiUserDataAdapter.toJson(writer, value.userData)
        writer.endObject()
    }
}
