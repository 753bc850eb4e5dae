/*
 * Exposes an optional current session and lets callers check it or act on it.
 */
package com.lanrerix.enigma.whitelabel.core.session

import com.lanrerix.enigma.core.session.ISession

interface ISessionHolder {
    val session: ISession?
    fun hasSession(): Boolean
    fun withSession(action: (session: ISession) -> Unit)
}
