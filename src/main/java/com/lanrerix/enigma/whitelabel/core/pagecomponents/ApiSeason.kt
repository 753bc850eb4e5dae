/*
 * Holds one season's number, id, title, description and episode cards; episodeCount defaults to 0
 * when it is not supplied.
 */
package com.lanrerix.enigma.whitelabel.core.pagecomponents

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ApiSeason(
    val episodeCount: Long = 0,
    val season: Int?,
    val seasonId: String?,
    val title: String?,
    val description: String?,
    val episodes: List<ApiAssetCard>?
) : Serializable
