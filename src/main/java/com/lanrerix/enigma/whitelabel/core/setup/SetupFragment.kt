/*
 * Runs the app's startup sequence behind a loading screen: it checks the installed version with
 * the force-update service, then either resumes the stored session or falls back to login or
 * anonymous access. On every path a config file and translations are fetched before control is
 * handed to a subclass hook. Injected collaborators are filled in onAttach, the binding in
 * onCreateView, and the version check starts from onViewCreated, so the calls must come in that
 * lifecycle order. The activity-scoped SetupViewModel holds the loading flag and error message the
 * layout shows, and the retry button calls restartApp.
 */
package com.lanrerix.enigma.whitelabel.core.setup

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.lanrerix.enigma.core.session.ISession
import com.lanrerix.enigma.whitelabel.core.R
import com.lanrerix.enigma.whitelabel.core.configHandler.IAppConfigHandler
import com.lanrerix.enigma.whitelabel.core.databinding.LayoutSetupBinding
import com.lanrerix.enigma.whitelabel.core.di.Injectable
import com.lanrerix.enigma.whitelabel.core.extensions.isAnonymus
import com.lanrerix.enigma.whitelabel.core.forceUpdate.IForceUpdateService
import com.lanrerix.enigma.whitelabel.core.session.ISessionHolder
import com.lanrerix.enigma.whitelabel.core.session.ISessionManager
import com.lanrerix.enigma.whitelabel.core.translations.ITextProvider
import com.lanrerix.enigma.whitelabel.core.translations.ITranslationsFetcher
import com.lanrerix.enigma.whitelabel.core.user.IUserDetailsRepository
import com.lanrerix.enigma.whitelabel.core.utils.FetchUtils
import com.lanrerix.enigma.whitelabel.core.viewModel.SetupViewModel
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Subclasses decide where each outcome goes through the four abstract hooks; this class only
 * chooses which hook fires.
 */
abstract class SetupFragment : Fragment(), Injectable {
    /**
     * Valid only after onCreateView has run; it is protected so subclasses can reach the inflated
     * views.
     */
    protected lateinit var viewBinding: LayoutSetupBinding

    /**
     * The application context is kept so that late callbacks can still read string resources.
     */
    private lateinit var appContext: Context

    @Inject
    lateinit var sessionManager: ISessionManager

    @Inject
    lateinit var sessionHolder: ISessionHolder

    @Inject
    lateinit var appConfigHandler: IAppConfigHandler

    @Inject
    lateinit var translationsFetcher: ITranslationsFetcher

    @Inject
    lateinit var textProvider: ITextProvider

    @Inject
    lateinit var forceUpdateService: IForceUpdateService

    @Inject
    lateinit var userDetailsRepository: IUserDetailsRepository

    /**
     * Shared with the host activity and its other fragments; the factory is read lazily on first
     * access, so that access must come after injection in onAttach.
     */
    protected val setupViewModel: SetupViewModel by activityViewModels { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so that the injected fields exist before any
        // fragment lifecycle work uses them.
        AndroidSupportInjection.inject(this)
        appContext = context.applicationContext
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The third argument is false because the fragment manager adds the returned root to the
        // container itself.
        viewBinding = LayoutSetupBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.apply {
            // Setting a lifecycle owner lets the LiveData expressions in the layout update while
            // the view is alive.
            lifecycleOwner = this@SetupFragment
            viewModel = setupViewModel
            this.textProvider = this@SetupFragment.textProvider
            retryButton.setOnClickListener {
                restartApp()
            }
        }
        // The check runs each time a view is created, so a recreated view repeats the whole
        // startup sequence.
        checkForceUpdate()
    }

    private fun checkForceUpdate() {
        setupViewModel.setLoadingState(true)
        // This coroutine is tied to the view lifecycle and is cancelled when the view is destroyed.
        // Error paths read strings from the application context.
        viewLifecycleOwner.lifecycleScope.launch {
            // Only the exact status string "UPDATE_REQUIRED" blocks startup; any other status,
            // including an unrecognised one, continues to resume the login.
            forceUpdateService.verifyAppVersion(getVersionName(), { versionStatus ->
                when (versionStatus.status) {
                    "UPDATE_REQUIRED" -> {
                        navigateToForceUpdate()
                    }
                    else -> {
                        tryToResumeLogin()
                    }
                }
            }, {
                // A failed version check stops here with the generic message and clears loading,
                // leaving retry as the only way forward.
                setupViewModel.setErrorMessage(appContext.getString(R.string.generic_setup_error_message))
                setupViewModel.setLoadingState(false)
            })
        }
    }

