/*
 * Decodes and encodes ApiConfigFile with Moshi. fromJson walks one JSON object, matches each key
 * against options and hands its value to the sub-adapter built for that field in the constructor.
 * It then builds the result through a reflective constructor that also takes a default mask.
 * toJson writes the same eleven keys in the same order. customer, businessUnit and title record in
 * mask0 whether they were read; homePage, menu, systemConfig, theme and parameters must be present
 * and non-null, while logo, apiConfig and appConfig may be absent or null.
 */
package com.lanrerix.enigma.whitelabel.core.api.model.config.api

import com.lanrerix.enigma.whitelabel.core.pagecomponents.ApiPageFolded
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ApiConfigFileJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiConfigFile>() {
    /**
     * Key order is what fromJson relies on: selectName returns the index into this list, so the
     * when branches 0 to 10 must follow it, and inserting a name shifts every later index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("customer",
            "businessUnit", "title", "homePage", "menu", "logo", "systemConfig", "apiConfig",
            "appConfig", "theme", "parameters")

    /**
     * One nullable String adapter serves customer, businessUnit, title and logo.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "customer")

    private val apiPageFoldedAdapter: JsonAdapter<ApiPageFolded> =
            moshi.adapter(ApiPageFolded::class.java, emptySet(), "homePage")

    private val listOfApiMenuItemAdapter: JsonAdapter<List<ApiMenuItem>> = moshi.adapter(
            Types.newParameterizedType(List::class.java, ApiMenuItem::class.java), emptySet(),
            "menu")

    private val apiSystemConfigAdapter: JsonAdapter<ApiSystemConfig> =
            moshi.adapter(ApiSystemConfig::class.java, emptySet(), "systemConfig")

    private val nullableApiApiConfigAdapter: JsonAdapter<ApiApiConfig?> =
            moshi.adapter(ApiApiConfig::class.java, emptySet(), "apiConfig")

    private val nullableApiAppConfigAdapter: JsonAdapter<ApiAppConfig?> = moshi.adapter(
            ApiAppConfig::class.java, emptySet(), "appConfig")

    private val apiThemeAdapter: JsonAdapter<ApiTheme> =
            moshi.adapter(ApiTheme::class.java, emptySet(), "theme")

    private val apiParametersAdapter: JsonAdapter<ApiParameters> =
            moshi.adapter(ApiParameters::class.java, emptySet(), "parameters")

    @Volatile
    private var constructorRef: Constructor<ApiConfigFile>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"ApiConfigFile"})"

    override fun fromJson(reader: JsonReader): ApiConfigFile {
        var customer: String? = null
        var businessUnit: String? = null
        var title: String? = null
        var homePage: ApiPageFolded? = null
        var menu: List<ApiMenuItem>? = null
        var logo: String? = null
        var systemConfig: ApiSystemConfig? = null
        var apiConfig: ApiApiConfig? = null
        var appConfig: ApiAppConfig? = null
        var theme: ApiTheme? = null
        var parameters: ApiParameters? = null
        // Starts with every bit set; branches 0 to 2 clear bits 0, 1 and 2 when customer,
        // businessUnit or title is read, and bits still set tell the defaults constructor to use
        // the declared default at that position. Example: an object holding only "title" leaves
        // mask0 at 0xfffffffb, so title gets the read value and customer and businessUnit their
        // defaults; an explicit "customer": null clears bit 0 and passes null instead of the
        // default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A key repeated in the object is read again, and its later value replaces the earlier
            // one.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    customer = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    businessUnit = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    // An explicit JSON null for a required field fails here at once; an absent key
                    // is caught later at construction with a missing-property error instead.
                    homePage = apiPageFoldedAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("homePage", "homePage", reader)
                }
                4 -> {
                    menu = listOfApiMenuItemAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("menu", "menu", reader)
                }
                // logo, apiConfig and appConfig accept null and clear no mask bit, so an absent
                // key simply leaves them null.
                5 -> logo = nullableStringAdapter.fromJson(reader)
                6 -> {
                    systemConfig = apiSystemConfigAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("systemConfig", "systemConfig", reader)
                }
                7 -> {
                    apiConfig = nullableApiApiConfigAdapter.fromJson(reader)
                }
                8 -> appConfig = nullableApiAppConfigAdapter.fromJson(reader)
                9 -> theme = apiThemeAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("theme", "theme", reader)
                10 -> parameters = apiParametersAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("parameters", "parameters", reader)
            }
        }
        reader.endObject()
        // Reflectively invoke the synthetic defaults constructor
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<ApiConfigFile> = this.constructorRef ?:
                ApiConfigFile::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, ApiPageFolded::class.java,
                        List::class.java, String::class.java, ApiSystemConfig::class.java,
                        ApiApiConfig::class.java, ApiAppConfig::class.java, ApiTheme::class.java,
                        ApiParameters::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
        // Arguments follow the declared parameter order, then mask0 and null for the marker
        // parameter; the five required values are null-checked here, so any single missing key
        // fails the whole decode even when everything else parsed.
        return localConstructor.newInstance(
            customer,
            businessUnit,
            title,
            homePage ?: throw Util.missingProperty("homePage", "homePage", reader),
            menu ?: throw Util.missingProperty("menu", "menu", reader),
            logo,
            systemConfig ?: throw Util.missingProperty("systemConfig", "systemConfig", reader),
            apiConfig,
            appConfig,
            theme ?: throw Util.missingProperty("theme", "theme", reader),
            parameters ?: throw Util.missingProperty("parameters", "parameters", reader),
            mask0,
            null
        )
    }

    /**
     * Writes all eleven keys in a fixed order; nullable fields go through nullable adapters, so
     * whether a null field shows up in the output depends on the writer's serializeNulls setting.
     * A null value itself is rejected; callers needing that wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: ApiConfigFile?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("customer")
        nullableStringAdapter.toJson(writer, value.customer)
        writer.name("businessUnit")
        nullableStringAdapter.toJson(writer, value.businessUnit)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("homePage")
        apiPageFoldedAdapter.toJson(writer, value.homePage)
        writer.name("menu")
        listOfApiMenuItemAdapter.toJson(writer, value.menu)
        writer.name("logo")
        nullableStringAdapter.toJson(writer, value.logo)
        writer.name("systemConfig")
        apiSystemConfigAdapter.toJson(writer, value.systemConfig)
        writer.name("apiConfig")
        nullableApiApiConfigAdapter.toJson(writer, value.apiConfig)
        writer.name("appConfig")
        nullableApiAppConfigAdapter.toJson(writer, value.appConfig)
        writer.name("theme")
        apiThemeAdapter.toJson(writer, value.theme)
        writer.name("parameters")
        apiParametersAdapter.toJson(writer, value.parameters)
        writer.endObject()
    }
}
