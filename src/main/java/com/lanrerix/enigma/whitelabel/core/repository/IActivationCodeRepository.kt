/*
 * Declares an activation flow. fetchActivationCodeWithDuration yields an ActivationCode, and
 * fetchSession takes that code to produce an ISession; startDelay is a Long exposed alongside.
 */
package com.lanrerix.enigma.whitelabel.core.repository

import com.lanrerix.enigma.core.session.ISession
import com.lanrerix.enigma.whitelabel.core.api.Response
import com.lanrerix.enigma.whitelabel.core.api.model.activation.api.presenter.ActivationCode

interface IActivationCodeRepository {
    suspend fun fetchActivationCodeWithDuration(): Response<ActivationCode>
    suspend fun fetchSession(activationCode: ActivationCode): Response<ISession>
    val startDelay: Long
}
