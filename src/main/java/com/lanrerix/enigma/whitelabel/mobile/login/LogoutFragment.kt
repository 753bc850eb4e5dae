/*
 * Shows a logout screen styled from the app config theme, with its text drawn from textProvider.
 * Pressing the button calls logOut. logOut ends the session, clears stored user details and
 * restarts the app at SetupActivity in a new task, finishing the current activity.
 */
package com.lanrerix.enigma.whitelabel.mobile.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.lanrerix.enigma.whitelabel.core.configHandler.IAppConfigHandler
import com.lanrerix.enigma.whitelabel.core.session.ISessionManager
import com.lanrerix.enigma.whitelabel.core.translations.ITextProvider
import com.lanrerix.enigma.whitelabel.core.translations.ITranslationsFetcher
import com.lanrerix.enigma.whitelabel.core.user.IUserDetailsRepository
import com.lanrerix.enigma.whitelabel.mobile.databinding.FragmentLogoutBinding
import com.lanrerix.enigma.whitelabel.mobile.setup.SetupActivity
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import timber.log.Timber

class LogoutFragment : Fragment() {


    @Inject
    lateinit var textProvider: ITextProvider

    @Inject
    lateinit var translationsFetcher: ITranslationsFetcher

    @Inject
    lateinit var sessionManager: ISessionManager

    @Inject
    lateinit var appConfigHandler: IAppConfigHandler

    @Inject
    lateinit var userDetailsRepository: IUserDetailsRepository

    private lateinit var viewBinding: FragmentLogoutBinding

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = FragmentLogoutBinding.inflate(inflater, container, false)

        viewBinding.lifecycleOwner = this

        // The theme is bound only when a config is present; with a null config the layout keeps
        // its default appearance.
        appConfigHandler.config?.let { config ->
            viewBinding.theme = config.theme
        }
        viewBinding.textProvider = textProvider
        viewBinding.logOutButton.setOnClickListener { logOut() }

        return viewBinding.root
    }



    fun logOut() {
        // Success does nothing here and failure is only logged. The reset and restart below run in
        // either case, right after this call returns.
        sessionManager.logout(
            {
            },
            { errorMessage ->
                Timber.e(errorMessage)
            })

        userDetailsRepository.resetUserDetails()

        restartApp()
    }

    private fun restartApp() {
        // NEW_TASK together with CLEAR_TASK removes the existing task, so SetupActivity becomes
        // its only root. NO_HISTORY keeps SetupActivity off the back stack once the user leaves
        // it.
        val i: Intent = Intent(context, SetupActivity::class.java)
        i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(i)
        // The activity is null if the fragment is already detached, and then nothing is finished.
        activity?.finish()
    }
}
