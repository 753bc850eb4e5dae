/*
 * Converts between JSON objects and ApiUserPlayHistory, whose one field is a nullable list of
 * ApiAssetHistoryItem. fromJson walks the object's keys and passes the "items" value to a list
 * adapter taken from Moshi at construction. It skips every other key. toJson writes that single
 * key back through the same adapter.
 */
package com.lanrerix.enigma.whitelabel.core.api.model.playhistory

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ApiUserPlayHistoryJsonAdapter(moshi: Moshi) : JsonAdapter<ApiUserPlayHistory>() {

  /**
   * selectName returns the index into this list, so 0 means "items" and -1 means any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("items")

  private val nullableListOfApiAssetHistoryItemAdapter: JsonAdapter<List<ApiAssetHistoryItem>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ApiAssetHistoryItem::class.java), emptySet(), "items")

  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(").append("ApiUserPlayHistory").append(')')
  }

  override fun fromJson(reader: JsonReader): ApiUserPlayHistory {
    var items: List<ApiAssetHistoryItem>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> items = nullableListOfApiAssetHistoryItemAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If "items" never appears in the JSON, the result keeps items as null instead of failing.
    return ApiUserPlayHistory(
        items = items
    )
  }

  override fun toJson(writer: JsonWriter, value: ApiUserPlayHistory?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("items")
    nullableListOfApiAssetHistoryItemAdapter.toJson(writer, value.items)
    writer.endObject()
  }
}
