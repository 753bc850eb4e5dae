/*
 * Maps ApiPage to and from a JSON object whose components member is required, and delegates the
 * list to Moshi's adapter for List of IApiComponent.
 */
package com.lanrerix.enigma.whitelabel.core.pagecomponents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
internal class ApiPageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiPage>() {
    private val options: JsonReader.Options = JsonReader.Options.of("components")

    /**
     * Types.newParameterizedType keeps the element type, so each element is read by whatever
     * adapter Moshi has for IApiComponent.
     */
    private val listOfIApiComponentAdapter: JsonAdapter<List<IApiComponent>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, IApiComponent::class.java),
            emptySet(), "components")

    /**
     * Capacity 29 is 21 prefix characters, 7 for the class name and 1 parenthesis.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("ApiPage").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiPage {
        var components: List<IApiComponent>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails at once, even if an earlier components member was
                // valid.
                0 -> components = listOfIApiComponentAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("components", "components", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If no components member was seen, missingProperty reports it and construction fails, so
        // an ApiPage never holds a null list.
        return ApiPage(
                components = components ?: throw Util.missingProperty("components",
                        "components", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiPage?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("components")
        listOfIApiComponentAdapter.toJson(writer, value.components)
        writer.endObject()
    }
}
