package com.lanrerix.enigma.whitelabel.core.api.model.playhistory

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * items is null, not an empty list, when the key is absent.
 */
@JsonClass(generateAdapter = true)
data class ApiUserPlayHistory(
    @Json(name = "items")
    val items: List<ApiAssetHistoryItem>?
)
