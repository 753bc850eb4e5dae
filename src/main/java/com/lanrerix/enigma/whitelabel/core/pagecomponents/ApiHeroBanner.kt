/*
 * Hero banner component holding a type and its cards, with an id that is a new random UUID on each
 * read.
 */
package com.lanrerix.enigma.whitelabel.core.pagecomponents

import com.squareup.moshi.JsonClass
import java.util.UUID

/**
 * App's Hero Banner component.
 */
@JsonClass(generateAdapter = true)
data class ApiHeroBanner (
    val type: String?,
    val items: List<ApiHeroBannerCard>
): IApiComponent {
    override val id: String get() {
        return UUID.randomUUID().toString()
    }
}
