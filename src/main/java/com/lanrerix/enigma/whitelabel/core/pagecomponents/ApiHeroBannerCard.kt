package com.lanrerix.enigma.whitelabel.core.pagecomponents

import com.squareup.moshi.JsonClass
import java.util.UUID

/**
 * App's Hero Banner's card model. One hero banner component can have multiple cards.
 */
@JsonClass(generateAdapter = true)
data class ApiHeroBannerCard (
    val title: String?,
    val description: String?,
    val action: IApiAction?,
    val images: List<ApiImage>,
    val trailerAssetId: String?
): IApiComponent {
    /**
     * Each call yields a fresh random UUID, so one card has no stable id.
     */
    override val id: String get() = UUID.randomUUID().toString()
}
