/*
 * Holds the optional play-history entry found under an asset's user data.
 */
package com.lanrerix.enigma.whitelabel.core.api.model.playhistory

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiUserData(
    @Json(name = "playHistory")
    val playHistory: HistoryItem?
)
