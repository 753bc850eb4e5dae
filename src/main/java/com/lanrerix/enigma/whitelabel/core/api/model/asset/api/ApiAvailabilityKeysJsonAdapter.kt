/*
 * Converts ApiAvailabilityKeys to and from a JSON object with Moshi. fromJson reads each name once
 * and matches it against the options table. It hands each value to the string adapter or the list
 * adapter, and skips unknown names, so extra fields do no harm. Both fields must be present and
 * non-null, or a Moshi data error is thrown.
 */
package com.lanrerix.enigma.whitelabel.core.api.model.asset.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("unused")
class ApiAvailabilityKeysJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiAvailabilityKeys>() {

  /**
   * The index order is 0 for expiryDate and 1 for availabilityKeys, and the when branches in
   * fromJson depend on it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("expiryDate", "availabilityKeys")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "expiryDate")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "availabilityKeys")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ApiAvailabilityKeys").append(')') }

  override fun fromJson(reader: JsonReader): ApiAvailabilityKeys {
    var expiryDate: String? = null
    var availabilityKeys: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails at once as an unexpected null, before it can be reported as
        // a missing property.
        0 -> expiryDate = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("expiryDate", "expiryDate", reader)
        1 -> availabilityKeys = listOfStringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("availabilityKeys", "availabilityKeys", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, so an object holding only expiryDate fails
    // here, naming availabilityKeys.
    return ApiAvailabilityKeys(
        expiryDate = expiryDate ?: throw Util.missingProperty("expiryDate", "expiryDate", reader),
        availabilityKeys = availabilityKeys ?: throw Util.missingProperty("availabilityKeys",
            "availabilityKeys", reader)
    )
  }

  /**
   * Both fields are always written, in the options order.
   */
  override fun toJson(writer: JsonWriter, value: ApiAvailabilityKeys?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("expiryDate")
    stringAdapter.toJson(writer, value.expiryDate)
    writer.name("availabilityKeys")
    listOfStringAdapter.toJson(writer, value.availabilityKeys)
    writer.endObject()
  }
}
