/*
 * Loads a page from the backend through IRetrofitAPI and reports the outcome to a Callback. When
 * the page request succeeds, each folded component on the page fetches its own data in turn, and
 * only then does onSuccess receive the page. A failed page request goes to onFailure.
 */
package com.lanrerix.enigma.whitelabel.core.net

import com.lanrerix.enigma.whitelabel.core.api.Response
import com.lanrerix.enigma.whitelabel.core.extensions.getBearerToken
import com.lanrerix.enigma.whitelabel.core.pagecomponents.ApiPage
import com.lanrerix.enigma.whitelabel.core.pagecomponents.IApiFolded
import com.lanrerix.enigma.whitelabel.core.session.ISessionHolder
import kotlinx.coroutines.Dispatchers
import timber.log.Timber

class PageService(val sessionHolder: ISessionHolder) : IPageService {
    override suspend fun fetchPage(retrofit: IRetrofitAPI, internalUrl: String, authorized: Boolean, sessionToken: String?, callback: Callback) {
            // The held session's bearer token is sent only when authorized is true; otherwise null
            // goes in its place.
            val pageResponse: Response<ApiPage> = NetworkUtils.safeApiCall(Dispatchers.IO) {
                retrofit.getPage(if (authorized) sessionHolder.session?.getBearerToken() else null, internalUrl)
            }

            when (pageResponse) {
                is Response.Success -> {
                    val page = pageResponse.data
                    // Folded components are expanded before the page is handed to the callback
                    for (component in page.components) {
                        if (component is IApiFolded<*>) {
                            // fetchData keeps its result inside the component, and a null or
                            // failed result is only logged, so the page is still delivered with
                            // that component unexpanded.
                            val folded: Response<*>? = component.fetchData(retrofit, sessionHolder.session)
                            if (folded is Response.Success<*>) {
                                Timber.i("Got component from backend: " + folded.data)
                            } else if (folded is Response.Failure) {
                                Timber.w("Failed to get component from backend: " + folded.message)
                            }
                        }
                    }
                    callback.onSuccess(page)
                }

                is Response.Failure -> {
                    Timber.e("ERROR LOADING PAGE: " + pageResponse.message)
                    callback.onFailure(pageResponse.message)
                }

                else -> Unit
            }
        }

    /**
     * fetchPage calls this once for a success or failure response, and calls neither method for
     * any other kind of response.
     */
    interface Callback {
        fun onFailure(message: String)

        fun onSuccess(apiPage: ApiPage)
    }
}
