/*
 * Binds ViewModelProviderFactory as the graph's ViewModelProvider.Factory and registers
 * DocumentViewModel in a map of ViewModels keyed by class.
 */
package com.lanrerix.enigma.whitelabel.mobile.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lanrerix.enigma.whitelabel.core.viewModel.ViewModelKey
import com.lanrerix.enigma.whitelabel.core.viewModel.ViewModelProviderFactory
import com.lanrerix.enigma.whitelabel.mobile.more.DocumentViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ViewModelModule {
    @Binds
    abstract fun bindViewModelFactory(factory: ViewModelProviderFactory): ViewModelProvider.Factory

    @Binds
    @IntoMap
    @ViewModelKey(DocumentViewModel::class)
    abstract fun bindDocumentViewModel(documentViewModel: DocumentViewModel): ViewModel
}
