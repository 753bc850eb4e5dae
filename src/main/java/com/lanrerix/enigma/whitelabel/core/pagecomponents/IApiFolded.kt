/*
 * Component whose content is fetched with Retrofit and an optional session; both the fetch result
 * and item may be null.
 */
package com.lanrerix.enigma.whitelabel.core.pagecomponents

import com.lanrerix.enigma.core.session.ISession
import com.lanrerix.enigma.whitelabel.core.api.Response
import com.lanrerix.enigma.whitelabel.core.net.IRetrofitAPI

interface IApiFolded<T : IApiComponent> : IApiComponent {
    suspend fun fetchData(retrofit: IRetrofitAPI, session: ISession?): Response<out T>?
    val item: T?
}
