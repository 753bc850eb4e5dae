/*
 * Describes an image card that is not loaded yet: it passes its URL and authorization flag to the
 * base class and fetches the full ApiImageCard through the Retrofit interface.
 */
package com.lanrerix.enigma.whitelabel.core.pagecomponents

import com.lanrerix.enigma.whitelabel.core.net.IRetrofitAPI
import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
data class ApiImageFolded(
    val internalUrl: String?,
    val authorized: Boolean = false,
    val sessionToken: String?,
    val presentation: ApiPresentation?
) : AbstractApiFolded<ApiImageCard>(authorized, internalUrl.toString()) {
    /**
     * The auth header and url are passed through unchanged.
     */
    override suspend fun getRetroFitCall(retrofit: IRetrofitAPI, authHeader: String?, url: String): ApiImageCard {
        return retrofit.getImage(authHeader, url)
    }

    /**
     * When internalUrl is null, each read of id yields a new random value.
     */
    override val id: String
        get() = internalUrl ?: UUID.randomUUID().toString()
}
