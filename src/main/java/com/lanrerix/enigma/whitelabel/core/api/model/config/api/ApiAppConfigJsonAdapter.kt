/*
 * Converts ApiAppConfig to and from JSON with Moshi, handling only the search key. Its object is
 * delegated to a nested adapter obtained once at construction.
 */
package com.lanrerix.enigma.whitelabel.core.api.model.config.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Code generated simple Json Parser
 */
@Suppress("unchecked_cast")
public class ApiAppConfigJsonAdapter(moshi: Moshi) : JsonAdapter<ApiAppConfig>() {
  private val options: JsonReader.Options = JsonReader.Options.of("search")

  private val nullableApiSearchUrlAdapter: JsonAdapter<ApiSearchUrl?> =
      moshi.adapter(ApiSearchUrl::class.java, emptySet(), "search")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ApiAppConfig").append(')')
    }

  override fun fromJson(reader: JsonReader): ApiAppConfig {
    var search: ApiSearchUrl? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Index 0 is search, the only entry in options, so any other key yields -1 and is skipped
        // along with its value.
        0 -> search = nullableApiSearchUrlAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiAppConfig(
        search = search
    )
  }

  /**
   * Writes the search name even when value.search is null, leaving that null to the nested
   * adapter, while a null ApiAppConfig itself throws.
   */
  override fun toJson(writer: JsonWriter, value: ApiAppConfig?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("search")
    nullableApiSearchUrlAdapter.toJson(writer, value.search)
    writer.endObject()
  }
}
