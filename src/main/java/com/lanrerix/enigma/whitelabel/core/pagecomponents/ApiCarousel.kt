/*
 * Describes a carousel page component holding asset cards. It computes the position to start from
 * on every access, using live timing for the "epg" subtype only.
 */
package com.lanrerix.enigma.whitelabel.core.pagecomponents

import com.lanrerix.enigma.whitelabel.core.TimeUtils
import com.squareup.moshi.JsonClass

import java.util.UUID

@JsonClass(generateAdapter = true)
data class ApiCarousel(
    val type: String?,
    val title: String?,
    val assets: List<ApiAssetCard>,
    val subType: String?
): IApiComponent {
    // A fresh id is generated on every access
    override val id: String
        get() = UUID.randomUUID().toString()
    /**
     * For subType "epg" this is the index of the first asset where TimeUtils.isLive(startTime,
     * endTime) is true, or -1 if no asset matches; any other subType, including null, gives 0.
     */
    val startIndex: Int
        get() = when (subType) {
            "epg" -> assets.indexOfFirst {
                TimeUtils.isLive(it.startTime, it.endTime)
            }

            else -> 0
        }
}
