package com.lanrerix.enigma.whitelabel.core.api.model.asset.api

import com.lanrerix.enigma.exposureutils.models.Marker
import com.lanrerix.enigma.exposureutils.models.media.ApiMedia
import com.lanrerix.enigma.exposureutils.models.parental.ApiParentalRating
import com.lanrerix.enigma.exposureutils.models.person.ApiPerson
import com.lanrerix.enigma.exposureutils.models.publication.ApiPublication
import com.lanrerix.enigma.exposureutils.models.track.ApiTrackSizes
import com.lanrerix.enigma.exposureutils.models.tv.ApiTvShowInfo
import com.lanrerix.enigma.exposureutils.models.user.ApiUserAssetData
import com.squareup.moshi.JsonClass

/**
 * Moshi uses ApiAssetJsonAdapter for this class. Missing numbers default to 0, missing string
 * lists to empty lists, live to false and type to null; every other key may be absent and becomes
 * null.
 */
@JsonClass(generateAdapter = true)
data class ApiAsset(
    val expires: String?,
    val userData: ApiUserAssetData?,
    val linkedEntities: List<ApiLinkedEntity>?,
    val tvShow: ApiTvShowInfo?,
    val localized: List<ApiLocalizedData>?,
    val rating: Double = 0.0,
    val episode: String?,
    val productionYear: Long = 0,
    val type: String? = null,
    val productionCountries: List<String> = emptyList(),
    val audioTracks: List<String> = emptyList(),
    val duration: Long = 0,
    val seasonId: String?,
    val assetId: String?,
    val defaultAudioTrack: String?,
    val season: String?,
    val live: Boolean = false,
    val participants: List<ApiPerson>?,
    val subtitles: List<String> = emptyList(),
    val externalReferences: List<ApiExternalReference>?,
    val seasons: List<ApiSeason>?,
    val releaseDate: String?,
    val created: String?,
    val materialType: String?,
    val parentalRatings: List<ApiParentalRating>?,
    val runtime: Long = 0,
    val tvShowId: String?,
    val tags: List<ApiTag>?,
    val medias: List<ApiMedia>?,
    val trackSizes: ApiTrackSizes?,
    val originalTitle: String?,
    val spokenLanguages: List<String> = emptyList(),
    val markers: List<Marker>?,
    val changed: String?,
    val publications: List<ApiPublication>?,
    val pushNextCuepoint: Int?
)
