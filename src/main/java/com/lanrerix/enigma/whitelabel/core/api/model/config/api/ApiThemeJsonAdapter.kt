/*
 * Converts JSON objects to and from ApiTheme with Moshi, treating all ten fields as optional
 * strings. fromJson reads the fields in any order into locals and skips unknown names. It clears
 * one bit of an Int mask for each field it sees, then builds ApiTheme through a reflected
 * constructor that takes the ten values, that mask and a marker argument. This is the constructor
 * shape Kotlin generates for default arguments, where a set bit means the parameter's default is
 * used, so absent fields are not simply forced to null. toJson always writes the same ten names in
 * a fixed order.
 */
package com.lanrerix.enigma.whitelabel.core.api.model.config.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiThemeJsonAdapter(
        moshi: Moshi
) : JsonAdapter<ApiTheme>() {

    /**
     * selectName returns a name's position in this list, and the when branches in fromJson depend
     * on it, so reordering or inserting names here would send values to the wrong fields.
     */
    private val options = JsonReader.Options.of("dark",
            "light",
            "error",
            "success",
            "warning",
            "primaryTextColor",
            "secondaryTextColor",
            "primaryBackgroundColor",
            "secondaryBackgroundColor",
            "primaryBrandColor")

    @Volatile
    private var constructorRef: Constructor<ApiTheme>? = null

    /**
     * A single String? adapter is shared by all ten fields, since each one has the same type.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(),
            "dark")

    override fun fromJson(reader: JsonReader): ApiTheme {
        reader.beginObject()
        // Each bit cleared marks a field that was present in the JSON.
        var mask = -1
        // A field stays null here when its name never appears, but its mask bit also stays set.
        var dark: String? = null
        var light: String? = null
        var error: String? = null
        var success: String? = null
        var warning: String? = null
        var primaryTextColor: String? = null
        var secondaryTextColor: String? = null
        var primaryBackgroundColor: String? = null
        var secondaryBackgroundColor: String? = null
        var primaryBrandColor: String? = null
        while (reader.hasNext()) {
            // selectName gives -1 for a name not in options, and that branch drops both the name
            // and its whole value, nested structures included.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    dark = nullableStringAdapter.fromJson(reader)
                    // Clears bit 0, so -1 (0xFFFFFFFF) becomes 0xFFFFFFFE. A field that is present
                    // with an explicit JSON null still clears its bit.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    light = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    error = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    success = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    warning = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    primaryTextColor = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    secondaryTextColor = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    primaryBackgroundColor = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    secondaryBackgroundColor = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffeff.toInt()
                }
                9 -> {
                    primaryBrandColor = nullableStringAdapter.fromJson(reader)
                    // Bit 9 is the last one used. For a body with only dark and light, the mask
                    // ends as 0xFFFFFFFC (-4), so only the first two parameters take the read
                    // values.
                    mask = mask and 0xfffffdff.toInt()
                }
            }
        }
        reader.endObject()
        // Passes ten String classes, then the primitive int for the mask, then the marker type.
        // The lookup fails if ApiTheme has no constructor of exactly that shape.
        val localConstructor: Constructor<ApiTheme> = constructorRef ?: ApiTheme::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        // The final null fills the marker parameter, which carries no data. The mask tells the
        // constructor which values to replace with defaults.
        return localConstructor.newInstance(dark, light, error, success, warning,
                primaryTextColor, secondaryTextColor, primaryBackgroundColor,
                secondaryBackgroundColor, primaryBrandColor, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: ApiTheme?) {
        // A null ApiTheme is rejected here instead of being written as JSON null.
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        // Null fields are still passed on as null. Whether the name and null then appear in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("dark")
        nullableStringAdapter.toJson(writer, value.dark)
        writer.name("light")
        nullableStringAdapter.toJson(writer, value.light)
        writer.name("error")
        nullableStringAdapter.toJson(writer, value.error)
        writer.name("success")
        nullableStringAdapter.toJson(writer, value.success)
        writer.name("warning")
        nullableStringAdapter.toJson(writer, value.warning)
        writer.name("primaryTextColor")
        nullableStringAdapter.toJson(writer, value.primaryTextColor)
        writer.name("secondaryTextColor")
        nullableStringAdapter.toJson(writer, value.secondaryTextColor)
        writer.name("primaryBackgroundColor")
        nullableStringAdapter.toJson(writer, value.primaryBackgroundColor)
        writer.name("secondaryBackgroundColor")
        nullableStringAdapter.toJson(writer, value.secondaryBackgroundColor)
        writer.name("primaryBrandColor")
        nullableStringAdapter.toJson(writer, value.primaryBrandColor)
        writer.endObject()
    }

    override fun toString(): String = StringBuilder(30)
            .append("GeneratedJsonAdapter(").append("ApiTheme").append(')')
            .toString()
}
