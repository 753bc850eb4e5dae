/*
 * Converts ApiHeroBanner to and from JSON with Moshi, using a string adapter for type and a list
 * adapter for the ApiHeroBannerCard items. Unlike the folded adapter, it calls the constructor
 * directly with named arguments, because neither property is left to a default.
 */
package com.lanrerix.enigma.whitelabel.core.pagecomponents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ApiHeroBannerJsonAdapter(moshi: Moshi) : JsonAdapter<ApiHeroBanner>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "items")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "type")

  /**
   * Types.newParameterizedType keeps the element type, so each item is parsed as an
   * ApiHeroBannerCard.
   */
  private val listOfApiHeroBannerCardAdapter: JsonAdapter<List<ApiHeroBannerCard>> =
      moshi.adapter<List<ApiHeroBannerCard>>(Types.newParameterizedType(List::class.java,
      ApiHeroBannerCard::class.java), emptySet(), "items")

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ApiHeroBanner").append(')')
    }

  public override fun fromJson(reader: JsonReader): ApiHeroBanner {
    var type: String? = null
    var items: List<ApiHeroBannerCard>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // type may be null or absent, and in either case it stays null.
        0 -> type = nullableStringAdapter.fromJson(reader)
        // A JSON null for items throws here, and a missing items key throws when the banner is
        // built. An empty list is accepted.
        1 -> items = listOfApiHeroBannerCardAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("items", "items", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiHeroBanner(
        type = type,
        items = items ?: throw Util.missingProperty("items", "items", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: ApiHeroBanner?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.name("items")
    listOfApiHeroBannerCardAdapter.toJson(writer, value.items)
    writer.endObject()
  }
}
