/*
 * Converts between JSON objects and ApiAsset instances through Moshi. Reading walks the object
 * once, matches each key against a fixed name table and hands the value to a child adapter chosen
 * by property type. Non-null properties reject JSON null, and a bit mask records which defaulted
 * constructor parameters were present. The object is then built through a reflectively found
 * constructor that is cached after the first lookup. Writing emits all 36 properties in the
 * table's order, through the same child adapters used for reading.
 */
package com.lanrerix.enigma.whitelabel.core.api.model.asset.api

import com.lanrerix.enigma.exposureutils.models.Marker
import com.lanrerix.enigma.exposureutils.models.media.ApiMedia
import com.lanrerix.enigma.exposureutils.models.parental.ApiParentalRating
import com.lanrerix.enigma.exposureutils.models.person.ApiPerson
import com.lanrerix.enigma.exposureutils.models.publication.ApiPublication
import com.lanrerix.enigma.exposureutils.models.track.ApiTrackSizes
import com.lanrerix.enigma.exposureutils.models.tv.ApiTvShowInfo
import com.lanrerix.enigma.exposureutils.models.user.ApiUserAssetData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The Moshi instance is used only by the field initializers below to resolve child adapters, and
 * no reference to it is kept. A type Moshi cannot adapt therefore fails when this adapter is
 * created, not on the first parse.
 */
class ApiAssetJsonAdapter(moshi: Moshi) : JsonAdapter<ApiAsset>() {
  /**
   * A name's position in this list is the index selectName returns, and fromJson's when branches
   * are keyed by those indexes. Inserting or reordering a name here shifts every later branch and
   * must be mirrored there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "expires",
      "userData",
      "linkedEntities",
      "tvShow",
      "localized",
      "rating",
      "episode",
      "productionYear",
      "type",
      "productionCountries",
      "audioTracks",
      "duration",
      "seasonId",
      "assetId",
      "defaultAudioTrack",
      "season",
      "live",
      "participants",
      "subtitles",
      "externalReferences",
      "seasons",
      "releaseDate",
      "created",
      "materialType",
      "parentalRatings",
      "runtime",
      "tvShowId",
      "tags",
      "medias",
      "trackSizes",
      "originalTitle",
      "spokenLanguages",
      "markers",
      "changed",
      "publications",
      "pushNextCuepoint"
  )

  /**
   * One String adapter is shared by every nullable string property. The trailing name argument
   * only labels this lookup if Moshi cannot supply an adapter.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "expires")

  private val nullableApiUserAssetDataAdapter: JsonAdapter<ApiUserAssetData?> =
      moshi.adapter(ApiUserAssetData::class.java, emptySet(), "userData")

  private val nullableListOfApiLinkedEntityAdapter: JsonAdapter<List<ApiLinkedEntity>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiLinkedEntity::class.java),
          emptySet(), "linkedEntities")

  private val nullableApiTvShowInfoAdapter: JsonAdapter<ApiTvShowInfo?> =
      moshi.adapter(ApiTvShowInfo::class.java, emptySet(), "tvShow")

  private val nullableListOfApiLocalizedDataAdapter: JsonAdapter<List<ApiLocalizedData>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiLocalizedData::class.java),
          emptySet(), "localized")

  /**
   * Double::class.java is Kotlin's primitive double class, so this adapter serves the non-null
   * rating property. The long and boolean adapters below are resolved the same way for their
   * non-null properties.
   */
  private val doubleAdapter: JsonAdapter<Double> =
      moshi.adapter(Double::class.java, emptySet(), "rating")

  private val longAdapter: JsonAdapter<Long> =
      moshi.adapter(Long::class.java, emptySet(), "productionYear")

