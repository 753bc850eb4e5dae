/*
 * Plain nullable holder for an entity type, id and link type.
 */
package com.lanrerix.enigma.whitelabel.core.api.model.asset.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiLinkedEntity(
    val entityType: String?,
    val entityId: String?,
    val linkType: String?,
)
