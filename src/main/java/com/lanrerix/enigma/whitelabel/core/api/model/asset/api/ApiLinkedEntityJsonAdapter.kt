/*
 * Converts ApiLinkedEntity to and from a JSON object with the keys entityType, entityId and
 * linkType. All three fields are nullable strings, so missing keys and JSON nulls both become
 * null, and toJson always writes every key, including nulls.
 */
package com.lanrerix.enigma.whitelabel.core.api.model.asset.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiLinkedEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiLinkedEntity>() {
    /**
     * Index order must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("entityType",
        "entityId", "linkType")

    /**
     * One nullable String adapter serves all three fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "entityType")

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ApiLinkedEntity").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiLinkedEntity {
        // Start as null so any key missing from the JSON stays null.
        var entityType: String? = null
        var entityId: String? = null
        var linkType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> entityType = this.nullableStringAdapter.fromJson(reader)
                1 -> entityId = this.nullableStringAdapter.fromJson(reader)
                2 -> linkType = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped with their values, so extra server fields are
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Called directly, because every parameter is nullable and no defaults mask is needed.
        return ApiLinkedEntity(
            entityType = entityType,
            entityId = entityId,
            linkType = linkType
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiLinkedEntity?) {
        // Nulls are rejected here; a caller that must write nulls needs the nullSafe wrapper.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("entityType")
        this.nullableStringAdapter.toJson(writer, value.entityType)
        writer.name("entityId")
        this.nullableStringAdapter.toJson(writer, value.entityId)
        writer.name("linkType")
        this.nullableStringAdapter.toJson(writer, value.linkType)
        writer.endObject()
    }
}
