/*
 * Reads and writes Language objects as JSON with Moshi. It matches the three field names through
 * precomputed options and hands each value to a String adapter. While reading, a bit mask records
 * which fields appeared. The object is then built through Language's synthetic defaults
 * constructor, so absent fields take their declared defaults. That reflected constructor is looked
 * up on first use and cached in a volatile field.
 */
package com.lanrerix.enigma.whitelabel.core.translations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LanguageJsonAdapter(moshi: Moshi) : JsonAdapter<Language>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "name", "nativeName")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  @Volatile
  private var constructorRef: Constructor<Language>? = null

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Language").append(')') }

  override fun fromJson(reader: JsonReader): Language {
    var code: String? = null
    var name: String? = null
    var nativeName: String? = null
    // All bits start set, and reading a field clears its bit: bit 0 for code, bit 1 for name, bit
    // 2 for nativeName. A set bit tells the constructor to use that parameter's default. For
    // example, JSON with only code leaves mask0 at -2, so name and nativeName become empty
    // strings.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null is rejected with an exception rather than replaced by the
          // default.
          code = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("code", "code", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          name = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("name", "name", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          nativeName = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("nativeName", "nativeName", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Concurrent first calls may each look up the constructor; each lookup returns an equivalent
    // constructor, and the last write wins.
    val localConstructor: Constructor<Language> = this.constructorRef ?:
        Language::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // The trailing null fills the constructor-marker parameter.
    return localConstructor.newInstance(code, name, nativeName, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: Language?) {
    // Null values are refused; callers must wrap the adapter with nullSafe() to write them.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value.code)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("nativeName")
    stringAdapter.toJson(writer, value.nativeName)
    writer.endObject()
  }
}
