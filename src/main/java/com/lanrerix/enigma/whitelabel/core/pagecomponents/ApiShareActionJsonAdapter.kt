/*
 * Converts ApiShareAction to and from JSON with Moshi, reading and writing only the assetId key.
 */
package com.lanrerix.enigma.whitelabel.core.pagecomponents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiShareActionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiShareAction>() {
  /**
   * Index 0 of this list selects the assetId branch in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("assetId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "assetId")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ApiShareAction").append(')') }

  /**
   * Unknown keys are skipped; a missing or null assetId still yields an action, with assetId null,
   * which getHandled then ignores.
   */
  override fun fromJson(reader: JsonReader): ApiShareAction {
    var assetId: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          assetId = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiShareAction(
        assetId = assetId
    )
  }

  /**
   * Writes a one-key object, so reading it back with fromJson gives an action with the same
   * assetId.
   */
  override fun toJson(writer: JsonWriter, value: ApiShareAction?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("assetId")
    nullableStringAdapter.toJson(writer, value.assetId)
    writer.endObject()
  }
}
