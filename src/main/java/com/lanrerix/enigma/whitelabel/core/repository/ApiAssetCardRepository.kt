/*
 * Loads asset cards and search results through the injected Retrofit API. Each fetch builds a URL,
 * runs the request through NetworkUtils.safeApiCall on the IO dispatcher, and maps the outcome
 * back into a Response, replacing any failure with a message that names the asset id or query.
 */
package com.lanrerix.enigma.whitelabel.core.repository

import com.lanrerix.enigma.core.util.UrlPath
import com.lanrerix.enigma.whitelabel.core.api.Response
import com.lanrerix.enigma.whitelabel.core.api.model.asset.api.ApiAsset
import com.lanrerix.enigma.whitelabel.core.configHandler.IAppConfigHandler
import com.lanrerix.enigma.whitelabel.core.net.IRetrofitAPI
import com.lanrerix.enigma.whitelabel.core.net.NetworkUtils
import com.lanrerix.enigma.whitelabel.core.pagecomponents.ApiAssetCard
import java.net.URLEncoder
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class ApiAssetCardRepository @Inject constructor(val path: UrlPath, val retrofitApi: IRetrofitAPI, private val assetCache: ICache<String, ApiAsset>, val configHandler: IAppConfigHandler): IApiAssetCardRepository{

    override suspend fun fetchApiAssetCard(assetId: String): Response<ApiAssetCard> {
        // The asset id becomes a path segment after content/asset under the injected base path.
        val url = path.append("content/asset").append(assetId)
        return when (val result = NetworkUtils.safeApiCall(dispatcher = Dispatchers.IO, apiCall = {retrofitApi.getApiAssetCard(url.toString())})) {
            is Response.Success -> {
                Response.Success(result.data)
            }
            is Response.Failure -> {
                // The underlying failure detail is dropped, so callers only see this message with
                // the requested id.
                Response.Failure("Failed to get asset with id $assetId")
            }
        }
    }

    override suspend fun fetchSearchResults(query: String): Response<List<ApiAssetCard>> {
        // The query is URL encoded and inserted into the configured search URL. If
        // the config or its search URL is missing, the call is still made, with an empty URL.
        val encodedQuery = URLEncoder.encode(query, "UTF-8").replace("+", "%20")
        val url = configHandler.config?.searchUrl?.replace("{query}", encodedQuery) ?: ""
        return when (val result = NetworkUtils.safeApiCall(dispatcher = Dispatchers.IO, apiCall = {retrofitApi.getSearchResults(url)})) {
            is Response.Success -> {
                // A missing items list becomes an empty list, so a success never carries null.
                Response.Success(result.data.items ?: mutableListOf())
            }
            is Response.Failure -> {
                Response.Failure("Failed to get search results with query = $query")
            }
        }
    }

}
