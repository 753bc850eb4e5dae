/*
 * Supplies the argument-free navigation action from the required-login screen to the main
 * activity.
 */
package com.lanrerix.enigma.whitelabel.mobile.login

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lanrerix.enigma.whitelabel.mobile.R

/**
 * Only the companion factory is exposed; instances are never created.
 */
class RequiredLoginFragmentDirections private constructor() {
    companion object {
        fun actionRequiredLoginFragmentToMainActivity(): NavDirections =
                ActionOnlyNavDirections(R.id.action_requiredLoginFragment_to_mainActivity)
    }
}
