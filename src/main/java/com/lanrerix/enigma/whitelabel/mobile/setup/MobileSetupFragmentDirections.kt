/*
 * Provides three navigation actions that leave the setup screen, leading to the main activity, the
 * required-login screen and the force-update screen. Each one wraps only an action id, so no
 * arguments are passed.
 */
package com.lanrerix.enigma.whitelabel.mobile.setup

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lanrerix.enigma.whitelabel.mobile.R

class MobileSetupFragmentDirections private constructor() {
  companion object {
    fun actionSetupFragmentToMainActivity(): NavDirections =
        ActionOnlyNavDirections(R.id.action_setupFragment_to_mainActivity)

    fun actionSetupFragmentToRequiredLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_setupFragment_to_requiredLoginFragment)

    fun actionSetupFragmentToForceUpdateFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_setupFragment_to_forceUpdateFragment)
  }
}
