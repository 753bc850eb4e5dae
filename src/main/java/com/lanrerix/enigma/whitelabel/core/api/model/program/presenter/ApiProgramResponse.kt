/*
 * Models one program as read from JSON. The four flags fall back to false when their keys are
 * absent, while ids, timestamps and the nested asset have no default and become null when absent.
 */
package com.lanrerix.enigma.whitelabel.core.api.model.program.presenter

import com.lanrerix.enigma.whitelabel.core.api.model.asset.api.ApiAsset
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiProgramResponse(
    val blackout: Boolean = false,
    val vodAvailable: Boolean = false,
    val assetId: String?,
    val catchup: Boolean = false,
    val created: String?,
    val catchupBlocked: Boolean = false,
    val startTime: String?,
    val endTime: String?,
    val asset: ApiAsset?,
    val channelId: String?,
    val programId: String?,
    val changed: String?,
)
