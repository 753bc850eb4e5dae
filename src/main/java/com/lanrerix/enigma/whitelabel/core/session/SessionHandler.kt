/*
 * Keeps the current user session in memory and in SharedPreferences, and runs the login, resume,
 * anonymous, activation-code and logout flows against the session fetcher and activation
 * repository. Each network flow runs in a coroutine launched on GlobalScope and reports back
 * through the caller's callbacks from inside that coroutine. Every successful login path goes
 * through handleLoginSuccess, which loads availability keys before it stores the session. The
 * saved token and anonymous flag are read back in init, so a session survives a restart.
 */
package com.lanrerix.enigma.whitelabel.core.session

import android.content.SharedPreferences

import androidx.core.content.edit

import com.lanrerix.enigma.core.session.ISession
import com.lanrerix.enigma.core.session.Session
import com.lanrerix.enigma.core.util.OpenContainer
import com.lanrerix.enigma.core.util.OpenContainerUtil
import com.lanrerix.enigma.whitelabel.core.api.Response
import com.lanrerix.enigma.whitelabel.core.api.model.activation.api.presenter.ActivationCode
import com.lanrerix.enigma.whitelabel.core.api.model.config.api.ConfigFile
import com.lanrerix.enigma.whitelabel.core.entitlement.IEntitlementHandler
import com.lanrerix.enigma.whitelabel.core.extensions.isAnonymus
import com.lanrerix.enigma.whitelabel.core.repository.IActivationCodeRepository
import com.lanrerix.enigma.whitelabel.core.repository.IConfigRepository
import com.lanrerix.enigma.whitelabel.core.repository.ISessionFetcher
import com.lanrerix.enigma.whitelabel.core.session.ISessionManager.SuggestedAction.LOG_IN
import com.lanrerix.enigma.whitelabel.core.session.ISessionManager.SuggestedAction.LOG_OUT
import com.lanrerix.enigma.whitelabel.core.session.ISessionManager.SuggestedAction.NOTHING

import javax.inject.Inject

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Serves as both the read side (ISessionHolder) and the write side (ISessionManager), and
 * sessionContainer is the one in-memory value both sides use.
 */
