/*
 * Defines callback-based session operations: anonymous, credential, activation-code and resumed
 * login, plus logout. Each reports either a session or an error string through its callbacks. A
 * last method picks a suggested login or logout action from an optional config file.
 */
package com.lanrerix.enigma.whitelabel.core.session

import com.lanrerix.enigma.core.session.ISession
import com.lanrerix.enigma.whitelabel.core.api.model.activation.api.presenter.ActivationCode
import com.lanrerix.enigma.whitelabel.core.api.model.config.api.ConfigFile

interface ISessionManager {
    fun anonymousLogin(onSuccess: (session: ISession) -> Unit, onFailure: (error: String) -> Unit)
    fun fetchActivationCode(onSuccess: (activationCode: ActivationCode) -> Unit, onFailure: (error: String) -> Unit)
    fun login(username: String, password: String, onSuccess: (session: ISession) -> Unit, onFailure: (error: String) -> Unit)
    /**
     * Activation-code login has a third, argument-less callback for retrying, besides success and
     * failure.
     */
    fun loginWithActivationCode(activationCode: ActivationCode, onSuccess: (session: ISession) -> Unit, onShouldRetry: () -> Unit, onFailure: (error: String) -> Unit)
    fun logout(onSuccess: () -> Unit, onFailure: (error: String) -> Unit)
    fun resumeLogin(session: ISession, onSuccess: (session: ISession) -> Unit, onFailure: (error: String) -> Unit)
    fun getSuggestedLogInOrOutAuthAction(configFile: ConfigFile?): SuggestedAction

    /**
     * Results of getSuggestedLogInOrOutAuthAction; NOTHING means neither action is suggested.
     */
    enum class SuggestedAction {
        LOG_IN,
        LOG_OUT,
        NOTHING
    }
}