    /**
     * Returns an empty string when the fragment has no context or the package has no versionName;
     * a NameNotFoundException is rethrown unchecked rather than turned into an empty name.
     */
    internal fun getVersionName(): String {
        try {
            val packageManager = context?.packageManager;
            if (packageManager != null) {
                return packageManager.getPackageInfo(context?.packageName ?: "", 0).versionName ?: ""
            }
            return ""
        } catch (e: PackageManager.NameNotFoundException) {
            throw RuntimeException(e)
        }
    }

    /**
     * A missing session and a failed resume both end in onResumeLoginFailed; a resumed session
     * then fetches config and translations before doFinalActions.
     */
    internal fun tryToResumeLogin() {
        val session = sessionHolder.session
        if (session != null) {
            sessionManager.resumeLogin(
                session, { newSession ->
                    // The stored session decides whether user details have to be fetched
                    if (!session.isAnonymus()) {
                        // For a signed-in user, fresh details are fetched with the resumed
                        // session, and their language then selects both the config file and the
                        // translations.
                        userDetailsRepository.fetchUserDetails(newSession, { userDetails ->
                            appConfigHandler.fetchConfigFile(userDetails.language, { configFile ->
                                FetchUtils.loadTranslations(
                                    userDetails.language,
                                    translationsFetcher,
                                    textProvider,
                                    configFile, {
                                        doFinalActions()
                                    }, {
                                        setupViewModel.setErrorMessage(appContext.getString(R.string.generic_setup_error_message))
                                        setupViewModel.setLoadingState(false)
                                    })
                            }, {
                                setupViewModel.setErrorMessage(appContext.getString(R.string.generic_setup_error_message))
                                setupViewModel.setLoadingState(false)
                            })
                        }, {
                            setupViewModel.setErrorMessage(appContext.getString(R.string.generic_setup_error_message))
                            setupViewModel.setLoadingState(false)
                        })
                    } else {
                        // For an anonymous session no details are fetched, so the language already
                        // held by the repository is used.
                        appConfigHandler.fetchConfigFile(userDetailsRepository.userDetails.language, { configFile ->
                            FetchUtils.loadTranslations(
                                userDetailsRepository.userDetails.language,
                                translationsFetcher,
                                textProvider,
                                configFile, {
                                    doFinalActions()
                                }, {
                                    setupViewModel.setErrorMessage(appContext.getString(R.string.generic_setup_error_message))
                                    setupViewModel.setLoadingState(false)
                                })
                        }, {
                            setupViewModel.setErrorMessage(appContext.getString(R.string.generic_setup_error_message))
                            setupViewModel.setLoadingState(false)
                        })
                    }
                }, {
                    // Loading is not cleared here because the fallback path keeps working and then
                    // sets its own state.
                    setupViewModel.setErrorMessage("Session expired. Getting new session.")
                    onResumeLoginFailed()
                }
            )
        } else {
            onResumeLoginFailed()
        }
    }

    /**
     * The translations must load before the config flags are read. For example, with
     * allowAccessWithoutLogin true, shouldAlwaysUseAnonymousLogin null and allowAnonymous false,
     * the code reaches doFinalActions with no session.
     */
    private fun onResumeLoginFailed() {
        appConfigHandler.fetchConfigFile(userDetailsRepository.userDetails.language, { configFile ->
            FetchUtils.loadTranslations(
                userDetailsRepository.userDetails.language,
                translationsFetcher,
                textProvider,
                configFile, {
                    // When access without login is not allowed, the login screen is shown whatever
                    // the anonymous flags say.
                    if (!configFile.systemConfig.allowAccessWithoutLogin) {
                        navigateToLogin()
                    } else {
                        // The comparison with true treats a null flag as false, so the code then
                        // falls through to allowAnonymous.
                        if(configFile.systemConfig.frontendFeatures.shouldAlwaysUseAnonymousLogin == true) {
                            loadAnonymousSession()
                        }
                        else if (configFile.systemConfig.allowAnonymous) {
                            loadAnonymousSession()
                        } else {
                            doFinalActions()
                        }
                    }
                }, {
                    setupViewModel.setErrorMessage(appContext.getString(R.string.generic_setup_error_message))
                    setupViewModel.setLoadingState(false)
                })
        }, {
            setupViewModel.setErrorMessage(appContext.getString(R.string.generic_setup_error_message))
            setupViewModel.setLoadingState(false)
        })
    }

    /**
     * On success this finishes through the same doFinalActions hook as a resumed session, and on
     * failure it shows the generic message.
     */
    internal fun loadAnonymousSession() {
        sessionManager.anonymousLogin({
            doFinalActions()
        }, {
            setupViewModel.setErrorMessage(appContext.getString(R.string.generic_setup_error_message))
            setupViewModel.setLoadingState(false)
        })
    }

    /**
     * These hooks are called from callbacks, so an implementation may run after the view is gone.
     */
    abstract fun navigateToForceUpdate()
    abstract fun doFinalActions()
    abstract fun navigateToLogin()
    abstract fun restartApp()
}
