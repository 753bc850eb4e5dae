/*
 * Application entry point that builds the Dagger AppComponent from AppModule and CoreModule,
 * injects itself, then sets up AppInjector and EnigmaRiverContext with a WhitelabelContextConfig.
 */
package com.lanrerix.enigma.whitelabel.mobile

import com.lanrerix.enigma.core.context.EnigmaRiverContext
import com.lanrerix.enigma.whitelabel.core.WhiteLabelApplication
import com.lanrerix.enigma.whitelabel.core.di.AppInjector
import com.lanrerix.enigma.whitelabel.core.di.CoreModule
import com.lanrerix.enigma.whitelabel.mobile.di.AppComponent
import com.lanrerix.enigma.whitelabel.mobile.di.AppModule
import com.lanrerix.enigma.whitelabel.mobile.di.DaggerAppComponent

class EnigmaWhiteLabelApp : WhiteLabelApplication() {

    private lateinit var appComponent: AppComponent

    override fun onCreate() {
        super.onCreate()

        appComponent = DaggerAppComponent.builder()
                .appModule(AppModule(this))
                .coreModule(CoreModule(this))
                .build()

        // The component must be built before injection, and injection comes before AppInjector and
        // EnigmaRiverContext are initialized.
        appComponent.inject(this)

        AppInjector.init(this)

        EnigmaRiverContext.initialize(this, WhitelabelContextConfig())
    }
}
