/*
 * Fetches the next content for an asset. It builds a request path from a base UrlPath and a device
 * group, then calls the Retrofit API through NetworkUtils.safeApiCall.
 */
package com.lanrerix.enigma.whitelabel.core.repository

import com.lanrerix.enigma.core.util.UrlPath
import com.lanrerix.enigma.whitelabel.core.api.Response
import com.lanrerix.enigma.whitelabel.core.api.model.asset.api.ApiNextContent
import com.lanrerix.enigma.whitelabel.core.net.IRetrofitAPI
import com.lanrerix.enigma.whitelabel.core.net.NetworkUtils

import kotlinx.coroutines.Dispatchers

class NextContentRepository(val path: UrlPath, private val retrofitApi : IRetrofitAPI,
val deviceGroup: String) : INextContentRepository {

    override suspend fun fetchNextContent(assetId: String): Response<ApiNextContent>{
        // The local val shadows the path property, so this.path is needed to reach the base. The
        // segments push-next-content and the asset id are added, then a deviceGroup query.
        val path = this.path.append("/push-next-content/").append(assetId).append("?deviceGroup="+deviceGroup)
      // Dispatchers.IO runs the network call off the caller's thread.
      return NetworkUtils.safeApiCall(Dispatchers.IO) {
          retrofitApi.getNextContent(path.toString())
      }
    }

}
