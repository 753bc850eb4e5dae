/*
 * One suspend fetch of the ApiNextContent for a given asset id, wrapped in a Response.
 */
package com.lanrerix.enigma.whitelabel.core.repository

import com.lanrerix.enigma.whitelabel.core.api.Response
import com.lanrerix.enigma.whitelabel.core.api.model.asset.api.ApiNextContent

interface INextContentRepository {
    suspend fun fetchNextContent(assetId: String): Response<ApiNextContent>
}
