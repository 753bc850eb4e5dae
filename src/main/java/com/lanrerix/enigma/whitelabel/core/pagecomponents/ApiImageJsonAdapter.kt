/*
 * Reads and writes ApiImage as a JSON object with the keys url, type, height, width and
 * orientation. Every field is nullable and none is required, so an empty object yields an ApiImage
 * with all fields null. Unknown keys are skipped, and a repeated key keeps its last value.
 */
package com.lanrerix.enigma.whitelabel.core.pagecomponents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * GeneratedJsonAdapter for [ApiImage].
 *
 * @param moshi Moshi instance used to construct [JsonAdapter]s.
 */
class ApiImageJsonAdapter(moshi: Moshi) : JsonAdapter<ApiImage>() {
  /**
   * The indices follow this key order, so height is 2 and width is 3, which match the when
   * branches.
   */
  private val options = JsonReader.Options.of("url", "type", "height", "width", "orientation")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "url")

  /**
   * The boxed Integer type lets a JSON null for height or width read as null instead of failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "height")

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("ApiImage").append(')') } 

  override fun fromJson(reader: JsonReader): ApiImage {
    var url: String? = null
    var type: String? = null
    var height: Int? = null
    var width: Int? = null
    var orientation: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> url = nullableStringAdapter.fromJson(reader)
        1 -> type = nullableStringAdapter.fromJson(reader)
        2 -> height = nullableIntAdapter.fromJson(reader)
        3 -> width = nullableIntAdapter.fromJson(reader)
        4 -> orientation = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The named arguments pass the locals straight through, with no checks or defaults.
    return ApiImage(
        url = url,
        type = type,
        height = height,
        width = width,
        orientation = orientation
    )
  }

  override fun toJson(writer: JsonWriter, value: ApiImage?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The keys are written in the same order as the options list.
    writer.beginObject()
    writer.name("url")
    nullableStringAdapter.toJson(writer, value.url)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.name("height")
    nullableIntAdapter.toJson(writer, value.height)
    writer.name("width")
    nullableIntAdapter.toJson(writer, value.width)
    writer.name("orientation")
    nullableStringAdapter.toJson(writer, value.orientation)
    writer.endObject()
  }
}
