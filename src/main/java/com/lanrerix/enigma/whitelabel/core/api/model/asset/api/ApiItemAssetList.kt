/*
 * Holds one page of asset list items, with paging counts that default to zero.
 */
package com.lanrerix.enigma.whitelabel.core.api.model.asset.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiItemAssetList(
    var pageNumber: Int = 0,
    var pageSize: Int = 0,
    var totalCount: Int = 0,
    var items: List<AssetListItems>?,
)
