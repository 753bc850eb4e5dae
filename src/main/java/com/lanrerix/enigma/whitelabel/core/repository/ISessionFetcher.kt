/*
 * Declares suspending login, anonymous login, token resume and logout calls, each wrapped in a
 * Response. A successful logout carries a nullable String.
 */
package com.lanrerix.enigma.whitelabel.core.repository

import com.lanrerix.enigma.core.session.ISession
import com.lanrerix.enigma.whitelabel.core.api.Response

/**
 * Every login path succeeds with a non-null session.
 */
interface ISessionFetcher {
    suspend fun login(userName: String, password: String): Response<ISession>
    suspend fun anonymousLogin(): Response<ISession>
    suspend fun resumeLogin(sessionToken: String): Response<ISession>
    suspend fun logout(session: ISession): Response<String?>
}
