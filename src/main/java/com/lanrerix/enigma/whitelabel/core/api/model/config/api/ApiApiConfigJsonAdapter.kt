/*
 * Converts ApiApiConfig to and from JSON with Moshi by reading and writing the search and tvLogin
 * keys. Each nested object is handed to its own adapter, which is looked up once from the Moshi
 * instance at construction. Reading and writing both go through the same two field adapters, and
 * keys absent from the input leave their field null.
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
public class ApiApiConfigJsonAdapter(moshi: Moshi) : JsonAdapter<ApiApiConfig>() {
  private val options: JsonReader.Options = JsonReader.Options.of("search", "tvLogin")

  private val nullableApiSearchUrlAdapter: JsonAdapter<ApiSearchUrl?> =
      moshi.adapter(ApiSearchUrl::class.java, emptySet(), "search")

  private val nullableApiTvLoginAdapter: JsonAdapter<ApiTvLogin?> =
      moshi.adapter(ApiTvLogin::class.java, emptySet(), "tvLogin")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ApiApiConfig").append(')')
    }

  override fun fromJson(reader: JsonReader): ApiApiConfig {
    var search: ApiSearchUrl? = null
    var tvLogin: ApiTvLogin? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options (0 for search, 1 for tvLogin) or -1 for any
      // other key, and a repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> search = nullableApiSearchUrlAdapter.fromJson(reader)
        1 -> tvLogin = nullableApiTvLoginAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiApiConfig(
        search = search,
        tvLogin = tvLogin
    )
  }

  override fun toJson(writer: JsonWriter, value: ApiApiConfig?) {
    if (value == null) {
      // A null config is rejected here instead of being written as JSON null.
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("search")
    nullableApiSearchUrlAdapter.toJson(writer, value.search)
    writer.name("tvLogin")
    nullableApiTvLoginAdapter.toJson(writer, value.tvLogin)
    writer.endObject()
  }
}
