/*
 * Fetches live EventItems inside a window given as Long counts of days backward and forward,
 * wrapped in a Response.
 */
package com.lanrerix.enigma.whitelabel.core.repository

import com.lanrerix.enigma.whitelabel.core.api.Response
import com.lanrerix.enigma.whitelabel.core.api.model.event.api.presenter.EventItem

interface ILiveEventRepository {
    suspend fun fetchLiveEvents(daysBackward: Long, daysForward: Long): Response<List<EventItem>>
}
