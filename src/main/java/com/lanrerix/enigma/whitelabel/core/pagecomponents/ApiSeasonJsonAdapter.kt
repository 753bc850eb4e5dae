/*
 * Converts ApiSeason to and from JSON with Moshi. fromJson matches each key to its position in
 * options and reads it into a local through the adapter for that field's type. It skips unknown
 * keys and records in mask0 whether episodeCount was seen. It then builds the season through a
 * constructor that applies defaults, looked up once and cached in constructorRef. toJson writes
 * the six fields in options order.
 */
package com.lanrerix.enigma.whitelabel.core.pagecomponents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiSeasonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiSeason>() {
  /**
   * selectName returns a key's index in this list, so the when branches in fromJson depend on this
   * exact order; an unlisted name gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("episodeCount", "season",
      "seasonId", "title", "description", "episodes")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "episodeCount")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "season")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "seasonId")

  private val nullableListOfApiAssetCardAdapter: JsonAdapter<List<ApiAssetCard>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiAssetCard::class.java),
      emptySet(), "episodes")

  @Volatile
  private var constructorRef: Constructor<ApiSeason>? = null

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("ApiSeason").append(')') }

  override fun fromJson(reader: JsonReader): ApiSeason {
    var episodeCount: Long = 0
    var season: Int? = null
    var seasonId: String? = null
    var title: String? = null
    var description: String? = null
    var episodes: List<ApiAssetCard>? = null

    // All bits start set, meaning "use the default"; bit 0 stands for episodeCount, the only
    // parameter with a default. Example: JSON without episodeCount leaves mask0 at -1 and the
    // season gets 0, while "episodeCount": 12 clears the bit, making mask0 -2, and 12 is used.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null here is rejected with a JsonDataException rather than falling back to the
          // default 0.
          episodeCount = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("episodeCount",
              "episodeCount", reader)
          // Clears the default bit so the constructor uses the read episodeCount.
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          season = nullableIntAdapter.fromJson(reader)
        }
        2 -> {
          seasonId = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          title = nullableStringAdapter.fromJson(reader)
        }
        4 -> {
          description = nullableStringAdapter.fromJson(reader)
        }
        5 -> {
          episodes = nullableListOfApiAssetCardAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    @Suppress("DEPRECATION_ERROR")
    var constructorRef : Constructor<ApiSeason>? = this.constructorRef
    if (constructorRef == null) {
      // Matches the six properties followed by the Int mask and the marker parameter Kotlin adds
      // to constructors with default arguments; the trailing null passed below fills that marker
      // slot.
      constructorRef = (ApiSeason::class.java).getDeclaredConstructor(Long::class.java,
          Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = constructorRef
    }
    return constructorRef!!.newInstance(
        episodeCount,
        season,
        seasonId,
        title,
        description,
        episodes,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: ApiSeason?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("episodeCount")
    longAdapter.toJson(writer, value.episodeCount)
    writer.name("season")
    nullableIntAdapter.toJson(writer, value.season)
    writer.name("seasonId")
    nullableStringAdapter.toJson(writer, value.seasonId)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("episodes")
    nullableListOfApiAssetCardAdapter.toJson(writer, value.episodes)
    writer.endObject()
  }
}
