/*
 * Holds a page's components; the JSON adapter rejects a missing or null list.
 */
package com.lanrerix.enigma.whitelabel.core.pagecomponents

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiPage(
    val components: List<IApiComponent>
)
