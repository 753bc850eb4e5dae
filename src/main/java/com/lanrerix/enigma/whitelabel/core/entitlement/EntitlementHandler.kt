/*
 * Caches the user's availability keys behind an expiry time and asks the repository again only
 * when that time has passed or a refresh is forced. Fetching runs in a coroutine on GlobalScope
 * and reports through the caller's callbacks. Clearing empties the cache and resets the expiry to
 * the current time.
 */
package com.lanrerix.enigma.whitelabel.core.entitlement

import com.lanrerix.enigma.core.session.ISession
import com.lanrerix.enigma.core.util.ISO8601Util
import com.lanrerix.enigma.core.util.OpenContainer
import com.lanrerix.enigma.core.util.OpenContainerUtil
import com.lanrerix.enigma.whitelabel.core.TimeUtils
import com.lanrerix.enigma.whitelabel.core.api.Response
import com.lanrerix.enigma.whitelabel.core.repository.IEntitlementRepository

import javax.inject.Inject

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.joda.time.DateTime

class EntitlementHandler @Inject constructor(private val entitlementRepository: IEntitlementRepository) :
    IEntitlementHandler {

    private val NO_AVAILABILITY_KEYS = emptyList<String>()

    /**
     * Set at construction, so the first call compares against a moment that is already behind it.
     */
    private var availabilityKeysExpiryDateMillis = DateTime.now().millis
    private val availabilityKeysContainer = OpenContainer(NO_AVAILABILITY_KEYS)

    override fun fetchUserAvailabilityKeys(
        session: ISession,
        forceRefresh: Boolean,
        onSuccess: (availabilityKeys: List<String>) -> Unit,
        onFailure: (errorMessage: String) -> Unit
    ) {
        // Returns at once. The callbacks run later on the coroutine's thread, which is
        // Dispatchers.Default for a bare GlobalScope.launch, not the caller's thread.
        GlobalScope.launch {
            if(TimeUtils.dateIsInThePast(availabilityKeysExpiryDateMillis) || forceRefresh) {
                when (val response = entitlementRepository.fetchAvailabilityKeys(session)) {
                    is Response.Success -> {
                        // The ISO 8601 expiry string from the response becomes the millisecond
                        // value that later calls compare against.
                        availabilityKeysExpiryDateMillis =
                            ISO8601Util.newParser().parse(response.data.expiryDate)
                        OpenContainerUtil.setValueSynchronized(
                            availabilityKeysContainer,
                            response.data.availabilityKeys,
                            null
                        )
                        onSuccess(response.data.availabilityKeys)
                    }
                    is Response.Failure -> {
                        // On failure the cached keys and expiry stay as they were.
                        onFailure(response.message)
                    }
                }
            } else {
                onSuccess(OpenContainerUtil.getValueSynchronized(availabilityKeysContainer))
            }
        }
    }

    override fun clearAvailabilityKeys() {
        // Restores the same expiry value the field gets at construction, paired with an empty key
        // list.
        availabilityKeysExpiryDateMillis = DateTime.now().millis
        OpenContainerUtil.setValueSynchronized(availabilityKeysContainer, listOf(), null)
    }
}
