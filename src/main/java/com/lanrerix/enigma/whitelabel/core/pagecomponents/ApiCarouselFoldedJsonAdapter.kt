/*
 * Reads and writes ApiCarouselFolded as a JSON object with four keys, each handled by a delegate
 * adapter taken from Moshi. fromJson collects values into locals and records in a bit mask which
 * defaulted parameter was actually present. It then builds the object through Kotlin's defaults
 * constructor, so absent fields take their declared defaults. That reflective constructor is
 * looked up once and cached; toJson writes all four keys in a fixed order.
 */
package com.lanrerix.enigma.whitelabel.core.pagecomponents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiCarouselFoldedJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiCarouselFolded>() {
    /**
     * The order of these names fixes the indices selectName returns below: internalUrl is 0,
     * presentation is 3, and any other name gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("internalUrl", "authorized", "sessionToken",
            "presentation")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "internalUrl")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "authorized")

    private val apiPresentationAdapter: JsonAdapter<ApiPresentation> =
            moshi.adapter(ApiPresentation::class.java, emptySet(), "presentation")

    @Volatile
    private var constructorRef: Constructor<ApiCarouselFolded>? = null

    override fun toString(): String = "GeneratedJsonAdapter(" + "ApiCarouselFolded" + ")"

    override fun fromJson(reader: JsonReader): ApiCarouselFolded {
        var internalUrl: String? = null
        var authorized: Boolean = false
        var sessionToken: String? = null
        var presentation: ApiPresentation? = null
        // Starts with every bit set, meaning each defaulted parameter takes its default unless its
        // bit is cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    internalUrl = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    authorized = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "authorized", "authorized", reader)
                    // Clears bit 1, which is the position of authorized among the parameters, to
                    // mark it as supplied: -1 becomes -3, so the constructor keeps the value that
                    // was read instead of false.
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    sessionToken = nullableStringAdapter.fromJson(reader)
                }
                // An explicit JSON null fails here, while a missing key is caught after the loop.
                3 -> presentation = apiPresentationAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("presentation", "presentation", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The parameter list is the four properties followed by the mask and marker slots that
        // Kotlin's defaults constructor takes.
        val localConstructor: Constructor<ApiCarouselFolded> = this.constructorRef
                ?: ApiCarouselFolded::class.java.getDeclaredConstructor(String::class.java
                    , Boolean::class.javaPrimitiveType, String::class.java,
                    ApiPresentation::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
        if (presentation == null) throw Util.missingProperty("presentation", "presentation",
                reader)
        // mask0 selects which defaults apply, and the trailing null fills the marker slot.
        return localConstructor.newInstance(internalUrl, authorized, sessionToken, presentation, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: ApiCarouselFolded?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("internalUrl")
        nullableStringAdapter.toJson(writer, value_.internalUrl)
        writer.name("authorized")
        booleanAdapter.toJson(writer, value_.authorized)
        writer.name("sessionToken")
        nullableStringAdapter.toJson(writer, value_.sessionToken)
        writer.name("presentation")
        apiPresentationAdapter.toJson(writer, value_.presentation)
        writer.endObject()
    }
}
