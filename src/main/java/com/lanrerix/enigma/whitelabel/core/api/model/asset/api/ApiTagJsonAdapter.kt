/*
 * Converts ApiTag to and from JSON with Moshi. fromJson fills one local per property as keys
 * arrive and then calls the ApiTag constructor directly. toJson writes the eight properties back
 * in the same order, and no state is kept between calls.
 */
package com.lanrerix.enigma.whitelabel.core.api.model.asset.api

import com.lanrerix.enigma.exposureutils.models.tag.ApiTagValues
import com.lanrerix.enigma.whitelabel.core.pagecomponents.IApiAction
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ApiTagJsonAdapter(moshi: Moshi) : JsonAdapter<ApiTag>() {
    /**
     * Branch numbers in fromJson are indexes into this list, so the two must change together.
     */
    private val options = JsonReader.Options.of(
        "created",
        "tagValues",
        "type",
        "changed",
        "id",
        "tagType",
        "title",
        "action"
    )

    /**
     * This one nullable string adapter serves created, type, changed, id, tagType and title.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "created")

    private val nullableListOfApiTagValuesAdapter =
        moshi.adapter<List<ApiTagValues>?>(
            Types.newParameterizedType(List::class.java, ApiTagValues::class.java),
            emptySet(),
            "tagValues"
        )

    /**
     * The interface type is resolved through the given Moshi instance, so reading or writing
     * action relies on an adapter registered there for IApiAction.
     */
    private val nullableIApiActionAdapter =
        moshi.adapter<IApiAction?>(IApiAction::class.java, emptySet(), "action")

    override fun toString(): String = "GeneratedJsonAdapter(ApiTag)"

    /**
     * No property is required and none has a default, so no mask or reflective constructor is
     * needed. Absent keys and JSON nulls both leave null, and a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): ApiTag {
        var created: String? = null
        var tagValues: List<ApiTagValues>? = null
        var type: String? = null
        var changed: String? = null
        var id: String? = null
        var tagType: String? = null
        var title: String? = null
        var action: IApiAction? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> created = nullableStringAdapter.fromJson(reader)
                1 -> tagValues = nullableListOfApiTagValuesAdapter.fromJson(reader)
                2 -> type = nullableStringAdapter.fromJson(reader)
                3 -> changed = nullableStringAdapter.fromJson(reader)
                4 -> id = nullableStringAdapter.fromJson(reader)
                5 -> tagType = nullableStringAdapter.fromJson(reader)
                6 -> title = nullableStringAdapter.fromJson(reader)
                7 -> action = nullableIApiActionAdapter.fromJson(reader)
                -1 -> {
                    // Unknown names are dropped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiTag(
            created = created,
            tagValues = tagValues,
            type = type,
            changed = changed,
            id = id,
            tagType = tagType,
            title = title,
            action = action
        )
    }

    /**
     * A null ApiTag is rejected unless the adapter is wrapped with nullSafe(). Null properties are
     * still passed to their own adapters.
     */
    override fun toJson(writer: JsonWriter, value: ApiTag?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("created")
        nullableStringAdapter.toJson(writer, value.created)
        writer.name("tagValues")
        nullableListOfApiTagValuesAdapter.toJson(writer, value.tagValues)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("changed")
        nullableStringAdapter.toJson(writer, value.changed)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("tagType")
        nullableStringAdapter.toJson(writer, value.tagType)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("action")
        nullableIApiActionAdapter.toJson(writer, value.action)
        writer.endObject()
    }
}
