/*
 * Contract for loading, changing and resetting the current user's details, with server calls
 * reporting through success and failure callbacks.
 */
package com.lanrerix.enigma.whitelabel.core.user

import com.lanrerix.enigma.core.session.ISession

interface IUserDetailsRepository {
    fun fetchUserDetails(session: ISession, onSuccess: (userDetails: UserDetails) -> Unit, onFailure: (errorMessage: String) -> Unit)
    fun changeLanguageCode(languageCode: String, session: ISession, onSuccess: () -> Unit, onFailure: (errorMessage: String) -> Unit)
    fun changeLanguageCodeAsLoggedOut(languageCode: String)
    val userDetails: UserDetails
    fun resetUserDetails()
}
