/*
 * Reads and writes HistoryItem as a JSON object with two optional Long fields. fromJson matches
 * each key against the options list, sends both known keys through one nullable Long adapter and
 * skips the rest. toJson always writes both keys, so a null field is written through that adapter
 * as well.
 */
package com.lanrerix.enigma.whitelabel.core.api.model.playhistory

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class HistoryItemJsonAdapter(moshi: Moshi) : JsonAdapter<HistoryItem>() {

  /**
   * Order matters here: index 0 is lastViewedOffset and index 1 is lastViewedTime in the when
   * below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("lastViewedOffset", "lastViewedTime")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "lastViewedOffset")

  override fun toString(): String = buildString(33) {
    append("GeneratedJsonAdapter(").append("HistoryItem").append(')')
  }

  override fun fromJson(reader: JsonReader): HistoryItem {
    var lastViewedOffset: Long? = null
    var lastViewedTime: Long? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> lastViewedOffset = nullableLongAdapter.fromJson(reader)
        1 -> lastViewedTime = nullableLongAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key missing from the JSON leaves its field null rather than failing.
    return HistoryItem(
        lastViewedOffset = lastViewedOffset,
        lastViewedTime = lastViewedTime
    )
  }

  override fun toJson(writer: JsonWriter, value: HistoryItem?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("lastViewedOffset")
    nullableLongAdapter.toJson(writer, value.lastViewedOffset)
    writer.name("lastViewedTime")
    nullableLongAdapter.toJson(writer, value.lastViewedTime)
    writer.endObject()
  }
}
