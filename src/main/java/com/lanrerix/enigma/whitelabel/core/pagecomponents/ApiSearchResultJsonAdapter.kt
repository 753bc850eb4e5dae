/*
 * Converts search responses to and from ApiSearchResult through Moshi. The "items" array is read
 * and written as a list of ApiAssetCard, and every other key is skipped.
 */
package com.lanrerix.enigma.whitelabel.core.pagecomponents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Adapter for moshi to handle json responses for [ApiSearchResult].
 */
class ApiSearchResultJsonAdapter(moshi: Moshi) : JsonAdapter<ApiSearchResult>() {

	private val options: JsonReader.Options =
		JsonReader.Options.of("items")
	/**
	 * The List type is erased at runtime, so it is built with newParameterizedType. That way Moshi
	 * reads each array element as an ApiAssetCard.
	 */
	private val itemsAdapter = moshi.adapter<List<ApiAssetCard>>(
		Types.newParameterizedType(List::class.java, ApiAssetCard::class.java),
		emptySet(),
		"items"
	)

	override fun toString(): String = "GeneratedJsonAdapter(ApiSearchResult)"

	override fun fromJson(reader: JsonReader): ApiSearchResult {
		var items: List<ApiAssetCard>? = null;

		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				// An absent "items" key leaves items null rather than an empty list.
				0 -> items = itemsAdapter.fromJson(reader)
				-1 -> {
					// Unknown key
					reader.skipName()
					reader.skipValue()
				}
				else -> {}
			}
		}
		reader.endObject()
		return ApiSearchResult(items)
	}

	override fun toJson(writer: JsonWriter, value: ApiSearchResult?) {
		// toJson accepts only a non-null value, so a nullable result has to go through nullSafe().
		value ?: throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
		writer.beginObject()
		writer.name("items")
		itemsAdapter.toJson(writer, value.items)
		writer.endObject()
	}
}
