/*
 * Season data holding identifiers, a year range, an episode count, dates and related lists such as
 * localized data, tags and episodes.
 */
package com.lanrerix.enigma.whitelabel.core.api.model.asset.api

import com.squareup.moshi.JsonClass

/**
 * The three Long fields default to 0; changed is the only non-null field without a default.
 */
@JsonClass(generateAdapter = true)
data class ApiSeason (
    val externalReferences: List<ApiExternalReference>?,
    val linkedEntities: List<ApiLinkedEntity>?,
    val episodeCount: Long = 0,
    val created: String?,
    val localized: List<ApiLocalizedData>?,
    val startYear: Long = 0,
    val availableDate: String?,
    val endYear: Long = 0,
    val tvShowId: String?,
    val tags: List<ApiTag>?,
    val seasonId: String?,
    val season: String?,
    val publishedDate: String?,
    val episodes: List<ApiAsset>?,
    val changed: String
)
