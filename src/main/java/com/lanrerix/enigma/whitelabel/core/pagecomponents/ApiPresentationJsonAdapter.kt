/*
 * Converts JSON objects to and from ApiPresentation through Moshi. fromJson fills layout and
 * imageAspectRatio from their keys and leaves a field null when its key is absent. toJson always
 * writes both keys in a fixed order.
 */
package com.lanrerix.enigma.whitelabel.core.pagecomponents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Adapter for moshi to handle json responses for [ApiPresentation].
 */
class ApiPresentationJsonAdapter(moshi: Moshi) : JsonAdapter<ApiPresentation>() {

	private val options: JsonReader.Options =
		JsonReader.Options.of("layout", "imageAspectRatio")

	/**
	 * One String adapter serves both fields, since both are plain strings.
	 */
	private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "layout")

	override fun toString(): String = "GeneratedJsonAdapter(ApiPresentation)"

	override fun fromJson(reader: JsonReader): ApiPresentation {
		var layout: String? = null
		var imageAspectRatio: String? = null

		reader.beginObject()
		while (reader.hasNext()) {
			// The indices follow the order in options: 0 is "layout" and 1 is "imageAspectRatio".
			// Reordering options without changing these branches would swap the fields.
			when (reader.selectName(options)) {
				0 -> layout = stringAdapter.fromJson(reader)
				1 -> imageAspectRatio = stringAdapter.fromJson(reader)
				-1 -> {
					// Unknown key
					reader.skipName()
					reader.skipValue()
				}
				else -> {}
			}
		}
		reader.endObject()
		return ApiPresentation(layout, imageAspectRatio)
	}

	override fun toJson(writer: JsonWriter, value: ApiPresentation?) {
		// toJson accepts only a non-null value, so a nullable ApiPresentation has to go through
		// nullSafe().
		value ?: throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
		writer.beginObject()
		writer.name("layout")
		stringAdapter.toJson(writer, value.layout)
		writer.name("imageAspectRatio")
		stringAdapter.toJson(writer, value.imageAspectRatio)
		writer.endObject()
	}
}
