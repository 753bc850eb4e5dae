/*
 * Converts JSON objects to and from ApiPlayAssetAction through Moshi. fromJson walks the object
 * key by key, passes the "asset" value to a nested ApiAssetCard adapter and skips every other key.
 * toJson writes that one key back through the same adapter.
 */
package com.lanrerix.enigma.whitelabel.core.pagecomponents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Adapter for moshi to handle json responses for [ApiPlayAssetAction].
 */
class ApiPlayAssetActionJsonAdapter(moshi: Moshi) : JsonAdapter<ApiPlayAssetAction>() {

	private val options: JsonReader.Options =
		JsonReader.Options.of("asset")

	private val assetAdapter = moshi.adapter<ApiAssetCard>(ApiAssetCard::class.java, emptySet(), "asset")

	override fun toString(): String = "GeneratedJsonAdapter(ApiPlayAssetAction)"

	override fun fromJson(reader: JsonReader): ApiPlayAssetAction {
		var asset: ApiAssetCard? = null

		reader.beginObject()
		while (reader.hasNext()) {
			// selectName returns the key's position in options, so 0 means "asset". A missing key
			// leaves asset null, and a repeated key keeps its last value.
			when (reader.selectName(options)) {
				0 -> asset = assetAdapter.fromJson(reader)
				-1 -> {
					// Unknown key
					reader.skipName()
					reader.skipValue()
				}
				else -> {}
			}
		}
		reader.endObject()
		return ApiPlayAssetAction(asset)
	}

	override fun toJson(writer: JsonWriter, value: ApiPlayAssetAction?) {
		value ?: throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
		writer.beginObject()
		writer.name("asset")
		assetAdapter.toJson(writer, value.asset)
		writer.endObject()
	}
}
