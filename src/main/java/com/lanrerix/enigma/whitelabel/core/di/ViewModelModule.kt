/*
 * Registers nine ViewModel implementations into a Dagger map multibinding, with each entry keyed
 * by the class named in its @ViewModelKey annotation. A component that installs this module can
 * inject the resulting map and look up a ViewModel by its class. The abstract methods have no
 * bodies, because Dagger reads only their annotations, parameter type and return type.
 */
package com.lanrerix.enigma.whitelabel.core.di

import androidx.lifecycle.ViewModel

import com.lanrerix.enigma.whitelabel.core.playback.PlaybackViewModel
import com.lanrerix.enigma.whitelabel.core.playback.VirtualControlsViewModel
import com.lanrerix.enigma.whitelabel.core.viewModel.DetailsComponentViewModel
import com.lanrerix.enigma.whitelabel.core.viewModel.LanguageViewModel
import com.lanrerix.enigma.whitelabel.core.viewModel.LoginViewModel
import com.lanrerix.enigma.whitelabel.core.viewModel.NextContentViewModel
import com.lanrerix.enigma.whitelabel.core.viewModel.PageViewModel
import com.lanrerix.enigma.whitelabel.core.viewModel.SearchViewModel
import com.lanrerix.enigma.whitelabel.core.viewModel.SetupViewModel
import com.lanrerix.enigma.whitelabel.core.viewModel.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ViewModelModule {

    /**
     * Binds the parameter type as a ViewModel for this map entry, so Dagger must be able to build
     * SearchViewModel itself; two methods with the same key fail at compile time.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SearchViewModel::class)
    abstract fun bindSearchViewModel(searchViewModel: SearchViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LoginViewModel::class)
    abstract fun bindLoginViewModel(loginViewModel: LoginViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PageViewModel::class)
    abstract fun bindPageViewModel(pageViewModel: PageViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(VirtualControlsViewModel::class)
    abstract fun bindVirtualControlsViewModel(virtualControlsViewModel: VirtualControlsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PlaybackViewModel::class)
    abstract fun bindPlaybackViewModel(playbackViewModel: PlaybackViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SetupViewModel::class)
    abstract fun bindSetupViewModel(setupViewModel: SetupViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LanguageViewModel::class)
    abstract fun bindLanguageViewModel(languageViewModel: LanguageViewModel): ViewModel

    /**
     * The map key comes from the annotation, not from the method name, so this entry is found
     * under DetailsComponentViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(DetailsComponentViewModel::class)
    abstract fun bindDetailViewModel(detailViewModel: DetailsComponentViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(NextContentViewModel::class)
    abstract fun bindNextContentModel(nextContentViewModel: NextContentViewModel): ViewModel
}
