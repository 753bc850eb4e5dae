/*
 * Fetches assets through the injected Retrofit API. It builds each request URL from the base
 * UrlPath and runs the call through NetworkUtils.safeApiCall on the IO dispatcher.
 * Season-and-episode lookups are cached by their full URL in assetCache, so a repeat request for
 * the same asset id returns the stored ApiAsset without a network call. Single-asset lookups are
 * never cached and are mapped to the presenter Asset model.
 */
package com.lanrerix.enigma.whitelabel.core.repository

import com.lanrerix.enigma.core.util.UrlPath
import com.lanrerix.enigma.whitelabel.core.api.Response
import com.lanrerix.enigma.whitelabel.core.api.model.asset.api.ApiAsset
import com.lanrerix.enigma.whitelabel.core.api.model.asset.presenter.Asset
import com.lanrerix.enigma.whitelabel.core.api.model.asset.presenter.toPresenterModel
import com.lanrerix.enigma.whitelabel.core.configHandler.IAppConfigHandler
import com.lanrerix.enigma.whitelabel.core.net.IRetrofitAPI
import com.lanrerix.enigma.whitelabel.core.net.NetworkUtils

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers

class AssetRepository @Inject constructor(
    val path: UrlPath,
    val retrofitApi: IRetrofitAPI,
    private val assetCache: ICache<String, ApiAsset>,
    val configHandler: IAppConfigHandler,
) : IAssetRepository {

    override suspend fun fetchSeasonsWithEpisodes(assetId: String): Response<ApiAsset> {
        val path = path.append("content/asset/${assetId}?includeSeasons=true&includeEpisodes=true")
        val url = path.toString()
        // The cache key is the full URL string, so only a request with an identical query string
        // gets a hit.
        assetCache.get(url)?.let { return Response.Success(it) }

        val response = NetworkUtils.safeApiCall(Dispatchers.IO) { retrofitApi.getSeasons(path.toString()) }
        // Only successful responses are stored, so a failure is returned uncached and the next
        // call retries the network.
        when (response) {
            is Response.Success -> assetCache.add(url, response.data)
            is Response.Failure -> Unit
        }

        return response
    }

    override suspend fun fetchAsset(assetId: String): Response<Asset> {
        val path = path.append("content/asset").append(assetId)
        val result = NetworkUtils.safeApiCall(Dispatchers.IO) { retrofitApi.getAsset(path.toString()) }
        // Any failure message from the call is replaced with one that names the asset id.
        return when (result) {
            is Response.Success -> Response.Success(result.data.toPresenterModel())
            is Response.Failure -> Response.Failure("Failed to get asset with id $assetId")
        }
    }
}
