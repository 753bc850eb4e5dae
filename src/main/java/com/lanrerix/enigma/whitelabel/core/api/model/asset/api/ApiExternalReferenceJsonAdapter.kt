/*
 * Converts ApiExternalReference to and from a JSON object with Moshi, using one nullable string
 * adapter for all three fields. Reading accepts missing, null and unknown names, so an empty
 * object gives a reference with every field null.
 */
package com.lanrerix.enigma.whitelabel.core.api.model.asset.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
class ApiExternalReferenceJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiExternalReference>() {

  /**
   * Positions 0, 1 and 2 map to type, locator and value in the fromJson branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "locator", "value")

  /**
   * Nullable, so fromJson accepts a JSON null for any field and toJson passes null fields to the
   * writer.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "type")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ApiExternalReference").append(')') }

  /**
   * Duplicate names are not rejected and the last one wins; for example, two type entries keep the
   * second.
   */
  override fun fromJson(reader: JsonReader): ApiExternalReference {
    var type: String? = null
    var locator: String? = null
    var value: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = nullableStringAdapter.fromJson(reader)
        1 -> locator = nullableStringAdapter.fromJson(reader)
        2 -> value = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiExternalReference(
        type = type,
        locator = locator,
        value = value
    )
  }

  /**
   * Whether null fields show up in the output depends on how the writer handles nulls.
   */
  override fun toJson(writer: JsonWriter, value: ApiExternalReference?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.name("locator")
    nullableStringAdapter.toJson(writer, value.locator)
    writer.name("value")
    nullableStringAdapter.toJson(writer, value.value)
    writer.endObject()
  }
}
