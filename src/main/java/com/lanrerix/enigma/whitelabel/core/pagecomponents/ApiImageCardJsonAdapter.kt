/*
 * Reads and writes an ApiImageCard as a JSON object with the keys type, images, title, description
 * and action. One Moshi adapter per value type is looked up once at construction and reused on
 * every call. fromJson gathers the fields into locals in any key order and builds the card only
 * after the object closes, while toJson writes the five keys in a fixed order. Of the five keys,
 * only images is required.
 */
package com.lanrerix.enigma.whitelabel.core.pagecomponents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * GeneratedJsonAdapter for [ApiImageCard].
 *
 * @param moshi Moshi instance used to construct [JsonAdapter]s.
 */
class ApiImageCardJsonAdapter(moshi: Moshi) : JsonAdapter<ApiImageCard>() {
  /**
   * The key order fixes the indices that selectName returns, so the when branches in fromJson must
   * stay aligned with it: type is 0 and action is 4.
   */
  private val options = JsonReader.Options.of("type", "images", "title", "description",
      "action")

  /**
   * This adapter is shared by type, title and description.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "type")

  private val listOfApiImageAdapter: JsonAdapter<List<ApiImage>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiImage::class.java), emptySet(),
      "images")

  private val nullableIApiActionAdapter: JsonAdapter<IApiAction?> =
      moshi.adapter(IApiAction::class.java, emptySet(), "action")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ApiImageCard").append(')') } 

  override fun fromJson(reader: JsonReader): ApiImageCard {
    var type: String? = null
    var images: List<ApiImage>? = null
    var title: String? = null
    var description: String? = null
    var action: IApiAction? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, and unknown keys give -1 and are skipped, so
      // extra fields in the JSON do not stop parsing.
      when (reader.selectName(options)) {
        0 -> type = nullableStringAdapter.fromJson(reader)
        // A JSON null for images fails here, while a missing images key fails later at
        // construction, so no card is built without a list.
        1 -> images = listOfApiImageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("images",
            "images", reader)
        2 -> title = nullableStringAdapter.fromJson(reader)
        3 -> description = nullableStringAdapter.fromJson(reader)
        4 -> action = nullableIApiActionAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiImageCard(
        type = type,
        images = images ?: throw Util.missingProperty("images", "images", reader),
        title = title,
        description = description,
        action = action
    )
  }

  override fun toJson(writer: JsonWriter, value: ApiImageCard?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.name("images")
    listOfApiImageAdapter.toJson(writer, value.images)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("action")
    nullableIApiActionAdapter.toJson(writer, value.action)
    writer.endObject()
  }
}
