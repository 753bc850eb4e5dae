/*
 * Converts AssetListItems to and from a JSON object holding one "asset" field, handing the nested
 * value to an ApiAsset adapter taken from Moshi at construction. Reading skips unknown keys;
 * writing emits only that field.
 */
package com.lanrerix.enigma.whitelabel.core.api.model.asset.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

// internal
internal class AssetListItemsJsonAdapter(moshi: Moshi) : JsonAdapter<AssetListItems>() {
    /**
     * Index 0 of these options maps to "asset"; selectName returns -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("asset")
    private val apiAssetAdapter: JsonAdapter<ApiAsset> = moshi.adapter(ApiAsset::class.java, emptySet(), "asset")

    override fun fromJson(reader: JsonReader): AssetListItems {
        var asset: ApiAsset? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null fails here at once; a repeated key overwrites the earlier value.
                0 -> asset = apiAssetAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("asset", "asset", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If no "asset" key was seen, as with the input {}, this throws instead of building the
        // object.
        return AssetListItems(asset = asset ?: throw Util.missingProperty("asset", "asset", reader))
    }

    override fun toJson(writer: JsonWriter, value: AssetListItems?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("asset")
        apiAssetAdapter.toJson(writer, value.asset)
        writer.endObject()
    }

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("AssetListItems").append(')')
    }
}
