/*
 * Declares the singleton-scoped Dagger graph, built from AppModule and the Android support
 * injection module. The four inject methods fill their targets' @Inject members directly. The
 * nested binding module makes Dagger generate a subcomponent for each listed activity or fragment,
 * so those classes can be injected through dagger.android's injector lookup.
 */
package com.lanrerix.enigma.whitelabel.mobile.di

import com.lanrerix.enigma.whitelabel.mobile.EnigmaWhiteLabelApp
import com.lanrerix.enigma.whitelabel.mobile.MainActivity
import com.lanrerix.enigma.whitelabel.mobile.login.LoginFragment
import com.lanrerix.enigma.whitelabel.mobile.login.LogoutFragment
import com.lanrerix.enigma.whitelabel.mobile.login.RequiredLoginFragment
import com.lanrerix.enigma.whitelabel.mobile.more.DocumentFragment
import com.lanrerix.enigma.whitelabel.mobile.more.MoreFragment
import com.lanrerix.enigma.whitelabel.mobile.page.PageFragment
import com.lanrerix.enigma.whitelabel.mobile.playback.MobilePlaybackActivity
import com.lanrerix.enigma.whitelabel.mobile.search.SearchFragment
import com.lanrerix.enigma.whitelabel.mobile.setup.MobileSetupFragment
import com.lanrerix.enigma.whitelabel.mobile.setup.SetupActivity
import com.lanrerix.enigma.whitelabel.mobile.translations.LanguageFragment
import dagger.Component
import dagger.android.ContributesAndroidInjector
import dagger.android.support.AndroidSupportInjectionModule
import javax.inject.Singleton

@Singleton
@Component(modules = [
    AppModule::class,
    AndroidSupportInjectionModule::class,
    AppComponent.AndroidBindingModule::class
])
/**
 * Singleton-scoped bindings, such as the WhiteLabelApplication from AppModule, are created once
 * per component instance.
 */
interface AppComponent {

    fun inject(app: EnigmaWhiteLabelApp)

    /**
     * An explicit inject method can only be used by code that already holds this component.
     */
    fun inject(setupFragment: MobileSetupFragment)

    fun inject(loginFragment: LoginFragment)

    fun inject(setupActivity: SetupActivity)

    /**
     * Because this module is listed in the component's modules, its generated subcomponents become
     * part of this graph.
     */
    @dagger.Module
    abstract class AndroidBindingModule {
        // Each annotated method yields an AndroidInjector factory for its return type, which
        // AndroidSupportInjectionModule exposes through its injector maps.
        @ContributesAndroidInjector
        abstract fun contributeSetupragmentInjector(): MobileSetupFragment

        @ContributesAndroidInjector
        abstract fun contributeLoginFragmentInjector(): LoginFragment

        @ContributesAndroidInjector
        abstract fun contributeLogoutFragmentInjector(): LogoutFragment

        @ContributesAndroidInjector
        abstract fun contributeRequiredLoginFragmentInjector(): RequiredLoginFragment

        @ContributesAndroidInjector
        abstract fun contributeSetupActivityInjector(): SetupActivity

        // An activity or fragment can only be injected through dagger.android if it is listed
        // here.
        @ContributesAndroidInjector
        abstract fun contributesPlaybackActivity(): MobilePlaybackActivity

        @ContributesAndroidInjector
        abstract fun contributeDocumentFragmentInjector(): DocumentFragment

        @ContributesAndroidInjector
        abstract fun contributeLanguageFragmentInjector(): LanguageFragment

        @ContributesAndroidInjector
        abstract fun contributePageFragmentInjector(): PageFragment

        @ContributesAndroidInjector
        abstract fun contributeSearchFragmentInjector(): SearchFragment

        @ContributesAndroidInjector
        abstract fun contributeMoreFragmentInjector(): MoreFragment

        @ContributesAndroidInjector
        abstract fun contributeMainActivityInjector(): MainActivity
    }
}
