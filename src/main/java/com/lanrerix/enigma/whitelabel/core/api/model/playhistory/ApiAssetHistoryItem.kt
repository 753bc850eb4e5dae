/*
 * Nullable asset id paired with that asset's user data, as mapped by Moshi from one play-history
 * JSON entry.
 */
package com.lanrerix.enigma.whitelabel.core.api.model.playhistory

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiAssetHistoryItem(
    @Json(name = "assetId")
    val assetId: String?,
    @Json(name = "userData")
    val userData: ApiUserData?
)
