/*
 * Converts ApiItemAssetList to and from a JSON object with the keys pageNumber, pageSize,
 * totalCount and items, using Moshi. fromJson reads the keys in any order and records which of the
 * three Int fields were present in a bit mask. It then builds the object through a reflected
 * constructor that takes that mask, so missing fields get the class's own defaults. toJson always
 * writes all four keys in a fixed order.
 */
package com.lanrerix.enigma.whitelabel.core.api.model.asset.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiItemAssetListJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiItemAssetList>() {
    /**
     * Cached on the first fromJson call; being volatile, other threads see it once set, and a race
     * only repeats the reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ApiItemAssetList>? = null

    /**
     * The position of each name is the index that selectName returns, so it must stay in step with
     * the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pageNumber",
        "pageSize",
        "totalCount",
        "items")

    /**
     * Shared by all three Int fields; a JSON null read through it is turned into an error in
     * fromJson.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "pageNumber")

    private val nullableListOfAssetListItemsAdapter: JsonAdapter<List<AssetListItems>?> =
        moshi.
        adapter(Types.newParameterizedType(List::class.java, AssetListItems::class.java),
            emptySet(), "items")

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("ApiItemAssetList").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiItemAssetList {
        // These zeros are only placeholders: if the mask bit stays set, the constructor replaces
        // the value with the class default.
        var pageNumber: Int? = 0
        var pageSize: Int? = 0
        var totalCount: Int? = 0
        var items: List<AssetListItems>? = null
        // Each cleared bit marks a parameter that was read; set bits fall back to the constructor's default
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // An explicit null for a non-null Int fails with a JsonDataException naming
                    // the field, instead of falling back to the default.
                    pageNumber = this.intAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("pageNumber", "pageNumber", reader)
                    // Clears bit 0 (pageNumber); for example, reading only pageSize leaves the
                    // mask with bits 0 and 2 set, so pageNumber and totalCount take defaults.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    pageSize = this.intAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("pageSize", "pageSize", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    totalCount = this.intAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("totalCount", "totalCount", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                // items may be absent or null; either way it is passed on as null.
                3 -> items = this.nullableListOfAssetListItemsAdapter.fromJson(reader)
                -1 -> {
                    // Keys not in options are consumed whole so the reader stays aligned with the
                    // next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Looks up the synthetic defaults constructor: the four properties, then the Int mask,
        // then a marker parameter that separates it from the public constructor.
        val localConstructor: Constructor<ApiItemAssetList> = this.constructorRef
            ?: ApiItemAssetList::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The final null fills the marker slot; the mask decides which arguments are replaced by
        // defaults.
        return localConstructor.newInstance(
            pageNumber,
            pageSize,
            totalCount,
            items,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiItemAssetList?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pageNumber")
        this.intAdapter.toJson(writer, value.pageNumber)
        writer.name("pageSize")
        this.intAdapter.toJson(writer, value.pageSize)
        writer.name("totalCount")
        this.intAdapter.toJson(writer, value.totalCount)
        writer.name("items")
        this.nullableListOfAssetListItemsAdapter.toJson(writer, value.items)
        writer.endObject()
    }
}
