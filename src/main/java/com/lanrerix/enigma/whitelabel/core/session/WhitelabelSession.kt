/*
 * Wraps another session as a parcelable session that also records whether it is anonymous,
 * forwarding the token and business unit to the wrapped session.
 */
package com.lanrerix.enigma.whitelabel.core.session

import com.lanrerix.enigma.core.businessunit.IBusinessUnit
import com.lanrerix.enigma.core.session.ISession
import kotlinx.android.parcel.Parcelize

@Parcelize
class WhitelabelSession(
    val session: ISession,
    val isAnonymous: Boolean
): ISession {
    override fun getSessionToken(): String {
        return session.sessionToken
    }

    override fun getBusinessUnit(): IBusinessUnit {
        return session.businessUnit
    }
}
