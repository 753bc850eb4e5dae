/*
 * Holds two optional Long values, lastViewedOffset and lastViewedTime, mapped from JSON.
 */
package com.lanrerix.enigma.whitelabel.core.api.model.playhistory

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HistoryItem(
    val lastViewedOffset: Long?,
    val lastViewedTime: Long?
)
