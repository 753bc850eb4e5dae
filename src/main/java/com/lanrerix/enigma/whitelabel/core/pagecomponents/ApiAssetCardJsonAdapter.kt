/*
 * Converts JSON objects to ApiAssetCard values and back with Moshi. The constructor looks up one
 * adapter per distinct field type from the given Moshi instance, and both directions reuse those
 * adapters. fromJson matches each key against the options table and keeps every value in a local
 * variable. It builds the card only after the whole object is read, and only if assetId and
 * description are present and non-null. toJson writes all nineteen keys in a fixed order, whatever
 * order the input had, and keys it does not know are dropped.
 */
package com.lanrerix.enigma.whitelabel.core.pagecomponents

import com.lanrerix.enigma.whitelabel.core.api.model.asset.api.ApiParticipant
import com.lanrerix.enigma.whitelabel.core.api.model.asset.api.ApiTag
import com.lanrerix.enigma.whitelabel.core.api.model.asset.presenter.Publication
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ApiAssetCardJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiAssetCard>() {
    /**
     * selectName returns a key's position in this list, so the order here must match the branch
     * numbers 0 to 18 in fromJson; inserting a name anywhere but the end means renumbering those
     * branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("assetId", "trailerAssetId",
        "type", "title", "description", "longDescription", "shortDescription", "duration",
        "images", "publications", "startTime", "endTime", "action", "bookmark", "tags",
        "participants", "seasons", "channelId", "pushNextCuepoint")

    /**
     * Non-null adapter shared by assetId and description, the only two required fields; the field
     * name passed in only labels lookup errors.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "assetId")

    /**
     * Shared by seven optional string fields: trailerAssetId, title, longDescription,
     * shortDescription, startTime, endTime and channelId.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "trailerAssetId")

    private val nullableTypeAdapter: JsonAdapter<ApiAssetCard.Type?> =
        moshi.adapter(ApiAssetCard.Type::class.java, emptySet(), "type")

    /**
     * javaObjectType gives the boxed Integer, so a JSON null becomes a Kotlin null instead of
     * failing as a primitive int would; used for duration and pushNextCuepoint.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "duration")

    /**
     * newParameterizedType builds the full List<ApiImage> type, so Moshi can pick an adapter for
     * the elements rather than treating them as untyped values.
     */
    private val nullableListOfApiImageAdapter: JsonAdapter<List<ApiImage>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ApiImage::class.java), emptySet(),
            "images")

    private val nullableListOfPublicationAdapter: JsonAdapter<List<Publication>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Publication::class.java),
            emptySet(), "publications")

    /**
     * The lookup runs in this constructor, so the Moshi instance passed in must already be able to
     * produce an adapter for the interface IApiAction, or building this adapter fails.
     */
    private val nullableIApiActionAdapter: JsonAdapter<IApiAction?> =
        moshi.adapter(IApiAction::class.java,  emptySet(), "action")

    private val nullableApiBookmarkAdapter: JsonAdapter<ApiBookmark?> =
        moshi.adapter(ApiBookmark::class.java, emptySet(), "bookmark")

    private val nullableListOfApiTagAdapter: JsonAdapter<List<ApiTag>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ApiTag::class.java), emptySet(),
            "tags")

    private val nullableListOfApiParticipantAdapter: JsonAdapter<List<ApiParticipant>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ApiParticipant::class.java),
            emptySet(), "participants")

    private val nullableListOfApiSeasonAdapter: JsonAdapter<List<ApiSeason>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ApiSeason::class.java), emptySet(),
            "seasons")

    /**
     * The capacity of 34 is the exact length of the result: 21 characters of prefix, 12 of the
     * class name and 1 closing parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("ApiAssetCard").append(')')
    }

    /**
     * Every local starts as null, so a key that never appears stays null; if a key appears twice,
     * the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): ApiAssetCard {
        var assetId: String? = null
        var trailerAssetId: String? = null
        var type: ApiAssetCard.Type? = null
        var title: String? = null
        var description: String? = null
        var longDescription: String? = null
        var shortDescription: String? = null
        var duration: Int? = null
        var images: List<ApiImage>? = null
        var publications: List<Publication>? = null
        var startTime: String? = null
        var endTime: String? = null
        var action: IApiAction? = null
        var bookmark: ApiBookmark? = null
        var tags: List<ApiTag>? = null
        var participants: List<ApiParticipant>? = null
        var seasons: List<ApiSeason>? = null
        var channelId: String? = null
        var pushNextCuepoint: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns -1 for any name not in options, and then the name is left unread.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for assetId fails at once with unexpectedNull; a key
                    // that is missing entirely is reported later as missingProperty.
                    assetId = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("assetId", "assetId", reader)
                }
                1 -> trailerAssetId = nullableStringAdapter.fromJson(reader)
                2 -> type = nullableTypeAdapter.fromJson(reader)
                3 -> title = nullableStringAdapter.fromJson(reader)
                // Same rule as assetId: description may not be null, even though it is typed as a
                // nullable local.
                4 -> description = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("description", "description", reader)
                5 -> longDescription = nullableStringAdapter.fromJson(reader)
                6 -> shortDescription = nullableStringAdapter.fromJson(reader)
                7 -> duration = nullableIntAdapter.fromJson(reader)
                8 -> images = nullableListOfApiImageAdapter.fromJson(reader)
                9 -> publications = nullableListOfPublicationAdapter.fromJson(reader)
                10 -> startTime = nullableStringAdapter.fromJson(reader)
                11 -> endTime = nullableStringAdapter.fromJson(reader)
                12 -> action = nullableIApiActionAdapter.fromJson(reader)
                13 -> bookmark = nullableApiBookmarkAdapter.fromJson(reader)
                14 -> tags = nullableListOfApiTagAdapter.fromJson(reader)
                15 -> participants = nullableListOfApiParticipantAdapter.fromJson(reader)
                16 -> seasons = nullableListOfApiSeasonAdapter.fromJson(reader)
                17 -> channelId = nullableStringAdapter.fromJson(reader)
                18 -> pushNextCuepoint = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // skipName consumes the unmatched key and skipValue consumes its value,
                    // whether a scalar or a nested tree, so the loop resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The object is closed before the card is built, so a missing required field is reported
        // only after the whole object has been consumed.
        reader.endObject()
        // Only assetId and description are checked here; for example,
        // {"assetId":"a1","description":"d"} yields a card with those two set and every other
        // field null.
        return ApiAssetCard(
            assetId = assetId ?: throw Util.missingProperty("assetId", "assetId", reader),
            trailerAssetId = trailerAssetId,
            type = type,
            title = title,
            description = description ?: throw Util.missingProperty("description",
                "description", reader),
            longDescription = longDescription,
            shortDescription = shortDescription,
            duration = duration,
            images = images,
            publications = publications,
            startTime = startTime,
            endTime = endTime,
            action = action,
            bookmark = bookmark,
            tags = tags,
            participants = participants,
            seasons = seasons,
            channelId = channelId,
            pushNextCuepoint = pushNextCuepoint
        )
    }

    /**
     * Writes the card's own fields only, with no recursion guard, and a null card is rejected
     * rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: ApiAssetCard?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null fields are still given to their adapters, so whether keys such as "title": null
        // appear in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("assetId")
        stringAdapter.toJson(writer, value_.assetId)
        writer.name("trailerAssetId")
        nullableStringAdapter.toJson(writer, value_.trailerAssetId)
        writer.name("type")
        nullableTypeAdapter.toJson(writer, value_.type)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("longDescription")
        nullableStringAdapter.toJson(writer, value_.longDescription)
        writer.name("shortDescription")
        nullableStringAdapter.toJson(writer, value_.shortDescription)
        writer.name("duration")
        nullableIntAdapter.toJson(writer, value_.duration)
        writer.name("images")
        nullableListOfApiImageAdapter.toJson(writer, value_.images)
        writer.name("publications")
        nullableListOfPublicationAdapter.toJson(writer, value_.publications)
        writer.name("startTime")
        nullableStringAdapter.toJson(writer, value_.startTime)
        writer.name("endTime")
        nullableStringAdapter.toJson(writer, value_.endTime)
        writer.name("action")
        nullableIApiActionAdapter.toJson(writer, value_.action)
        writer.name("bookmark")
        nullableApiBookmarkAdapter.toJson(writer, value_.bookmark)
        writer.name("tags")
        nullableListOfApiTagAdapter.toJson(writer, value_.tags)
        writer.name("participants")
        nullableListOfApiParticipantAdapter.toJson(writer, value_.participants)
        writer.name("seasons")
        nullableListOfApiSeasonAdapter.toJson(writer, value_.seasons)
        writer.name("channelId")
        nullableStringAdapter.toJson(writer, value_.channelId)
        writer.name("pushNextCuepoint")
        nullableIntAdapter.toJson(writer, value_.pushNextCuepoint)
        writer.endObject()
    }
}
