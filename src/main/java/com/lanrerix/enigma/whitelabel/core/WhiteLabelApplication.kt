/*
 * Acts as the abstract application base. It holds the Dagger dispatching injectors that activities
 * and support fragments are injected from, plants a debug Timber tree at start-up and installs
 * MultiDex when the base context is attached. Its nested config class sets up the Enigma River
 * context with the exposure base URL and a network monitor that accepts every listener call
 * without keeping any listener.
 */
package com.lanrerix.enigma.whitelabel.core

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Handler

import androidx.fragment.app.Fragment
import androidx.multidex.MultiDex

import com.lanrerix.enigma.core.context.EnigmaRiverContext
import com.lanrerix.enigma.core.network.INetworkMonitor
import com.lanrerix.enigma.core.network.INetworkMonitorListener

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasActivityInjector
import dagger.android.support.HasSupportFragmentInjector

import javax.inject.Inject

import timber.log.Timber

abstract class WhiteLabelApplication : Application(), HasActivityInjector, HasSupportFragmentInjector {

    /**
     * Filled in by Dagger; reading either injector before injection throws
     * UninitializedPropertyAccessException, since both are lateinit.
     */
    @Inject
    lateinit var dispatchingActivityInjector: DispatchingAndroidInjector<Activity>

    @Inject
    lateinit var dispatchingFragmentInjector: DispatchingAndroidInjector<Fragment>

    override fun onCreate() {
        super.onCreate()

        // No build-type check is made, so debug logging is active in every build.
        Timber.plant(Timber.DebugTree())
    }

    override fun activityInjector(): AndroidInjector<Activity> = dispatchingActivityInjector

    override fun supportFragmentInjector(): AndroidInjector<Fragment>? =
        dispatchingFragmentInjector

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Runs in attachBaseContext, which comes before onCreate, so classes from secondary dex
        // files are loadable before any start-up code uses them.
        MultiDex.install(this)
    }

    class WhitelabelContextConfig : EnigmaRiverContext.EnigmaRiverContextInitialization(
        AppConstants.EXPOSURE_BASE_URL
    ) {

        init {
            // Network monitor that always reports internet access
            setNetworkMonitor(object : INetworkMonitor {
                // Listeners are never stored, so none is ever told of a connectivity change; every
                // call simply returns true.
                override fun addListener(listener: INetworkMonitorListener?): Boolean {
                    return true
                }

                override fun addListener(
                    listener: INetworkMonitorListener?,
                    handler: Handler?
                ): Boolean {
                    return true
                }

                override fun hasInternetAccess(): Boolean {
                    return true
                }

                override fun removeListener(listener: INetworkMonitorListener?): Boolean {
                    return true
                }
            })
        }
    }
}
