/*
 * Reads and writes ApiImageFolded as JSON with the keys internalUrl, authorized, sessionToken and
 * presentation. fromJson parses the fields in any order and records in a bit mask which defaulted
 * parameters were supplied. It then builds the object through a reflected constructor that accepts
 * this mask, so a missing authorized key falls back to the data class default. toJson writes the
 * four keys in a fixed order.
 */
package com.lanrerix.enigma.whitelabel.core.pagecomponents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * GeneratedJsonAdapter for [ApiImageFolded].
 *
 * @param moshi Moshi instance used to construct [JsonAdapter]s.
 */
class ApiImageFoldedJsonAdapter(moshi: Moshi) : JsonAdapter<ApiImageFolded>() {
  private val options = JsonReader.Options.of("internalUrl", "authorized", "sessionToken",
      "presentation")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "internalUrl")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "authorized")

  private val nullableApiPresentationAdapter: JsonAdapter<ApiPresentation?> =
      moshi.adapter(ApiPresentation::class.java, emptySet(), "presentation")

  /**
   * Caches the reflected default-argument constructor. The field is volatile so other threads see
   * the cached value, and two threads racing on first use just look the constructor up twice.
   */
  @Volatile
  private var constructorRef: Constructor<ApiImageFolded>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ApiImageFolded").append(')') } 

  override fun fromJson(reader: JsonReader): ApiImageFolded {
    var internalUrl: String? = null
    // The starting value of false is only a placeholder: when the key is absent, the mask tells
    // the constructor to ignore this value and use its default.
    var authorized: Boolean? = false
    var sessionToken: String? = null
    var presentation: ApiPresentation? = null
    // Bit set means the constructor default is used for that parameter
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> internalUrl = nullableStringAdapter.fromJson(reader)
        1 -> {
          // Example: with "authorized": true, mask becomes -1 and 0xFFFFFFFD, which is -3, so bit
          // 1 is now clear. That bit is the position of authorized among the constructor
          // parameters, so the value true is kept. A JSON null throws here instead of using the
          // default.
          authorized = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("authorized",
              "authorized", reader)
          // "authorized" was present, so clear its default bit
          mask = mask and 0xFFFFFFFD.toInt()
        }
        2 -> sessionToken = nullableStringAdapter.fromJson(reader)
        3 -> presentation = nullableApiPresentationAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The last two parameter types are the int mask and the marker that Kotlin's default-argument
    // constructor takes. Only authorized has a default, so only its bit in the mask matters.
    val localConstructor: Constructor<ApiImageFolded> = this.constructorRef ?:
        ApiImageFolded::class.java.getDeclaredConstructor(String::class.java, Boolean::class.javaPrimitiveType, String::class.java, ApiPresentation::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        internalUrl,
        authorized,
        sessionToken,
        presentation,
        mask,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: ApiImageFolded?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("internalUrl")
    nullableStringAdapter.toJson(writer, value.internalUrl)
    writer.name("authorized")
    booleanAdapter.toJson(writer, value.authorized)
    writer.name("sessionToken")
    nullableStringAdapter.toJson(writer, value.sessionToken)
    writer.name("presentation")
    nullableApiPresentationAdapter.toJson(writer, value.presentation)
    writer.endObject()
  }
}
