/*
 * Holds one nullable flag; @JsonClass(generateAdapter = true) has Moshi use
 * ApiFrontendFeaturesJsonAdapter.
 */
package com.lanrerix.enigma.whitelabel.core.api.model.config.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiFrontendFeatures(
    val shouldAlwaysUseAnonymousLogin: Boolean?
)
