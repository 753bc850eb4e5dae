/*
 * Converts ApiSeason objects to and from JSON with Moshi, handing each property to an adapter
 * taken from the supplied Moshi instance. fromJson reads keys in any order into locals and records
 * in a bit mask which numeric properties with defaults were present. It then builds the object
 * through a constructor found by reflection, which takes that mask and fills in defaults for the
 * absent properties. toJson writes all fifteen properties back under the same names in a fixed
 * order. The only state kept between calls is the cached constructor.
 */
package com.lanrerix.enigma.whitelabel.core.api.model.asset.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiSeasonJsonAdapter(moshi: Moshi) : JsonAdapter<ApiSeason>() {
    /**
     * Caches the reflective constructor after the first fromJson call. It is volatile so other
     * threads see it, and two threads racing at first use only repeat the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ApiSeason>? = null

    /**
     * Selection indexes follow this order, so the branches in fromJson must be renumbered whenever
     * a name is added, removed or moved.
     */
    private val options = JsonReader.Options.of(
        "externalReferences",
        "linkedEntities",
        "episodeCount",
        "created",
        "localized",
        "startYear",
        "availableDate",
        "endYear",
        "tvShowId",
        "tags",
        "seasonId",
        "season",
        "publishedDate",
        "episodes",
        "changed"
    )

    private val nullableListOfApiExternalReferenceAdapter =
        moshi.adapter<List<ApiExternalReference>?>(
            Types.newParameterizedType(List::class.java, ApiExternalReference::class.java),
            emptySet(),
            "externalReferences"
        )

    private val nullableListOfApiLinkedEntityAdapter =
        moshi.adapter<List<ApiLinkedEntity>?>(
            Types.newParameterizedType(List::class.java, ApiLinkedEntity::class.java),
            emptySet(),
            "linkedEntities"
        )

    /**
     * This one adapter is shared by episodeCount, startYear and endYear.
     */
    private val longAdapter = moshi.adapter<Long>(Long::class.javaPrimitiveType!!, emptySet(), "episodeCount")

    /**
     * This one adapter is shared by every optional string property: created, availableDate,
     * tvShowId, seasonId, season and publishedDate.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "created")

    private val nullableListOfApiLocalizedDataAdapter =
        moshi.adapter<List<ApiLocalizedData>?>(
            Types.newParameterizedType(List::class.java, ApiLocalizedData::class.java),
            emptySet(),
            "localized"
        )

    private val nullableListOfApiTagAdapter =
        moshi.adapter<List<ApiTag>?>(
            Types.newParameterizedType(List::class.java, ApiTag::class.java),
            emptySet(),
            "tags"
        )

    private val nullableListOfApiAssetAdapter =
        moshi.adapter<List<ApiAsset>?>(
            Types.newParameterizedType(List::class.java, ApiAsset::class.java),
            emptySet(),
            "episodes"
        )

    /**
     * This is kept apart from nullableStringAdapter because changed is required, and fromJson
     * rejects a null read through it.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "changed")

    override fun toString(): String = "GeneratedJsonAdapter(ApiSeason)"

    /**
     * Every local starts empty and each key found overwrites its local, so a repeated key keeps
     * its last value. An explicit JSON null for an optional property leaves it null, just like an
     * absent key.
     */
    override fun fromJson(reader: JsonReader): ApiSeason {
        var externalReferences: List<ApiExternalReference>? = null
        var linkedEntities: List<ApiLinkedEntity>? = null
        var episodeCount: Long = 0L
        var created: String? = null
        var localized: List<ApiLocalizedData>? = null
        var startYear: Long = 0L
        var availableDate: String? = null
        var endYear: Long = 0L
        var tvShowId: String? = null
        var tags: List<ApiTag>? = null
        var seasonId: String? = null
        var season: String? = null
        var publishedDate: String? = null
        var episodes: List<ApiAsset>? = null
        var changed: String? = null
        // A cleared bit marks a parameter read from JSON; set bits make the constructor use its default value
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> externalReferences = nullableListOfApiExternalReferenceAdapter.fromJson(reader)
                1 -> linkedEntities = nullableListOfApiLinkedEntityAdapter.fromJson(reader)
                2 -> {
                    // An explicit null is an error here rather than a fallback to the default, and
                    // only an absent key leaves bit 2 set.
                    episodeCount = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("episodeCount", "episodeCount", reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> created = nullableStringAdapter.fromJson(reader)
                4 -> localized = nullableListOfApiLocalizedDataAdapter.fromJson(reader)
                5 -> {
                    startYear = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startYear", "startYear", reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> availableDate = nullableStringAdapter.fromJson(reader)
                7 -> {
                    endYear = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endYear", "endYear", reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> tvShowId = nullableStringAdapter.fromJson(reader)
                9 -> tags = nullableListOfApiTagAdapter.fromJson(reader)
                10 -> seasonId = nullableStringAdapter.fromJson(reader)
                11 -> season = nullableStringAdapter.fromJson(reader)
                12 -> publishedDate = nullableStringAdapter.fromJson(reader)
                13 -> episodes = nullableListOfApiAssetAdapter.fromJson(reader)
                // A null value fails at once, while a missing key is caught later, when the
                // constructor arguments are built.
                14 -> changed = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("changed", "changed", reader)
                -1 -> {
                    // Names not in options are skipped together with their values, so extra fields
                    // in the input don't break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The parameter list is ApiSeason's fifteen properties followed by an Int mask and the
        // DEFAULT_CONSTRUCTOR_MARKER type, the form Kotlin gives the constructor that applies
        // default arguments. It must match ApiSeason's primary constructor exactly, or the lookup
        // throws NoSuchMethodException.
        val localConstructor: Constructor<ApiSeason> = this.constructorRef
            ?: ApiSeason::class.java.getDeclaredConstructor(
                List::class.java,
                List::class.java,
                Long::class.javaPrimitiveType,
                String::class.java,
                List::class.java,
                Long::class.javaPrimitiveType,
                String::class.java,
                Long::class.javaPrimitiveType,
                String::class.java,
                List::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                List::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Arguments go in the declared order. The 0L placeholders for absent numbers are replaced
        // by defaults wherever their mask bit is still set, and the trailing null fills the marker
        // slot.
        return localConstructor.newInstance(
            externalReferences,
            linkedEntities,
            episodeCount,
            created,
            localized,
            startYear,
            availableDate,
            endYear,
            tvShowId,
            tags,
            seasonId,
            season,
            publishedDate,
            episodes,
            changed ?: throw Util.missingProperty("changed", "changed", reader),
            mask0,
            null
        )
    }

    /**
     * Writes every property in options order and passes nulls to the nullable adapters. Whether
     * those nulls appear in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: ApiSeason?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("externalReferences")
        nullableListOfApiExternalReferenceAdapter.toJson(writer, value.externalReferences)
        writer.name("linkedEntities")
        nullableListOfApiLinkedEntityAdapter.toJson(writer, value.linkedEntities)
        writer.name("episodeCount")
        longAdapter.toJson(writer, value.episodeCount)
        writer.name("created")
        nullableStringAdapter.toJson(writer, value.created)
        writer.name("localized")
        nullableListOfApiLocalizedDataAdapter.toJson(writer, value.localized)
        writer.name("startYear")
        longAdapter.toJson(writer, value.startYear)
        writer.name("availableDate")
        nullableStringAdapter.toJson(writer, value.availableDate)
        writer.name("endYear")
        longAdapter.toJson(writer, value.endYear)
        writer.name("tvShowId")
        nullableStringAdapter.toJson(writer, value.tvShowId)
        writer.name("tags")
        nullableListOfApiTagAdapter.toJson(writer, value.tags)
        writer.name("seasonId")
        nullableStringAdapter.toJson(writer, value.seasonId)
        writer.name("season")
        nullableStringAdapter.toJson(writer, value.season)
        writer.name("publishedDate")
        nullableStringAdapter.toJson(writer, value.publishedDate)
        writer.name("episodes")
        nullableListOfApiAssetAdapter.toJson(writer, value.episodes)
        writer.name("changed")
        stringAdapter.toJson(writer, value.changed)
        writer.endObject()
    }
}
