/*
 * Holds the asset cards returned by a search. The list may be null.
 */
package com.lanrerix.enigma.whitelabel.core.pagecomponents

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiSearchResult(val items: List<ApiAssetCard>?)
