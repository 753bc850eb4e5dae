/*
 * Converts ApiDetailsFolded to and from JSON objects with internalUrl and authorized keys.
 * fromJson scans the keys and tracks in a bit mask which defaulted parameters were present. It
 * then builds the object through a constructor that is looked up by reflection once and cached.
 * toJson writes both fields in a fixed order.
 */
package com.lanrerix.enigma.whitelabel.core.pagecomponents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiDetailsFoldedJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiDetailsFolded>() {
  /**
   * Key order fixes the indexes selectName returns: 0 is internalUrl and 1 is authorized.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("internalUrl", "authorized")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "internalUrl")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "authorized")

  @Volatile
  private var constructorRef: Constructor<ApiDetailsFolded>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ApiDetailsFolded").append(')')
    }

  override fun fromJson(reader: JsonReader): ApiDetailsFolded {
    var constructorRef = this.constructorRef
    // Bit mask of constructor parameters that should use their default value
    var mask0 = -1
    reader.beginObject()
    var internalUrl: String? = null
    var authorized: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // internalUrl may be JSON null, and a later duplicate key overwrites an earlier one.
          internalUrl = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          // Unlike internalUrl, an explicit null for authorized is rejected with an exception.
          authorized = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("authorized",
              "authorized", reader)
          // 0xFFFFFFFD clears bit 1, the second parameter, so the mask goes from -1 to -3 and the
          // parsed authorized value is used instead of its default.
          mask0 = mask0 and 0xFFFFFFFD.toInt()
        }
      }
    }
    reader.endObject()
    if (constructorRef == null) {
      // The synthetic Kotlin constructor takes the real parameters plus the mask and a marker
      // argument, which lets absent defaulted parameters be filled in.
      constructorRef = ApiDetailsFolded::class.java.getDeclaredConstructor(String::class.java,
          Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = constructorRef
    }
    // If authorized was absent its bit is still set, so the false placeholder is replaced by the
    // declared default.
    val result = constructorRef!!.newInstance(
        internalUrl,
        authorized ?: false,
        mask0,
        null)
    return result
  }

  override fun toJson(writer: JsonWriter, value: ApiDetailsFolded?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("internalUrl")
    nullableStringAdapter.toJson(writer, value.internalUrl)
    writer.name("authorized")
    booleanAdapter.toJson(writer, value.authorized)
    writer.endObject()
  }
}
