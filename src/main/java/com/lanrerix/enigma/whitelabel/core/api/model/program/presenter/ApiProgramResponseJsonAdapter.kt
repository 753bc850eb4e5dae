/*
 * Converts ApiProgramResponse to and from JSON objects with Moshi. fromJson matches each key
 * against the fixed options list and reads its value with one of three delegate adapters. It
 * records in a bit mask which defaulted flags were present, then builds the object through the
 * Kotlin defaults constructor, which it finds by reflection once and caches. toJson writes all
 * twelve properties in the same order as options.
 */
package com.lanrerix.enigma.whitelabel.core.api.model.program.presenter

import com.lanrerix.enigma.whitelabel.core.api.model.asset.api.ApiAsset
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiProgramResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiProgramResponse>() {
  /**
   * The position of each name here is the index selectName returns, so this list must stay in step
   * with the numbered branches of the when in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("blackout", "vodAvailable",
      "assetId", "catchup", "created", "catchupBlocked", "startTime", "endTime", "asset",
      "channelId", "programId", "changed")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "blackout")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "assetId")

  private val nullableApiAssetAdapter: JsonAdapter<ApiAsset?> = moshi.adapter(ApiAsset::class.java,
      emptySet(), "asset")

  /**
   * Volatile makes a constructor cached by one thread visible to the others; if two threads race
   * here, the only cost is a repeated reflective lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ApiProgramResponse>? = null

  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(").append("ApiProgramResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): ApiProgramResponse {
    var blackout: Boolean? = false
    var vodAvailable: Boolean? = false
    var assetId: String? = null
    var catchup: Boolean? = false
    var created: String? = null
    var catchupBlocked: Boolean? = false
    var startTime: String? = null
    var endTime: String? = null
    var asset: ApiAsset? = null
    var channelId: String? = null
    var programId: String? = null
    var changed: String? = null
    // Every bit starts set, meaning "use the default", and bit n matches constructor parameter n.
    // Each flag branch clears its own bit. For example, JSON holding only "catchup" gives -1 and
    // 0xfffffff7, which clears bit 3, so catchup takes the JSON value while the other three flags
    // take false.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for a flag throws rather than falling back to false; only a missing key
          // yields the default.
          blackout = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("blackout",
              "blackout", reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          vodAvailable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vodAvailable",
              "vodAvailable", reader)
          mask = mask and 0xfffffffd.toInt()
        }
        // Nullable properties declare no default, so the constructor never consults their mask
        // bits; an absent key and an explicit null both leave null.
        2 -> assetId = nullableStringAdapter.fromJson(reader)
        3 -> {
          catchup = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("catchup",
              "catchup", reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> created = nullableStringAdapter.fromJson(reader)
        5 -> {
          catchupBlocked = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("catchupBlocked",
              "catchupBlocked", reader)
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> startTime = nullableStringAdapter.fromJson(reader)
        7 -> endTime = nullableStringAdapter.fromJson(reader)
        8 -> asset = nullableApiAssetAdapter.fromJson(reader)
        9 -> channelId = nullableStringAdapter.fromJson(reader)
        10 -> programId = nullableStringAdapter.fromJson(reader)
        11 -> changed = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value are consumed so that the reader is positioned at the next
          // key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reflectively invoke the synthetic defaults constructor (lazily cached)
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<ApiProgramResponse> = this.constructorRef
        ?: ApiProgramResponse::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
        Boolean::class.javaPrimitiveType, String::class.java, Boolean::class.javaPrimitiveType,
        String::class.java, Boolean::class.javaPrimitiveType, String::class.java,
        String::class.java, ApiAsset::class.java, String::class.java, String::class.java,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
    // Fourteen slots: the twelve properties in declaration order, then the mask, then null for the
    // marker parameter that distinguishes this constructor from the primary one.
    val arguments: Array<Any?> = arrayOfNulls<Any?>(14).apply {
      this[0] = blackout
      this[1] = vodAvailable
      this[2] = assetId
      this[3] = catchup
      this[4] = created
      this[5] = catchupBlocked
      this[6] = startTime
      this[7] = endTime
      this[8] = asset
      this[9] = channelId
      this[10] = programId
      this[11] = changed
      this[12] = mask
      this[13] = null
    }
    // For each defaulted parameter whose mask bit is still set, the constructor uses the declared
    // default instead of the false held in the local.
    return localConstructor.newInstance(*arguments)
  }

  override fun toJson(writer: JsonWriter, value: ApiProgramResponse?) {
    // A null value is rejected here; wrapping the adapter with nullSafe() makes it write JSON null
    // instead.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("blackout")
    booleanAdapter.toJson(writer, value.blackout)
    writer.name("vodAvailable")
    booleanAdapter.toJson(writer, value.vodAvailable)
    writer.name("assetId")
    // A null property is passed on as a JSON null; whether its name and the null appear in the
    // output depends on the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value.assetId)
    writer.name("catchup")
    booleanAdapter.toJson(writer, value.catchup)
    writer.name("created")
    nullableStringAdapter.toJson(writer, value.created)
    writer.name("catchupBlocked")
    booleanAdapter.toJson(writer, value.catchupBlocked)
    writer.name("startTime")
    nullableStringAdapter.toJson(writer, value.startTime)
    writer.name("endTime")
    nullableStringAdapter.toJson(writer, value.endTime)
    writer.name("asset")
    nullableApiAssetAdapter.toJson(writer, value.asset)
    writer.name("channelId")
    nullableStringAdapter.toJson(writer, value.channelId)
    writer.name("programId")
    nullableStringAdapter.toJson(writer, value.programId)
    writer.name("changed")
    nullableStringAdapter.toJson(writer, value.changed)
    writer.endObject()
  }
}
