/*
 * Maps ApiPageFolded to and from a JSON object with internalUrl and authorized members, and reads
 * each one through a nullable String or Boolean adapter from Moshi.
 */
package com.lanrerix.enigma.whitelabel.core.pagecomponents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION")
internal class ApiPageFoldedJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiPageFolded>() {
    /**
     * The order fixes the indices in fromJson: internalUrl is 0 and authorized is 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("internalUrl", "authorized")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "internalUrl")

    /**
     * javaObjectType requests the boxed Boolean, so JSON null can be read as a null flag rather
     * than a primitive.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "authorized")

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("ApiPageFolded").append(')')
    }

    /**
     * Either member may be absent or null and the result still builds; for example
     * {"authorized":true} yields internalUrl null and authorized true.
     */
    override fun fromJson(reader: JsonReader): ApiPageFolded {
        var internalUrl: String? = null
        var authorized: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> internalUrl = nullableStringAdapter.fromJson(reader)
                1 -> authorized = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiPageFolded(
                internalUrl = internalUrl,
                authorized = authorized
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiPageFolded?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both members are always written, in the same order as the options list.
        writer.beginObject()
        writer.name("internalUrl")
        nullableStringAdapter.toJson(writer, value.internalUrl)
        writer.name("authorized")
        nullableBooleanAdapter.toJson(writer, value.authorized)
        writer.endObject()
    }
}
