/*
 * Declares a folded page component that fetches an ApiAssetCard through IRetrofitAPI.getAssetCard,
 * passing its authorized flag and internalUrl to AbstractApiFolded; a null internalUrl is passed
 * on as the text "null".
 */
package com.lanrerix.enigma.whitelabel.core.pagecomponents

import com.lanrerix.enigma.whitelabel.core.net.IRetrofitAPI
import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
data class ApiDetailsFolded(val internalUrl: String?, val authorized: Boolean = false) : AbstractApiFolded<ApiAssetCard>(authorized, internalUrl.toString()) {

    override suspend fun getRetroFitCall(retrofit: IRetrofitAPI, authHeader: String?, url: String): ApiAssetCard = retrofit.getAssetCard(authHeader, url)

    /**
     * A fresh random UUID is built on every read, so id differs between calls.
     */
    override val id: String get() = UUID.randomUUID().toString()
}
