/*
 * Converts ApiFrontendFeatures with Moshi: fromJson reads one object, takes only
 * shouldAlwaysUseAnonymousLogin, skips every other key and calls the plain constructor. toJson
 * writes that single key back.
 */
package com.lanrerix.enigma.whitelabel.core.api.model.config.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ApiFrontendFeaturesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiFrontendFeatures>() {
    private val options: JsonReader.Options = JsonReader.Options.of("shouldAlwaysUseAnonymousLogin")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "shouldAlwaysUseAnonymousLogin")

    override fun toString(): String = "GeneratedJsonAdapter(${"ApiFrontendFeatures"})"

    override fun fromJson(reader: JsonReader): ApiFrontendFeatures {
        var shouldAlwaysUseAnonymousLogin: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // An absent key and a JSON null both yield null; if the key repeats, the last
                // value wins.
                0 -> shouldAlwaysUseAnonymousLogin = nullableBooleanAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ApiFrontendFeatures(
                shouldAlwaysUseAnonymousLogin = shouldAlwaysUseAnonymousLogin)
    }

    /**
     * Rejects a null value, so wrap with nullSafe() for nullable use; a null flag still goes
     * through the nullable Boolean adapter rather than being dropped here.
     */
    override fun toJson(writer: JsonWriter, value: ApiFrontendFeatures?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("shouldAlwaysUseAnonymousLogin")
        nullableBooleanAdapter.toJson(writer, value.shouldAlwaysUseAnonymousLogin)
        writer.endObject()
    }
}
