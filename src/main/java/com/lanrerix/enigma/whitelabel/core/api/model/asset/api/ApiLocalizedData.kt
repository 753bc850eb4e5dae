/*
 * Nullable text fields and images for one locale, such as descriptions and titles, read from JSON
 * by a generated Moshi adapter.
 */
package com.lanrerix.enigma.whitelabel.core.api.model.asset.api

import com.lanrerix.enigma.whitelabel.core.pagecomponents.ApiImage
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiLocalizedData(
    val longDescription: String?,
    val images: List<ApiImage>?,
    val description: String?,
    val tinyDescription: String?,
    val shortDescription: String?,
    val locale: String?,
    val title: String?,
    val sortingTitle: String?,
)
