/*
 * Session helpers: authentication check, anonymous detection, and building the Authorization
 * header value from the session token.
 */
package com.lanrerix.enigma.whitelabel.core.extensions

import com.lanrerix.enigma.core.session.ISession
import com.lanrerix.enigma.whitelabel.core.session.WhitelabelSession

fun ISession?.isAuthenticated() = this != null && !this.isAnonymus()

/**
 * Returns null when the session has no token, so callers can omit the header.
 */
fun ISession.getBearerToken() = sessionToken?.let { "Bearer $it" }

fun ISession.isAnonymus() = when(this) {
    is WhitelabelSession -> this.isAnonymous
    else -> false
}
