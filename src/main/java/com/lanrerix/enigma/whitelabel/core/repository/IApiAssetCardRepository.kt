/*
 * Suspend lookups wrapped in Response: a single ApiAssetCard by asset id, or a list of cards for a
 * search query string.
 */
package com.lanrerix.enigma.whitelabel.core.repository

import com.lanrerix.enigma.whitelabel.core.api.Response
import com.lanrerix.enigma.whitelabel.core.pagecomponents.ApiAssetCard

interface IApiAssetCardRepository {
    suspend fun fetchApiAssetCard(assetId: String): Response<ApiAssetCard>
    suspend fun fetchSearchResults(query: String): Response<List<ApiAssetCard>>
}
