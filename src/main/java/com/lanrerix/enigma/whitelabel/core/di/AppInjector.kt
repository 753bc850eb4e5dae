package com.lanrerix.enigma.whitelabel.core.di

import com.lanrerix.enigma.whitelabel.core.WhiteLabelApplication

/**
 * Called once the app component has injected the application. It has nothing left to do: every
 * activity and fragment injects itself (AndroidInjection / AndroidSupportInjection), so injecting
 * them from here as well would inject them twice.
 */
object AppInjector {
    fun init(app: WhiteLabelApplication) {
    }
}
