/*
 * A carousel reference that holds the URL and auth flag the base class needs, and fetches the full
 * ApiCarousel through getRetroFitCall.
 */
package com.lanrerix.enigma.whitelabel.core.pagecomponents

import com.lanrerix.enigma.whitelabel.core.net.IRetrofitAPI
import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
data class ApiCarouselFolded(
    val internalUrl: String?,
    val authorized: Boolean = false,
    val sessionToken: String?,
    val presentation: ApiPresentation
) : AbstractApiFolded<ApiCarousel>(authorized, internalUrl.toString()) {
    override suspend fun getRetroFitCall(
        retrofit: IRetrofitAPI,
        authHeader: String?,
        url: String
    ): ApiCarousel {
       return retrofit.getCarousel(authHeader, url)
    }

    /**
     * Falls back to a fresh random UUID when internalUrl is null, so such an instance gives a
     * different id on each read.
     */
    override val id: String get() {
        return internalUrl?: UUID.randomUUID().toString()
    }

}
