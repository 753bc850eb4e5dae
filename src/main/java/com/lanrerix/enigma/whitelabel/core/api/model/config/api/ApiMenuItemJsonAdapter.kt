/*
 * Converts ApiMenuItem to and from a JSON object with "title" and "action" keys. Each value is
 * passed to an adapter obtained from the given Moshi instance. When reading, keys are matched by
 * their position in options, and keys that are absent leave the field null.
 */
package com.lanrerix.enigma.whitelabel.core.api.model.config.api

import com.lanrerix.enigma.whitelabel.core.pagecomponents.IApiAction
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiMenuItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiMenuItem>() {
    /**
     * Positions matter here: 0 is "title" and 1 is "action", which the when branches in fromJson
     * follow.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "action")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "title")

    private val nullableIApiActionAdapter: JsonAdapter<IApiAction?> =
        moshi.adapter(IApiAction::class.java, emptySet(), "action")

    /**
     * The capacity of 33 is the exact length of "GeneratedJsonAdapter(ApiMenuItem)", so the
     * builder never has to grow.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("ApiMenuItem").append(')') }

    override fun fromJson(reader: JsonReader): ApiMenuItem {
        var title: String? = null
        var action: IApiAction? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Any key not in options returns -1, and both its name and value are skipped. For
            // example, {"id":5,"title":"Home"} skips id and then reads title. A key that appears
            // twice keeps its last value.
            when (reader.selectName(options)) {
                0 -> title = nullableStringAdapter.fromJson(reader)
                1 -> action = nullableIApiActionAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiMenuItem(
            title = title,
            action = action
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiMenuItem?): Unit {
        // A null item throws instead of being written as JSON null; wrapping the adapter with
        // nullSafe() handles nulls before this point.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("action")
        nullableIApiActionAdapter.toJson(writer, value.action)
        writer.endObject()
    }
}
