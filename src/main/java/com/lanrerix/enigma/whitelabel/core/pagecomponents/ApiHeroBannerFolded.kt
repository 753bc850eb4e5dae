/*
 * Describes a hero banner that is fetched later: it hands its URL and authorization flag to the
 * folded base, and its fetch step calls the hero banner endpoint with the given header and URL.
 */
package com.lanrerix.enigma.whitelabel.core.pagecomponents

import com.lanrerix.enigma.whitelabel.core.net.IRetrofitAPI
import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
data class ApiHeroBannerFolded(
    val internalUrl: String?,
    val authorized: Boolean=false,
    val sessionToken: String?,
    val presentation: ApiPresentation?,
    @Transient
    var isVideoBanner: Boolean? = false
) : AbstractApiFolded<ApiHeroBanner>(authorized,internalUrl.toString()) {

    override suspend fun getRetroFitCall(
        retrofit: IRetrofitAPI,
        authHeader: String?,
        url: String
    ): ApiHeroBanner {
        return retrofit.getHeroBanner(authHeader,url)

    }

    /**
     * Without internalUrl, each read returns a new random UUID, so the id differs between calls.
     */
    override val id: String get() {
        return internalUrl?:UUID.randomUUID().toString()    }


}
