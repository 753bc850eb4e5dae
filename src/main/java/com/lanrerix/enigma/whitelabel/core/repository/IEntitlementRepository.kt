/*
 * Fetches ApiAvailabilityKeys for an ISession the caller passes in, suspending and wrapping the
 * result in a Response.
 */
package com.lanrerix.enigma.whitelabel.core.repository

import com.lanrerix.enigma.core.session.ISession
import com.lanrerix.enigma.whitelabel.core.api.Response
import com.lanrerix.enigma.whitelabel.core.api.model.asset.api.ApiAvailabilityKeys

interface IEntitlementRepository {
    suspend fun fetchAvailabilityKeys(session: ISession): Response<ApiAvailabilityKeys>
}
