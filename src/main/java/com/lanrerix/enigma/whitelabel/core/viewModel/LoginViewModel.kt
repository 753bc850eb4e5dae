/*
 * Drives a login screen. Bound email and password fields recompute whether login is enabled, and
 * initialize publishes theme and logo from the already loaded config. A login click starts a chain
 * of callbacks: sessionManager.login, then fetching user details with the held session, then
 * fetching the config for the user's language, then loading translations. Each failure callback in
 * that chain ends in loginDone(false, message), and only the last success calls loginDone(true).
 * The screen sees state only through read-only LiveData backed by private MutableLiveData, and the
 * injected fields must be set before initialize or onLoginClick runs.
 */
package com.lanrerix.enigma.whitelabel.core.viewModel

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lanrerix.enigma.core.session.ISession
import com.lanrerix.enigma.core.util.AndroidThreadUtil
import com.lanrerix.enigma.whitelabel.core.api.model.config.presenter.Theme
import com.lanrerix.enigma.whitelabel.core.configHandler.IAppConfigHandler
import com.lanrerix.enigma.whitelabel.core.session.ISessionHolder
import com.lanrerix.enigma.whitelabel.core.session.ISessionManager
import com.lanrerix.enigma.whitelabel.core.translations.ITextProvider
import com.lanrerix.enigma.whitelabel.core.translations.ITranslationsFetcher
import com.lanrerix.enigma.whitelabel.core.user.IUserDetailsRepository
import com.lanrerix.enigma.whitelabel.core.user.UserDetails
import com.lanrerix.enigma.whitelabel.core.utils.FetchUtils
import javax.inject.Inject

/**
 * Dependencies are injected into lateinit fields, so reading one before injection throws
 * UninitializedPropertyAccessException.
 */
class LoginViewModel @Inject constructor() : ViewModel() {
    @Inject
    lateinit var appConfigHandler: IAppConfigHandler
    @Inject
    lateinit var sessionHolder: ISessionHolder
    @Inject
    lateinit var sessionManager: ISessionManager
    @Inject
    lateinit var textProvider: ITextProvider
    @Inject
    lateinit var translationsFetcher: ITranslationsFetcher
    @Inject
    lateinit var userDetailsRepository: IUserDetailsRepository

    val emailText = ObservableField<String>()
    val passwordText = ObservableField<String>()
    private val isLoggedInMutableLiveData = MutableLiveData<Boolean>()
    private val loginIsInProgressMutableLiveData = MutableLiveData<Boolean>()
    private val errorMessageMutableData = MutableLiveData<String?>()
    private val enableLoginMutableLiveData = MutableLiveData<Boolean>()
    private val themeMutableLiveData = MutableLiveData<Theme?>()
    private val logoUrlMutableLiveData = MutableLiveData<String?>()

    val isLoggedIn: LiveData<Boolean>
        get() = isLoggedInMutableLiveData

    val loginIsInProgress: LiveData<Boolean>
        get() = loginIsInProgressMutableLiveData

    val errorMessage: LiveData<String?>
        get() = errorMessageMutableData

    val enableLogin: LiveData<Boolean>
        get() = enableLoginMutableLiveData

    val theme: LiveData<Theme?>
        get() = themeMutableLiveData

    val logoUrl: LiveData<String?>
        get() = logoUrlMutableLiveData

    init {

        // Every change to either field posts a new enabled flag. postValue may be called from any
        // thread and delivers only the latest of several quick posts.
        emailText.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                enableLoginMutableLiveData.postValue(hasEmailAndPasswordTexts())
            }
        })

        passwordText.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                enableLoginMutableLiveData.postValue(hasEmailAndPasswordTexts())
            }
        })

    }

    /**
     * Both fields must be non-null and non-empty. For example, email "a@b" with password "" gives
     * false. A whitespace-only email counts as filled here, though onLoginClick trims it to empty
     * and rejects it.
     */
    fun hasEmailAndPasswordTexts(): Boolean = !passwordText.get().isNullOrEmpty() && !emailText.get().isNullOrEmpty()

    /**
     * When config is null, theme and logo stay unset and only the error text is posted.
     */
    fun initialize() {
        val config = appConfigHandler.config

        if (config != null) {
            themeMutableLiveData.postValue(config.theme)
            logoUrlMutableLiveData.postValue(config.logo)
        }else {
            errorMessageMutableData.postValue("Unable to get configuration. Please check your connection.")
        }
    }

    fun onLoginClick() {
        // Only the email is trimmed; spaces in the password are kept as typed.
        val email = emailText.get()?.trim()
        val password = passwordText.get()
        if(email.isNullOrEmpty() || password.isNullOrEmpty()) {
            loginDone(false,"Please fill in your credentials")
            return
        }

        // Set before the request starts; each path through loginDone below posts false again.
        loginIsInProgressMutableLiveData.postValue(true)

        sessionManager.login(
            email,
            password,
            { loadUserDetails() },
            { message -> loginDone(false, message) }
        )
    }

    /**
     * Switches to the UI thread before posting. Failure posts isLoggedIn false and the message,
     * which is null when the caller omits it. Success leaves any earlier error message in place.
     */
    internal fun loginDone(success: Boolean, message: String? = null) {
        AndroidThreadUtil.runOnUiThread(Runnable {
            if(success) {
                loginIsInProgressMutableLiveData.postValue(false)
                isLoggedInMutableLiveData.postValue(true)
            }else {
                loginIsInProgressMutableLiveData.postValue(false)
                isLoggedInMutableLiveData.postValue(false)
                errorMessageMutableData.postValue(message)
            }
        })
    }

    private fun loadUserDetails() {
        // User details are fetched only inside withSession's callback, using the session it
        // supplies.
        sessionHolder.withSession {  session: ISession ->
            userDetailsRepository.fetchUserDetails(
                session,
                { userDetails: UserDetails -> loadTranslations(userDetails) },
                { message: String -> loginDone(false, message) }
            )
        }
    }

    /**
     * The config is fetched again for the user's language, and that config, not the one from
     * initialize, is passed on to translation loading.
     */
    internal fun loadTranslations(userDetails: UserDetails) {
        appConfigHandler.fetchConfigFile(
            userDetails.language,
            { config ->
                FetchUtils.loadTranslations(
                    userDetails.language,
                    translationsFetcher,
                    textProvider,
                    config,
                    { loginDone(true) },
                    { message -> loginDone(false, message) }
                )
            },
            { message -> loginDone(false, message) }
        )
    }
}
