/*
 * Reads and writes ApiParticipant as a JSON object with keys function, name and action. fromJson
 * collects each recognised value into a local, skips unrecognised keys with their values, and
 * constructs the participant once the object ends. toJson writes the three keys in a fixed order.
 */
package com.lanrerix.enigma.whitelabel.core.api.model.asset.api

import com.lanrerix.enigma.whitelabel.core.pagecomponents.IApiAction
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiParticipantJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiParticipant>() {
    /**
     * Indices 0 to 2 returned by selectName map to these names in this order, matching the when
     * branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("function", "name", "action")

    /**
     * One String adapter serves both function and name, since both fields are nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "function")

    private val nullableIApiActionAdapter: JsonAdapter<IApiAction?> =
        moshi.adapter(IApiAction::class.java, emptySet(), "action")

    public override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ApiParticipant").append(')')
    }

    public override fun fromJson(reader: JsonReader): ApiParticipant {
        var function: String? = null
        var name: String? = null
        var action: IApiAction? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may come in any order; a repeated key overwrites the earlier value and an
            // absent one stays null.
            when (reader.selectName(options)) {
                0 -> function = nullableStringAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> action = nullableIApiActionAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiParticipant(
            function = function,
            name = name,
            action = action
        )
    }

    public override fun toJson(writer: JsonWriter, value: ApiParticipant?) {
        if (value == null) {
            // Callers that may pass a null participant need the nullSafe wrapper named in the
            // message.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("function")
        nullableStringAdapter.toJson(writer, value.function)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("action")
        nullableIApiActionAdapter.toJson(writer, value.action)
        writer.endObject()
    }
}
