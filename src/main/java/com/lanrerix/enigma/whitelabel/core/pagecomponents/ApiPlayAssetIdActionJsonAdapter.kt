/*
 * Converts JSON objects to and from ApiPlayAssetIdAction through Moshi. fromJson reads only the
 * "assetId" string and skips unknown keys with their values, so extra fields never break parsing.
 * toJson requires a non-null action and always writes the one "assetId" key.
 */
package com.lanrerix.enigma.whitelabel.core.pagecomponents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Adapter for moshi to handle json responses for [ApiPlayAssetIdAction].
 */
class ApiPlayAssetIdActionJsonAdapter(moshi: Moshi) : JsonAdapter<ApiPlayAssetIdAction>() {

	private val options: JsonReader.Options =
		JsonReader.Options.of("assetId")

	private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "assetId")

	override fun toString(): String = "GeneratedJsonAdapter(ApiPlayAssetIdAction)"

	override fun fromJson(reader: JsonReader): ApiPlayAssetIdAction {
		var assetId: String? = null

		reader.beginObject()
		while (reader.hasNext()) {
			// Index 0 is "assetId", its position in options. An absent key leaves assetId null,
			// which makes the resulting action do nothing when handled.
			when (reader.selectName(options)) {
				0 -> assetId = stringAdapter.fromJson(reader)
				-1 -> {
					// Unknown key
					reader.skipName()
					// Both the name and its value must be skipped, or the next hasNext and
					// selectName calls would read the leftover value as a key.
					reader.skipValue()
				}
				else -> {}
			}
		}
		reader.endObject()
		return ApiPlayAssetIdAction(assetId)
	}

	override fun toJson(writer: JsonWriter, value: ApiPlayAssetIdAction?) {
		value ?: throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
		writer.beginObject()
		writer.name("assetId")
		stringAdapter.toJson(writer, value.assetId)
		writer.endObject()
	}
}
