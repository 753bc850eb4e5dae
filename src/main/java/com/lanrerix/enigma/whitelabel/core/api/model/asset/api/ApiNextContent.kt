/*
 * Holds a nullable list of recommended asset cards and an optional single up-next card.
 */
package com.lanrerix.enigma.whitelabel.core.api.model.asset.api

import com.lanrerix.enigma.whitelabel.core.pagecomponents.ApiAssetCard
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiNextContent(
    val recommendations: List<ApiAssetCard>?,
    val upNext: ApiAssetCard?,
)
