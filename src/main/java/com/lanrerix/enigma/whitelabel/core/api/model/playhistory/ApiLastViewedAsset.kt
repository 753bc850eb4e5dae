/*
 * API-side record of the last viewed asset, with a conversion to the presenter-side
 * LastViewedAsset.
 */
package com.lanrerix.enigma.whitelabel.core.api.model.playhistory

import com.lanrerix.enigma.whitelabel.core.api.model.asset.api.ApiAsset
import com.lanrerix.enigma.whitelabel.core.api.model.asset.presenter.toPresenterModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiLastViewedAsset(
    @Json(name = "asset")
    val asset: ApiAsset?,
    @Json(name = "startedWatching")
    val startedWatching: Boolean?,
    @Json(name = "lastViewedOffset")
    val lastViewedOffset: Int?
) {
    /**
     * The flag and offset are copied unchanged. The asset is converted only when present and stays
     * null otherwise, so a missing asset does not stop the conversion.
     */
    fun toPresentationModel() : LastViewedAsset {
        return LastViewedAsset(
            asset = asset?.toPresenterModel(),
            startedWatching = startedWatching,
            lastViewedOffset = lastViewedOffset
        )
    }
}