  /**
   * This adapter is shared by the four non-null string-list properties: productionCountries,
   * audioTracks, subtitles and spokenLanguages. Each read of it is followed by a null check.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
          "productionCountries")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "live")

  private val nullableListOfApiPersonAdapter: JsonAdapter<List<ApiPerson>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiPerson::class.java),
          emptySet(), "participants")

  private val nullableListOfApiExternalReferenceAdapter:
      JsonAdapter<List<ApiExternalReference>?> =
      moshi.adapter(
          Types.newParameterizedType(List::class.java, ApiExternalReference::class.java),
          emptySet(), "externalReferences")

  private val nullableListOfApiSeasonAdapter: JsonAdapter<List<ApiSeason>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiSeason::class.java),
          emptySet(), "seasons")

  private val nullableListOfApiParentalRatingAdapter:
      JsonAdapter<List<ApiParentalRating>?> =
      moshi.adapter(
          Types.newParameterizedType(List::class.java, ApiParentalRating::class.java),
          emptySet(), "parentalRatings")

  private val nullableListOfApiTagAdapter: JsonAdapter<List<ApiTag>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiTag::class.java),
          emptySet(), "tags")

  private val nullableListOfApiMediaAdapter: JsonAdapter<List<ApiMedia>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiMedia::class.java),
          emptySet(), "medias")

  private val nullableApiTrackSizesAdapter: JsonAdapter<ApiTrackSizes?> =
      moshi.adapter(ApiTrackSizes::class.java, emptySet(), "trackSizes")

  private val nullableListOfMarkerAdapter: JsonAdapter<List<Marker>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Marker::class.java),
          emptySet(), "markers")

  private val nullableListOfApiPublicationAdapter:
      JsonAdapter<List<ApiPublication>?> =
      moshi.adapter(
          Types.newParameterizedType(List::class.java, ApiPublication::class.java),
          emptySet(), "publications")

  /**
   * javaObjectType requests the boxed Integer adapter, so pushNextCuepoint can be read and written
   * as null, unlike the primitive adapters above.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "pushNextCuepoint")

  @Volatile
  private var constructorRef: Constructor<ApiAsset>? = null

  /**
   * The text is GeneratedJsonAdapter(ApiAsset); 30 is only the builder's starting capacity.
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("ApiAsset").append(')')
    }

  /**
   * Every property is gathered into a local first, because the constructor can only be called once
   * the whole object has been read. If a key appears twice, its later value overwrites the earlier
   * one. Errors raised by the reader or a child adapter end parsing without building an object.
   */
  override fun fromJson(reader: JsonReader): ApiAsset {
    var expires: String? = null
    var userData: ApiUserAssetData? = null
    var linkedEntities: List<ApiLinkedEntity>? = null
    var tvShow: ApiTvShowInfo? = null
    var localized: List<ApiLocalizedData>? = null
    // rating, productionYear, duration, live and runtime start non-null because their constructor
    // slots are primitive and newInstance cannot pass null into them. If their key is absent,
    // their mask bit stays set and the constructor applies ApiAsset's default instead.
    var rating: Double? = 0.0
    var episode: String? = null
    var productionYear: Long? = 0L
    var type: String? = null
    var productionCountries: List<String>? = null
    var audioTracks: List<String>? = null
    var duration: Long? = 0L
    var seasonId: String? = null
    var assetId: String? = null
    var defaultAudioTrack: String? = null
    var season: String? = null
    var live: Boolean? = false
    var participants: List<ApiPerson>? = null
    var subtitles: List<String>? = null
    var externalReferences: List<ApiExternalReference>? = null
    var seasons: List<ApiSeason>? = null
    var releaseDate: String? = null
    var created: String? = null
    var materialType: String? = null
    var parentalRatings: List<ApiParentalRating>? = null
    var runtime: Long? = 0L
    var tvShowId: String? = null
    var tags: List<ApiTag>? = null
    var medias: List<ApiMedia>? = null
    var trackSizes: ApiTrackSizes? = null
    var originalTitle: String? = null
    var spokenLanguages: List<String>? = null
    var markers: List<Marker>? = null
    var changed: String? = null
    var publications: List<ApiPublication>? = null
    var pushNextCuepoint: Int? = null
    // A cleared bit marks a parameter read from JSON; set bits make the constructor use its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the table index of a known key or -1 for any other key. For example,
      // the key "duration" returns 11 and lands in branch 11.
      when (reader.selectName(this.options)) {
        0 -> expires = this.nullableStringAdapter.fromJson(reader)
        1 -> userData = this.nullableApiUserAssetDataAdapter.fromJson(reader)
        2 -> linkedEntities = this.nullableListOfApiLinkedEntityAdapter.fromJson(reader)
        3 -> tvShow = this.nullableApiTvShowInfoAdapter.fromJson(reader)
        4 -> localized = this.nullableListOfApiLocalizedDataAdapter.fromJson(reader)
        // rating is constructor parameter 5, and 0xffffffdf is all ones except 0x20, so this
        // clears bit 5. After rating and duration have both been read, mask0 is 0xfffff7df: bits 5
        // and 11 are clear.
        5 -> {
          // For a non-null property, a JSON null ends parsing with a JsonDataException naming the
          // property and the reader's path, instead of storing null.
          rating = this.doubleAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("rating", "rating", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> episode = this.nullableStringAdapter.fromJson(reader)
        7 -> {
          productionYear = this.longAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("productionYear", "productionYear", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        // type is nullable but still tracked in the mask. An explicit JSON null clears bit 8 and
        // passes null, while a missing key leaves bit 8 set and lets the constructor decide the
        // value.
        8 -> {
          type = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          productionCountries = this.listOfStringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("productionCountries", "productionCountries", reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          audioTracks = this.listOfStringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("audioTracks", "audioTracks", reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          duration = this.longAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("duration", "duration", reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> seasonId = this.nullableStringAdapter.fromJson(reader)
        13 -> assetId = this.nullableStringAdapter.fromJson(reader)
        14 -> defaultAudioTrack = this.nullableStringAdapter.fromJson(reader)
        15 -> season = this.nullableStringAdapter.fromJson(reader)
        16 -> {
          live = this.booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("live", "live", reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> participants = this.nullableListOfApiPersonAdapter.fromJson(reader)
        18 -> {
          subtitles = this.listOfStringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("subtitles", "subtitles", reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> externalReferences = this.nullableListOfApiExternalReferenceAdapter.fromJson(reader)
        20 -> seasons = this.nullableListOfApiSeasonAdapter.fromJson(reader)
        21 -> releaseDate = this.nullableStringAdapter.fromJson(reader)
        22 -> created = this.nullableStringAdapter.fromJson(reader)
        23 -> materialType = this.nullableStringAdapter.fromJson(reader)
        24 -> parentalRatings = this.nullableListOfApiParentalRatingAdapter.fromJson(reader)
        25 -> {
          runtime = this.longAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("runtime", "runtime", reader)
          mask0 = mask0 and 0xfdffffff.toInt()
        }
        26 -> tvShowId = this.nullableStringAdapter.fromJson(reader)
        27 -> tags = this.nullableListOfApiTagAdapter.fromJson(reader)
        28 -> medias = this.nullableListOfApiMediaAdapter.fromJson(reader)
        29 -> trackSizes = this.nullableApiTrackSizesAdapter.fromJson(reader)
        30 -> originalTitle = this.nullableStringAdapter.fromJson(reader)
        31 -> {
          spokenLanguages = this.listOfStringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("spokenLanguages", "spokenLanguages", reader)
          // Parameter 31 is the sign bit of an Int. Clearing it is written as 0x7fffffff, which
          // already fits in an Int and needs no toInt().
          mask0 = mask0 and 0x7fffffff
        }
        32 -> markers = this.nullableListOfMarkerAdapter.fromJson(reader)
        33 -> changed = this.nullableStringAdapter.fromJson(reader)
        34 -> publications = this.nullableListOfApiPublicationAdapter.fromJson(reader)
        35 -> pushNextCuepoint = this.nullableIntAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // This consumes the closing brace, so the reader sits after this object when the caller
    // resumes.
    reader.endObject()
    // The lookup targets the synthetic constructor: the 36 property types in order, then two Int
    // mask words and the default-marker class. A type that does not line up with ApiAsset's
    // parameters makes this throw NoSuchMethodException on the first parse. The primitive classes
    // used for rating, productionYear, duration, live and runtime are why those locals must never
    // be null.
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<ApiAsset> = this.constructorRef ?:
        ApiAsset::class.java.getDeclaredConstructor(String::class.java,
            ApiUserAssetData::class.java, List::class.java, ApiTvShowInfo::class.java,
            List::class.java, Double::class.javaPrimitiveType, String::class.java,
            Long::class.javaPrimitiveType, String::class.java, List::class.java,
            List::class.java, Long::class.javaPrimitiveType, String::class.java, String::class.java,
            String::class.java, String::class.java, Boolean::class.javaPrimitiveType, List::class.java,
            List::class.java, List::class.java, List::class.java, String::class.java,
            String::class.java, String::class.java, List::class.java, Long::class.javaPrimitiveType,
            String::class.java, List::class.java, List::class.java, ApiTrackSizes::class.java,
            String::class.java, List::class.java, List::class.java, String::class.java,
            List::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // The constructor is stored after the first successful lookup, so later parses skip the
          // reflective search.
          constructorRef = it
        }
    // Arguments follow parameter order. mask0 covers parameters 0 to 31, the -1 that follows is
    // the second mask word covering parameters 32 to 35, and the final null fills the marker slot.
    // An exception thrown inside ApiAsset's constructor reaches the caller wrapped in
    // InvocationTargetException.
    return localConstructor.newInstance(expires, userData, linkedEntities, tvShow, localized,
        rating, episode, productionYear, type, productionCountries, audioTracks, duration,
        seasonId, assetId, defaultAudioTrack, season, live, participants, subtitles,
        externalReferences, seasons, releaseDate, created, materialType, parentalRatings,
        runtime, tvShowId, tags, medias, trackSizes, originalTitle, spokenLanguages, markers,
        changed, publications, pushNextCuepoint, mask0, -1, null)
  }

  /**
   * Names are written in the same order as the options table, each value through the adapter that
   * reads it. A null property goes to its child adapter like any other value; whether the name and
   * null appear in the output depends on the writer's null-serialization setting.
   */
  override fun toJson(writer: JsonWriter, value: ApiAsset?) {
    // Null is refused here rather than written, so a nullable ApiAsset needs the nullSafe()
    // wrapper around this adapter.
    if (value === null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("expires")
    this.nullableStringAdapter.toJson(writer, value.expires)
    writer.name("userData")
    this.nullableApiUserAssetDataAdapter.toJson(writer, value.userData)
    writer.name("linkedEntities")
    this.nullableListOfApiLinkedEntityAdapter.toJson(writer, value.linkedEntities)
    writer.name("tvShow")
    this.nullableApiTvShowInfoAdapter.toJson(writer, value.tvShow)
    writer.name("localized")
    this.nullableListOfApiLocalizedDataAdapter.toJson(writer, value.localized)
    writer.name("rating")
    // rating, productionYear, duration, live and runtime pass through the primitive adapters, so
    // they are always written as a number or boolean and never as null.
    this.doubleAdapter.toJson(writer, value.rating)
    writer.name("episode")
    this.nullableStringAdapter.toJson(writer, value.episode)
    writer.name("productionYear")
    this.longAdapter.toJson(writer, value.productionYear)
    writer.name("type")
    this.nullableStringAdapter.toJson(writer, value.type)
    writer.name("productionCountries")
    this.listOfStringAdapter.toJson(writer, value.productionCountries)
    writer.name("audioTracks")
    this.listOfStringAdapter.toJson(writer, value.audioTracks)
    writer.name("duration")
    this.longAdapter.toJson(writer, value.duration)
    writer.name("seasonId")
    this.nullableStringAdapter.toJson(writer, value.seasonId)
    writer.name("assetId")
    this.nullableStringAdapter.toJson(writer, value.assetId)
    writer.name("defaultAudioTrack")
    this.nullableStringAdapter.toJson(writer, value.defaultAudioTrack)
    writer.name("season")
    this.nullableStringAdapter.toJson(writer, value.season)
    writer.name("live")
    this.booleanAdapter.toJson(writer, value.live)
    writer.name("participants")
    this.nullableListOfApiPersonAdapter.toJson(writer, value.participants)
    writer.name("subtitles")
    this.listOfStringAdapter.toJson(writer, value.subtitles)
    writer.name("externalReferences")
    this.nullableListOfApiExternalReferenceAdapter.toJson(writer, value.externalReferences)
    writer.name("seasons")
    this.nullableListOfApiSeasonAdapter.toJson(writer, value.seasons)
    writer.name("releaseDate")
    this.nullableStringAdapter.toJson(writer, value.releaseDate)
    writer.name("created")
    this.nullableStringAdapter.toJson(writer, value.created)
    writer.name("materialType")
    this.nullableStringAdapter.toJson(writer, value.materialType)
    writer.name("parentalRatings")
    this.nullableListOfApiParentalRatingAdapter.toJson(writer, value.parentalRatings)
    writer.name("runtime")
    this.longAdapter.toJson(writer, value.runtime)
    writer.name("tvShowId")
    this.nullableStringAdapter.toJson(writer, value.tvShowId)
    writer.name("tags")
    this.nullableListOfApiTagAdapter.toJson(writer, value.tags)
    writer.name("medias")
    this.nullableListOfApiMediaAdapter.toJson(writer, value.medias)
    writer.name("trackSizes")
    this.nullableApiTrackSizesAdapter.toJson(writer, value.trackSizes)
    writer.name("originalTitle")
    this.nullableStringAdapter.toJson(writer, value.originalTitle)
    writer.name("spokenLanguages")
    this.listOfStringAdapter.toJson(writer, value.spokenLanguages)
    writer.name("markers")
    this.nullableListOfMarkerAdapter.toJson(writer, value.markers)
    writer.name("changed")
    this.nullableStringAdapter.toJson(writer, value.changed)
    writer.name("publications")
    this.nullableListOfApiPublicationAdapter.toJson(writer, value.publications)
    writer.name("pushNextCuepoint")
    this.nullableIntAdapter.toJson(writer, value.pushNextCuepoint)
    // This closes the object opened by beginObject. Every child adapter call above must leave the
    // writer at this same nesting depth for the close to match.
    writer.endObject()
  }
}
