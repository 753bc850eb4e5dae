/*
 * Converts ApiSystemConfig to and from a JSON object with Moshi, handing each field to a per-type
 * adapter created once in the constructor. fromJson matches each key against a fixed options table
 * and stores the value in a local variable. It also clears one bit of an int mask for each
 * defaulted field that was present. It then calls the class's synthetic defaults constructor
 * through reflection, so absent fields take their Kotlin defaults. toJson writes all nine fields
 * in a fixed order, and the reflected constructor is cached in a field shared across calls.
 */
package com.lanrerix.enigma.whitelabel.core.api.model.config.api

import com.lanrerix.enigma.whitelabel.core.translations.Language
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION_ERROR", "unused")
internal class ApiSystemConfigJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiSystemConfig>() {
  /**
   * selectName returns a key's position in this list, so the order here must match the numbered
   * branches of the when in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("production",
      "informationCollectionConsentDate", "accountConfirmationRequired",
      "allowAccessWithoutLogin", "allowAnonymous", "displayLocales", "playerUrl",
      "frontendFeatures", "defaultLocale")

  /**
   * One Boolean adapter serves all four Boolean fields, and one nullable String adapter serves the
   * three String fields.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "production")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "informationCollectionConsentDate")

  private val nullableListOfLanguageAdapter: JsonAdapter<List<Language>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Language::class.java), emptySet(),
      "displayLocales")

  private val apiFrontendFeaturesAdapter: JsonAdapter<ApiFrontendFeatures> =
      moshi.adapter(ApiFrontendFeatures::class.java, emptySet(), "frontendFeatures")

  /**
   * Volatile makes a constructor stored by one thread visible to others; threads that race may
   * each look it up and store the same result.
   */
  @Volatile
  private var constructorRef: Constructor<ApiSystemConfig>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ApiSystemConfig").append(')')
  }

  override fun fromJson(reader: JsonReader): ApiSystemConfig {
    var production: Boolean? = false
    var informationCollectionConsentDate: String? = null
    var accountConfirmationRequired: Boolean? = false
    var allowAccessWithoutLogin: Boolean? = false
    var allowAnonymous: Boolean? = false
    var displayLocales: List<Language>? = null
    var playerUrl: String? = null
    var frontendFeatures: ApiFrontendFeatures? = null
    var defaultLocale: String? = null
    // All bits start set (-1), and clearing bit i tells the defaults constructor to use the passed
    // argument i instead of its default. For example, if only "production" and "playerUrl" appear,
    // the mask becomes -1 and not 0x1 and not 0x40, which is 0xffffffbe.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A key not in options gives -1, and both its name and its value are skipped, so extra
      // server fields are ignored.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null for a non-null Boolean throws a JsonDataException instead of falling back to
        // the default.
        0 -> {
          production = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("production",
              "production", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          informationCollectionConsentDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          accountConfirmationRequired = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("accountConfirmationRequired",
              "accountConfirmationRequired", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          allowAccessWithoutLogin = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("allowAccessWithoutLogin", "allowAccessWithoutLogin",
              reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          allowAnonymous = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "allowAnonymous", "allowAnonymous", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          displayLocales = nullableListOfLanguageAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          playerUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        // No mask bit is cleared for this field; its presence is enforced by the missingProperty
        // check when the constructor is called.
        7 -> frontendFeatures = apiFrontendFeaturesAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("frontendFeatures", "frontendFeatures", reader)
        8 -> {
          defaultLocale = nullableStringAdapter.fromJson(reader)
          // Index 8 maps to bit 0x100, so bit 7 stays set in every mask.
          mask0 = mask0 and 0xfffffeff.toInt()
        }
      }
    }
    // The constructor is resolved only after the whole object is read, so every field and the
    // final mask are known.
    reader.endObject()
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<ApiSystemConfig> = constructorRef ?:
        ApiSystemConfig::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
        String::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
        Boolean::class.javaPrimitiveType, List::class.java, String::class.java,
        ApiFrontendFeatures::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    // Arguments must follow the order of the parameter types above: the nine fields, then the
    // mask, then null for the marker parameter.
    return localConstructor.newInstance(
        production,
        informationCollectionConsentDate,
        accountConfirmationRequired,
        allowAccessWithoutLogin,
        allowAnonymous,
        displayLocales,
        playerUrl,
        frontendFeatures ?: throw Util.missingProperty("frontendFeatures", "frontendFeatures",
            reader),
        defaultLocale,
        mask0,
        /* DefaultConstructorMarker */ null
    )
  }

  override fun toJson(writer: JsonWriter, value: ApiSystemConfig?) {
    // This adapter does not handle a null value itself; callers that need nullable output must
    // wrap it in nullSafe().
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each nullable field is passed to its adapter even when it holds null.
    writer.beginObject()
    writer.name("production")
    booleanAdapter.toJson(writer, value.production)
    writer.name("informationCollectionConsentDate")
    nullableStringAdapter.toJson(writer, value.informationCollectionConsentDate)
    writer.name("accountConfirmationRequired")
    booleanAdapter.toJson(writer, value.accountConfirmationRequired)
    writer.name("allowAccessWithoutLogin")
    booleanAdapter.toJson(writer, value.allowAccessWithoutLogin)
    writer.name("allowAnonymous")
    booleanAdapter.toJson(writer, value.allowAnonymous)
    writer.name("displayLocales")
    nullableListOfLanguageAdapter.toJson(writer, value.displayLocales)
    writer.name("playerUrl")
    nullableStringAdapter.toJson(writer, value.playerUrl)
    writer.name("frontendFeatures")
    apiFrontendFeaturesAdapter.toJson(writer, value.frontendFeatures)
    writer.name("defaultLocale")
    nullableStringAdapter.toJson(writer, value.defaultLocale)
    writer.endObject()
  }
}
