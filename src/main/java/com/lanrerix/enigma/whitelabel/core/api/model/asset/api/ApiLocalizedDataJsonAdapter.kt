/*
 * Converts ApiLocalizedData to and from a JSON object with eight keys. Seven are nullable strings
 * read through one shared adapter, and images is a nullable list of ApiImage read through a list
 * adapter obtained from Moshi. Missing keys stay null, unknown keys are skipped, and toJson writes
 * every key in a fixed order.
 */
package com.lanrerix.enigma.whitelabel.core.api.model.asset.api

import com.lanrerix.enigma.whitelabel.core.pagecomponents.ApiImage
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ApiLocalizedDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiLocalizedData>() {
    /**
     * selectName returns an index into this list, so reordering it requires the when branches in
     * fromJson to change in step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("longDescription",
        "images",
        "description",
        "tinyDescription",
        "shortDescription",
        "locale",
        "title",
        "sortingTitle")

    /**
     * Reused for all seven string fields; a JSON null or a missing key gives null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(),
        "longDescription")

    /**
     * Built from a parameterized List type so Moshi supplies an adapter for each ApiImage element.
     */
    private val nullableListOfApiImageAdapter: JsonAdapter<List<ApiImage>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ApiImage::class.java),
            emptySet(),
            "images")

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("ApiLocalizedData").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiLocalizedData {
        // Every local starts as null, so the object can be built from an empty JSON object.
        var longDescription: String? = null
        var images: List<ApiImage>? = null
        var description: String? = null
        var tinyDescription: String? = null
        var shortDescription: String? = null
        var locale: String? = null
        var title: String? = null
        var sortingTitle: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> longDescription = this.nullableStringAdapter.fromJson(reader)
                1 -> images = this.nullableListOfApiImageAdapter.fromJson(reader)
                2 -> description = this.nullableStringAdapter.fromJson(reader)
                3 -> tinyDescription = this.nullableStringAdapter.fromJson(reader)
                4 -> shortDescription = this.nullableStringAdapter.fromJson(reader)
                5 -> locale = this.nullableStringAdapter.fromJson(reader)
                6 -> title = this.nullableStringAdapter.fromJson(reader)
                7 -> sortingTitle = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Skipping both name and value keeps the reader positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Named arguments keep each local matched to its property, regardless of the order of the
        // keys in the JSON.
        return ApiLocalizedData(
            longDescription = longDescription,
            images = images,
            description = description,
            tinyDescription = tinyDescription,
            shortDescription = shortDescription,
            locale = locale,
            title = title,
            sortingTitle = sortingTitle
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiLocalizedData?) {
        // A null value throws here instead of writing a JSON null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in declaration order; null properties are still passed to the adapters,
        // so the output keeps every key.
        writer.beginObject()
        writer.name("longDescription")
        this.nullableStringAdapter.toJson(writer, value.longDescription)
        writer.name("images")
        this.nullableListOfApiImageAdapter.toJson(writer, value.images)
        writer.name("description")
        this.nullableStringAdapter.toJson(writer, value.description)
        writer.name("tinyDescription")
        this.nullableStringAdapter.toJson(writer, value.tinyDescription)
        writer.name("shortDescription")
        this.nullableStringAdapter.toJson(writer, value.shortDescription)
        writer.name("locale")
        this.nullableStringAdapter.toJson(writer, value.locale)
        writer.name("title")
        this.nullableStringAdapter.toJson(writer, value.title)
        writer.name("sortingTitle")
        this.nullableStringAdapter.toJson(writer, value.sortingTitle)
        writer.endObject()
    }
}