class SessionHandler @Inject constructor(
    val sessionFetcher: ISessionFetcher,
    val userPreferences: SharedPreferences,
    val configRepository: IConfigRepository,
    private val activationCodeRepository: IActivationCodeRepository,
    private val entitlementHandler: IEntitlementHandler
) : ISessionHolder,
    ISessionManager {

    /**
     * Starts as null, and every read and write goes through the OpenContainerUtil synchronized
     * helpers, so the coroutine callbacks and callers on other threads see the same value.
     */
    private val sessionContainer: OpenContainer<WhitelabelSession> = OpenContainer(null)

    init {
        // Only the token and the anonymous flag are persisted. If the flag is missing it reads as
        // false, so the restored session counts as non-anonymous.
        val savedToken = userPreferences.getString(PREF_SESSION_TOKEN, null)
        val savedIsAnonymousSession = userPreferences.getBoolean(PREF_SESSION_IS_ANONYMOUS, false)
        if (savedToken != null) {
            // The customer and business unit are fixed strings here rather than saved values,
            // because neither is written to preferences in setSession.
            val session = Session(savedToken, "ExampleCustomer","ExampleBusinessUnit")
            OpenContainerUtil.setValueSynchronized(
                sessionContainer,
                WhitelabelSession(session, savedIsAnonymousSession),
                null
            )
        }
    }

    /**
     * Returns false until init restores a token or a login flow calls setSession with a non-null
     * value.
     */
    override fun hasSession(): Boolean = OpenContainerUtil.getValueSynchronized(sessionContainer) != null

    override val session: ISession? get() = OpenContainerUtil.getValueSynchronized(sessionContainer)

    /**
     * Does nothing when there is no session, so the caller gets no signal that the action was
     * skipped.
     */
    override fun withSession(action: (ISession) -> Unit) {
        session?.let { action.invoke(it) }
    }

    /**
     * Writes preferences before memory. With null, putString removes the token key, so the next
     * init restores nothing. The androidx edit call applies the change asynchronously by default.
     */
    private fun setSession(session: WhitelabelSession?) {
        userPreferences.edit {
            putString(PREF_SESSION_TOKEN, session?.sessionToken)
            putBoolean(PREF_SESSION_IS_ANONYMOUS, session?.isAnonymous ?: false)
        }
        OpenContainerUtil.setValueSynchronized(sessionContainer, session, null)
    }

    override fun login(
        username: String,
        password: String,
        onSuccess: (ISession) -> Unit,
        onFailure: (String) -> Unit
    ) {
        GlobalScope.launch {
            // A failure message passes to the caller unchanged, and a success is always treated as
            // a non-anonymous login.
            when (val response = sessionFetcher.login(username, password)) {
                is Response.Failure -> onFailure.invoke(response.message)
                is Response.Success -> handleLoginSuccess(
                    response.data,
                    isAnonymousLogin = false,
                    onLoginSuccess = onSuccess,
                    onLoginFailure = onFailure
                )
            }
        }
    }

    override fun resumeLogin(
        session: ISession, onSuccess: (ISession) -> Unit,
        onFailure: (String) -> Unit
    ) {
        GlobalScope.launch {
            // The anonymous flag comes from the session passed in, not from the stored one, so
            // resuming an anonymous session keeps it anonymous.
            when (val response = sessionFetcher.resumeLogin(session.getSessionToken())) {
                is Response.Failure -> onFailure.invoke(response.message)
                is Response.Success -> handleLoginSuccess(
                    response.data,
                    isAnonymousLogin = session.isAnonymus(),
                    onLoginSuccess = onSuccess,
                    onLoginFailure = onFailure
                )
            }
        }
    }

    override fun logout(onSuccess: () -> Unit, onFailure: (String) -> Unit) {
        // The old session is captured here before local state is cleared below, so the server call
        // still gets it. With no session, no server call is made and neither callback runs.
        this.session?.let { session ->
            GlobalScope.launch {
                when (val response = sessionFetcher.logout(session)) {
                    is Response.Success -> onSuccess.invoke()
                    is Response.Failure -> onFailure.invoke(response.message)
                }

            }
        }
        // Local cleanup runs right away, whatever the server call later returns, so a failed
        // logout still leaves the handler without a session.
        entitlementHandler.clearAvailabilityKeys()
        setSession(null)
    }

    override fun anonymousLogin(onSuccess: (ISession) -> Unit, onFailure: (String) -> Unit) {
        GlobalScope.launch {
            when (val response = sessionFetcher.anonymousLogin()) {
                is Response.Success -> handleLoginSuccess(
                    session = response.data,
                    isAnonymousLogin = true,
                    onLoginSuccess = onSuccess,
                    onLoginFailure = onFailure
                )

                is Response.Failure -> onFailure.invoke("Failed to log in")
            }
        }
    }

    override fun fetchActivationCode(
        onSuccess: (ActivationCode) -> Unit,
        onFailure: (String) -> Unit
    ) {
        // Only fetches a code and does not touch the stored session.
        GlobalScope.launch {
            when (val response =
                activationCodeRepository.fetchActivationCodeWithDuration()) {
                is Response.Failure -> onFailure.invoke(response.message)
                is Response.Success -> onSuccess.invoke(response.data)
            }
        }
    }

    override fun loginWithActivationCode(
        activationCode: ActivationCode,
        onSuccess: (ISession) -> Unit,
        onShouldRetry: () -> Unit,
        onFailure: (String) -> Unit
    ) {

        GlobalScope.launch {
            // Waits once for the repository's start delay and then makes a single fetch. Polling
            // again is up to the caller through onShouldRetry.
            val startDelay = activationCodeRepository.startDelay
            delay(startDelay)
            when (val response = activationCodeRepository.fetchSession(activationCode)) {
                is Response.Failure -> {
                    // This exact message means the code expired before it was activated, so the
                    // caller should ask for a new code.
                    if (response.message == "RETRY_ACTIVATION") {
                        onShouldRetry.invoke()
                    } else {
                        onFailure.invoke(response.message)
                    }
                }

                is Response.Success -> handleLoginSuccess(
                    session = response.data,
                    isAnonymousLogin = false,
                    onLoginSuccess = onSuccess,
                    onLoginFailure = onFailure
                )
            }
        }

    }

    /**
     * The session is stored only after availability keys load. On failure the previous session
     * stays untouched and only the failure callback runs. forceRefresh is true even for
     * anonymous logins.
     */
    private fun handleLoginSuccess(
        session: ISession,
        isAnonymousLogin: Boolean,
        onLoginSuccess: (ISession) -> Unit,
        onLoginFailure: (String) -> Unit
    ) =
        entitlementHandler.fetchUserAvailabilityKeys(
            session,
            forceRefresh = true,
            onSuccess = {
                WhitelabelSession(
                    session,
                    isAnonymousLogin
                ).let {
                    // Stores the session before the callback runs, so hasSession already returns
                    // true inside onLoginSuccess.
                    setSession(it)
                    onLoginSuccess.invoke(it)
                }
            },
            onFailure = { errorMessage -> onLoginFailure.invoke(errorMessage) }
        )

    /**
     * For example, a null configFile gives NOTHING even with no session. With an anonymous session
     * and the flag not true, the result is LOG_IN. With a signed-in session it is LOG_OUT. A null
     * flag counts as false because of the == true check.
     */
    override fun getSuggestedLogInOrOutAuthAction(configFile: ConfigFile?): ISessionManager.SuggestedAction {
        val session = this.session
        configFile ?: return ISessionManager.SuggestedAction.NOTHING
        return when {
            session != null -> {
                // When the flag is true, this applies only while a session exists; with no session
                // the result is still LOG_IN.
                if (configFile.systemConfig.frontendFeatures.shouldAlwaysUseAnonymousLogin == true) {
                    // If we should always use anonymous log in, then stick with what we have
                    NOTHING
                } else if (session.isAnonymus()) {
                    LOG_IN
                } else {
                    LOG_OUT
                }
            }

            else -> // There is no session
                LOG_IN
        }
    }

    companion object {
        /**
         * Both keys are shared by init and setSession, so renaming either one loses sessions saved
         * under the old key.
         */
        private const val PREF_SESSION_TOKEN = "PREF_SESSION_TOKEN"
        private const val PREF_SESSION_IS_ANONYMOUS = "PREF_SESSION_IS_ANONYMOUS"
    }
}
