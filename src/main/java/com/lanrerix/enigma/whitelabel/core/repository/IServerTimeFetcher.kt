/*
 * Declares suspending lookups of the server's time, returned either as a ServerTime or as a Long.
 */
package com.lanrerix.enigma.whitelabel.core.repository

import com.lanrerix.enigma.whitelabel.core.api.Response
import com.lanrerix.enigma.whitelabel.core.api.model.time.presenter.ServerTime

interface IServerTimeFetcher {
    suspend fun fetchServerTime(): Response<ServerTime>
    suspend fun fetchUnixTime() : Response<Long>
}
