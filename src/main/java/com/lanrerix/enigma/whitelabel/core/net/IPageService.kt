/*
 * Contract for fetching a page, optionally authorized, with results reported through a callback.
 */
package com.lanrerix.enigma.whitelabel.core.net

interface IPageService {
    suspend fun fetchPage(retrofit: IRetrofitAPI, internalUrl: String, authorized: Boolean, sessionToken: String?, callback: PageService.Callback)
}
