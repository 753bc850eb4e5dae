/*
 * Describes a language by code, name and native name. Each field defaults to empty when absent
 * from the JSON.
 */
package com.lanrerix.enigma.whitelabel.core.translations

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Language(
    val code: String = "",
    val name: String = "",
    val nativeName: String = ""
)
