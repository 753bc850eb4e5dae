package com.lanrerix.enigma.whitelabel.core.api.model.config.api

import com.squareup.moshi.JsonClass

/**
 * The theme configuration from the api
 */
@JsonClass(generateAdapter = true)
data class ApiTheme(
    var dark: String? = null,
    var light: String? = null,
    var error: String? = null,
    var success: String? = null,
    var warning: String? = null,
    var primaryTextColor: String? = null,
    var secondaryTextColor: String? = null,
    var primaryBackgroundColor: String? = null,
    var secondaryBackgroundColor: String? = null,
    var primaryBrandColor: String? = null
)
