/*
 * Converts a parsed server time to ServerTime, replacing a missing iso8601 with an empty string.
 */
package com.lanrerix.enigma.whitelabel.core.api.model.time.presenter

import com.lanrerix.enigma.whitelabel.core.api.model.time.api.ApiServerTime

fun ApiServerTime.toPresenterModel(): ServerTime {
    return ServerTime(epochMillis, iso8601 ?: "")
}
