/*
 * Converts nullable API models for assets and their parts into presenter models. Each
 * toPresenterModel maps one API type, turning missing strings into "" and missing lists into empty
 * lists, and calls the matching mapper for each nested API object. ApiAsset's mapper is the
 * widest; it fans out to the linked-entity, localized, person, external-reference, season, tag,
 * media and publication mappers. withOrientationOrFirst is a separate lookup over raw API images.
 */
package com.lanrerix.enigma.whitelabel.core.api.model.asset.presenter

import com.lanrerix.enigma.exposureutils.models.media.ApiMedia
import com.lanrerix.enigma.exposureutils.models.person.ApiPerson
import com.lanrerix.enigma.exposureutils.models.publication.ApiPublication
import com.lanrerix.enigma.exposureutils.models.user.ApiUserAssetPlayHistory
import com.lanrerix.enigma.whitelabel.core.api.model.asset.api.ApiAsset
import com.lanrerix.enigma.whitelabel.core.api.model.asset.api.ApiExternalReference
import com.lanrerix.enigma.whitelabel.core.api.model.asset.api.ApiLinkedEntity
import com.lanrerix.enigma.whitelabel.core.api.model.asset.api.ApiLocalizedData
import com.lanrerix.enigma.whitelabel.core.api.model.asset.api.ApiSeason
import com.lanrerix.enigma.whitelabel.core.api.model.asset.api.ApiTag
import com.lanrerix.enigma.whitelabel.core.pagecomponents.ApiImage

/**
 * Fields such as rating, runtime, duration, audioTracks and subtitles are copied without a
 * default, so they keep whatever nullability the API value has. pushNextCuepoint is the only
 * numeric field given a fallback, 0. Localized entries are each mapped first, then the whole list
 * is passed to createLocalizedData.
 */
fun ApiAsset.toPresenterModel(): Asset =
    Asset(
        expires = expires ?: "",
        linkedEntities = linkedEntities?.map { it.toPresenterModel() } ?: emptyList(),
        localizedData = createLocalizedData(localized?.map { it.toPresenterModel() } ?: emptyList()),
        rating = rating,
        episode = episode ?: "",
        productionYear = productionYear,
        type = type ?: "",
        productionCountries = productionCountries,
        audioTracks = audioTracks,
        seasonId = seasonId ?: "",
        assetId = assetId ?: "",
        defaultAudioTrack = defaultAudioTrack ?: "",
        season = season ?: "",
        live = live,
        participants = participants?.map { it.toPresenterModel() } ?: emptyList(),
        subtitles = subtitles,
        externalReferences = externalReferences?.map { it.toPresenterModel() } ?: emptyList(),
        seasons = seasons?.map { it.toPresenterModel() } ?: emptyList(),
        releaseDate = releaseDate ?: "",
        created = created ?: "",
        runtime = runtime,
        tvShowId = tvShowId ?: "",
        tags = tags?.map { it.toPresenterModel() } ?: emptyList(),
        medias = medias?.map { it.toPresenterModel() } ?: emptyList(),
        originalTitle = originalTitle ?: "",
        spokenLanguages = spokenLanguages,
        changed = changed ?: "",
        publications = publications?.map { it.toPresenterModel() } ?: emptyList(),
        duration = duration,
        pushNextCuepoint = pushNextCuepoint ?: 0
    )

fun ApiLinkedEntity.toPresenterModel(): LinkedEntity =
    LinkedEntity(
        entityType = entityType ?: "",
        entityId = entityId ?: "",
        linkType = linkType ?: ""
    )

/**
 * shortingTitle is always "", whatever the source data holds.
 */
fun ApiLocalizedData.toPresenterModel(): Localized =
    Localized(
        title = title ?: "",
        shortingTitle = "",
        longDescription = longDescription ?: "",
        description = description ?: "",
        tinyDescription = tinyDescription ?: "",
        shortDescription = shortDescription ?: "",
        images = AssetImages(images?.map { it.toPresenterModel() } ?: emptyList()),
        locale = locale ?: ""
    )

fun ApiPerson.toPresenterModel(): Person =
    Person(
        personId = personId ?: "",
        function = function ?: "",
        name = name ?: ""
    )

fun ApiExternalReference.toPresenterModel(): ExternalReference =
    ExternalReference(
        type = type ?: "",
        locator = locator ?: "",
        value = value ?: ""
    )

/**
 * Follows the same defaulting rules as the asset mapper. Each element of episodes goes through
 * whichever toPresenterModel matches its type.
 */
fun ApiSeason.toPresenterModel(): Season =
    Season(
        externalReferences = externalReferences?.map { it.toPresenterModel() } ?: emptyList<ExternalReference>(),
        linkedEntities = linkedEntities?.map { it.toPresenterModel() } ?: emptyList<LinkedEntity>(),
        episodeCount = episodeCount,
        created = created ?: "",
        localized = createLocalizedData(localized?.map { it.toPresenterModel() } ?: emptyList<Localized>()),
        availableDate = availableDate ?: "",
        startYear = startYear,
        endYear = endYear,
        tvShowId = tvShowId ?: "",
        tags = tags?.map { it.toPresenterModel() } ?: emptyList<Tag>(),
        seasonId = seasonId ?: "",
        season = season ?: "",
        publishedDate = publishedDate ?: "",
        episodes = episodes?.map { it.toPresenterModel() } ?: emptyList(),
        changed = changed ?: ""
    )

/**
 * Only the first tagValues entry supplies the id. With tagIds "a" then "b" the id is "a", and a
 * null or empty tagValues gives "". The outer ?: "" also applies when the first entry's tagId
 * comes back null.
 */
fun ApiTag.toPresenterModel(): Tag =
    Tag(
        id = tagValues?.let { if (it.isEmpty()) "" else it[0].tagId } ?: "",
        type = type ?: "",
        created = created ?: "",
        changed = changed ?: ""
    )

fun ApiMedia.toPresenterModel(): Media =
    Media(
        format = format ?: "",
        name = name ?: "",
        width = width,
        height = height,
        durationMillis = durationMillis,
        mediaId = mediaId ?: "",
        drm = drm ?: "",
        programId = programId ?: "",
        status = status ?: ""
    )

/**
 * Width and height are widened to Long, and a missing dimension becomes 0 instead of null.
 */
fun ApiImage.toPresenterModel(): Image =
    Image(
        type = type ?: "",
        orientation = orientation ?: "",
        width = width?.toLong() ?: 0,
        height = height?.toLong() ?: 0,
        url = url ?: ""
    )

/**
 * Matching ignores case by lowering both sides with the default locale. The first matching image
 * wins, and if none matches the first image is returned. For orientations ["landscape",
 * "PORTRAIT"], "portrait" picks the second image, while "square" falls back to the first. Null
 * comes back only for an empty list.
 */
fun List<ApiImage>.withOrientationOrFirst(orientation: String): ApiImage? {
    return this.firstOrNull {
        it.orientation?.toLowerCase() == orientation.toLowerCase()
    } ?: firstOrNull()
}

/**
 * All fields are copied as they are, with no defaults, so any nulls reach the presenter model
 * unchanged.
 */
fun ApiPublication.toPresenterModel(): Publication =
    Publication(
        fromDate = fromDate,
        toDate = toDate,
        countries = countries,
        availabilityKeys = availabilityKeys
    )

/**
 * Fields are passed through directly, with no null handling.
 */
fun ApiUserAssetPlayHistory.toPresenterModel(): UserAssetPlayHistory =
    UserAssetPlayHistory(
        channelId = this.channelId,
        lastViewedOffset = lastViewedOffset,
        programId = programId
    )
