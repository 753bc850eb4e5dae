/*
 * Contract for getting a user's availability keys through success or failure callbacks, and for
 * clearing them.
 */
package com.lanrerix.enigma.whitelabel.core.entitlement

import com.lanrerix.enigma.core.session.ISession

interface IEntitlementHandler {
    fun fetchUserAvailabilityKeys(
        session: ISession,
        forceRefresh: Boolean,
        onSuccess: (availabilityKeys: List<String>) -> Unit,
        onFailure: (errorMessage: String) -> Unit
    )

    fun clearAvailabilityKeys()
}
