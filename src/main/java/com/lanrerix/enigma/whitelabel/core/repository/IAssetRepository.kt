/*
 * Two suspend fetches keyed by asset id: one returns the presenter Asset, the other the raw
 * ApiAsset holding seasons with episodes.
 */
package com.lanrerix.enigma.whitelabel.core.repository

import com.lanrerix.enigma.whitelabel.core.api.Response
import com.lanrerix.enigma.whitelabel.core.api.model.asset.api.ApiAsset
import com.lanrerix.enigma.whitelabel.core.api.model.asset.presenter.Asset

interface IAssetRepository {
    suspend fun fetchAsset(assetId: String): Response<Asset>
    suspend fun fetchSeasonsWithEpisodes(assetId: String): Response<ApiAsset>
}
