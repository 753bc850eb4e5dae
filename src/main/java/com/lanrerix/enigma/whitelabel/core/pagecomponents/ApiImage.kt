/*
 * Image metadata read from JSON, with every field nullable. Serializable lets it travel in Java
 * serialized form.
 */
package com.lanrerix.enigma.whitelabel.core.pagecomponents

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ApiImage(
    val url: String?,
    val type: String?,
    val height:Int?,
    val width:Int?,
    val orientation: String?
): Serializable
