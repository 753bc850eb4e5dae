/*
 * Holds a single ApiAsset, which Moshi maps to a JSON object with one asset field.
 */
package com.lanrerix.enigma.whitelabel.core.api.model.asset.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AssetListItems(val asset: ApiAsset)
