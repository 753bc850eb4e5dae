/*
 * Placeholder folded component that never loads anything: fetchData and item both return null.
 */
package com.lanrerix.enigma.whitelabel.core.pagecomponents

import com.lanrerix.enigma.core.session.ISession
import com.lanrerix.enigma.whitelabel.core.api.Response
import com.lanrerix.enigma.whitelabel.core.net.IRetrofitAPI
import java.util.UUID

object ApiUnknownComponentFolded : IApiFolded<IApiComponent> {
    /**
     * Returns a new random UUID on every read, so two reads never match and the id cannot act as a
     * stable key.
     */
    override val id: String
        get() = UUID.randomUUID().toString()

    override suspend fun fetchData(
        retrofit: IRetrofitAPI,
        session: ISession?
    ): Response<out IApiComponent>? {
        return null
    }

    override val item: IApiComponent?
        get() {
            return null
        }

}
