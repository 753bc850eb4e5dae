/*
 * Reads and writes ApiHeroBannerFolded as JSON through Moshi. fromJson walks the object once,
 * matches the four known keys by their position in options and skips any other key. It then builds
 * the instance through the Kotlin default-argument constructor, so properties left unset still get
 * their declared defaults. toJson writes the same four keys, and isVideoBanner is never read or
 * written.
 */
package com.lanrerix.enigma.whitelabel.core.pagecomponents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiHeroBannerFoldedJsonAdapter(moshi: Moshi) : JsonAdapter<ApiHeroBannerFolded>() {
  /**
   * This order fixes the indexes 0 to 3 that selectName returns in fromJson, so the when branches
   * must change with it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("internalUrl", "authorized",
      "sessionToken", "presentation")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "internalUrl")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "authorized")

  private val nullableApiPresentationAdapter: JsonAdapter<ApiPresentation?> =
      moshi.adapter<ApiPresentation?>(ApiPresentation::class.java, emptySet(), "presentation")

  /**
   * The constructor is cached after the first lookup and is volatile so other threads see it. A
   * race only repeats the reflective lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ApiHeroBannerFolded>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ApiHeroBannerFolded").append(')')
    }

  override fun fromJson(reader: JsonReader): ApiHeroBannerFolded {
    var internalUrl: String? = null
    var authorized: Boolean = false
    var sessionToken: String? = null
    var presentation: ApiPresentation? = null
    // Each set bit tells the synthetic constructor to use the declared default for that parameter.
    // Starting at -1 means every parameter with a default falls back to it.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> internalUrl = nullableStringAdapter.fromJson(reader)
        1 -> {
          // A JSON null for authorized throws here instead of falling back to false.
          authorized = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("authorized",
              "authorized", reader)
          // Clears bit 1, which belongs to authorized (the second parameter), so the value read is
          // kept. For example, -1 becomes -3, while isVideoBanner's bit 4 stays set and it gets
          // false.
          mask = mask and 0xfffffffd.toInt()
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
    // The signature lists the five declared parameter types, then the int mask and the marker that
    // select the defaults constructor.
    val localConstructor: Constructor<ApiHeroBannerFolded> = this.constructorRef ?:
        ApiHeroBannerFolded::class.java.getDeclaredConstructor(String::class.java,
        Boolean::class.javaPrimitiveType, String::class.java, ApiPresentation::class.java,
        Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
    // The nulls fill isVideoBanner and the marker. The mask makes the constructor replace the
    // isVideoBanner null with its default.
    return localConstructor.newInstance(
      internalUrl,
      authorized,
      sessionToken,
      presentation,
      null,
      mask,
      null
    )
  }

  /**
   * Only non-null values are accepted here; a nullable banner needs the nullSafe wrapper.
   */
  override fun toJson(writer: JsonWriter, value: ApiHeroBannerFolded?) {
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
