/*
 * Supplies the mobile steps of the setup flow: restarting setup, finishing into the main activity,
 * and routing to the required-login or force-update screen. Navigation calls are posted to the UI
 * thread through AndroidThreadUtil. The login and force-update paths clear the view model's
 * loading state first. Before it leaves for the main activity, the receiver id from the app config
 * is applied to the shared CastContext.
 */
package com.lanrerix.enigma.whitelabel.mobile.setup

import android.content.Intent
import androidx.navigation.Navigation
import com.google.android.gms.cast.framework.CastContext
import com.lanrerix.enigma.core.util.AndroidThreadUtil
import com.lanrerix.enigma.whitelabel.core.setup.SetupFragment

class MobileSetupFragment : SetupFragment() {
    companion object {
        fun newInstance(): MobileSetupFragment {
            return MobileSetupFragment()
        }
    }

    /**
     * Relaunches SetupActivity as the only activity of a fresh task, kept out of history, then
     * finishes this activity.
     */
    override fun restartApp() {
        val intent = Intent(context, SetupActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        startActivity(intent)
        // Passing zero for both animations suppresses the transition, so the restart is not
        // animated.
        activity?.overridePendingTransition(0, 0)
        activity?.finish()
    }

    override fun doFinalActions() {
        // If config is null, null is passed on as the receiver id.
        val config = appConfigHandler.config
        setCustomChromecastAppId(config?.chromeCastAppId)
        val action = MobileSetupFragmentDirections.actionSetupFragmentToMainActivity()
        AndroidThreadUtil.runOnUiThread {
            // Navigation runs before finish, so the main activity is started before this one
            // closes.
            Navigation.findNavController(viewBinding.root).navigate(action)
            activity?.finish()
        }
    }

    override fun navigateToLogin() {
        setupViewModel.setLoadingState(false)
        val action = MobileSetupFragmentDirections.actionSetupFragmentToRequiredLoginFragment()
        AndroidThreadUtil.runOnUiThread { Navigation.findNavController(viewBinding.root).navigate(action) }
    }

    override fun navigateToForceUpdate() {
        setupViewModel.setLoadingState(false)
        val action = MobileSetupFragmentDirections.actionSetupFragmentToForceUpdateFragment()
        AndroidThreadUtil.runOnUiThread { Navigation.findNavController(viewBinding.root).navigate(action) }
    }

    private fun setCustomChromecastAppId(customChromecastAppId: String?) {
        // Receiver ids in this list are replaced with a fixed receiver id
        val replacedChromecastAppIds = mutableListOf("<CAST_RECEIVER_APP_ID_1>", "<CAST_RECEIVER_APP_ID_2>")
        // Nothing is set while the fragment has no context, such as after it is detached.
        context?.applicationContext?.let {
            AndroidThreadUtil.runOnUiThread {
                // An id found in the list is swapped for one fixed id; any other value, null
                // included, passes through unchanged.
                val validAppId = if (replacedChromecastAppIds.contains(customChromecastAppId)) {
                    "<CAST_RECEIVER_APP_ID_3>"
                } else {
                    customChromecastAppId
                }
                CastContext
                    .getSharedInstance(it)
                    .setReceiverApplicationId(validAppId)
            }
        }
    }
}
