/*
 * A page reference with a nullable internal URL and a nullable authorized flag; it is
 * Serializable.
 */
package com.lanrerix.enigma.whitelabel.core.pagecomponents

import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ApiPageFolded (
    val internalUrl: String?,
    val authorized: Boolean?
) : Serializable
