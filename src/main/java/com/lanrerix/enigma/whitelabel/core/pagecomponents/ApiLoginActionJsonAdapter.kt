/*
 * Reads and writes ApiLoginAction, which carries no data, so its JSON form is an empty object.
 */
package com.lanrerix.enigma.whitelabel.core.pagecomponents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * GeneratedJsonAdapter for [ApiLoginAction].
 *
 * @param moshi Moshi instance used to construct [JsonAdapter]s.
 */
class ApiLoginActionJsonAdapter(moshi: Moshi) : JsonAdapter<ApiLoginAction>() {
  /**
   * With no known keys, selectName returns -1 for every name and each field is skipped. Any JSON
   * object, with or without keys, therefore reads as a new ApiLoginAction.
   */
  private val options = JsonReader.Options.of()

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ApiLoginAction").append(')') } 

  override fun fromJson(reader: JsonReader): ApiLoginAction {
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiLoginAction()
  }

  override fun toJson(writer: JsonWriter, value: ApiLoginAction?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes an empty object whenever the value is not null.
    writer.beginObject()
    writer.endObject()
  }
}
