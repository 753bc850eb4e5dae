/*
 * Moshi-mapped config holding optional search and tvLogin sections, either of which may be null.
 */
package com.lanrerix.enigma.whitelabel.core.api.model.config.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiApiConfig(
    val search: ApiSearchUrl?,
    val tvLogin: ApiTvLogin?
)
