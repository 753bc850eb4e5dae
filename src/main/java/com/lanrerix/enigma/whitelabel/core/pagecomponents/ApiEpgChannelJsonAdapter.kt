/*
 * Reads and writes ApiEpgChannel as a JSON object with channel and programs keys, delegating to
 * adapters for a single ApiAssetCard and for a list of them. fromJson requires both keys and
 * rejects nulls and absences. It builds the object through a cached reflective constructor that
 * fills currentlySelected from its default. toJson writes only channel and programs, never
 * currentlySelected.
 */
package com.lanrerix.enigma.whitelabel.core.pagecomponents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiEpgChannelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiEpgChannel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("channel", "programs")

  private val apiAssetCardAdapter: JsonAdapter<ApiAssetCard> =
      moshi.adapter(ApiAssetCard::class.java, emptySet(), "channel")

  private val listOfApiAssetCardAdapter: JsonAdapter<List<ApiAssetCard>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiAssetCard::class.java),
          emptySet(), "programs")

  @Volatile
  private var constructorRef: Constructor<ApiEpgChannel>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ApiEpgChannel").append(')')
    }

  override fun fromJson(reader: JsonReader): ApiEpgChannel {
    var constructorRef = this.constructorRef
    // Bit mask of constructor parameters that should use their default value
    var mask0 = -1
    reader.beginObject()
    var channel: ApiAssetCard? = null
    var programs: List<ApiAssetCard>? = null
    while (reader.hasNext()) {
      // Unknown keys are skipped, so extra fields in the payload do not make parsing fail.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for channel throws at once, while a missing key throws only after the
          // object ends.
          channel = apiAssetCardAdapter.fromJson(reader) ?: throw Util.unexpectedNull("channel",
              "channel", reader)
        }
        1 -> {
          programs = listOfApiAssetCardAdapter.fromJson(reader) ?: throw Util.unexpectedNull("programs",
              "programs", reader)
        }
      }
    }
    reader.endObject()
    if (constructorRef == null) {
      // The parameter list mirrors the synthetic default-argument constructor: the three declared
      // properties, then the mask and a marker.
      constructorRef = ApiEpgChannel::class.java.getDeclaredConstructor(ApiAssetCard::class.java,
          List::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = constructorRef
    }
    // mask0 stays -1 because no defaulted field is read, so the false passed here is discarded and
    // currentlySelected takes its declared default.
    val result = constructorRef!!.newInstance(
        channel ?: throw Util.missingProperty("channel", "channel", reader),
        programs ?: throw Util.missingProperty("programs", "programs", reader),
        false,
        mask0,
        null)
    return result
  }

  override fun toJson(writer: JsonWriter, value: ApiEpgChannel?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("channel")
    apiAssetCardAdapter.toJson(writer, value.channel)
    writer.name("programs")
    // Only these two keys are written, matching what fromJson reads back.
    listOfApiAssetCardAdapter.toJson(writer, value.programs)
    writer.endObject()
  }
}
