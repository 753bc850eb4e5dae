/*
 * A page component that wraps a type string and an optional asset card.
 */
package com.lanrerix.enigma.whitelabel.core.pagecomponents

import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
data class ApiDetailsCard(
    val type: String?,
    val apiAssetCard: ApiAssetCard?
) : IApiComponent {
    /**
     * Gives a new random UUID on each read, so it is never stable.
     */
    override val id: String get() {
        return UUID.randomUUID().toString()
    }

}
