/*
 * Creates ViewModels for ViewModelProvider from an injected map of class-to-provider entries,
 * getting each instance from the matching provider on every create call.
 */
package com.lanrerix.enigma.whitelabel.core.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class ViewModelProviderFactory @Inject constructor(private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>) : ViewModelProvider.Factory
{
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // An exact key match wins; otherwise the first entry, in the map's iteration order, whose
        // key is a subclass of the requested class is used.
        val creator = creators.get(modelClass)
            ?: creators.entries.firstOrNull { modelClass.isAssignableFrom(it.key) }?.value
        ?: throw IllegalArgumentException("unknown model class $modelClass")
        try {
            @Suppress("UNCHECKED_CAST")
            return creator.get() as T
        } catch(e: Exception) {
            throw RuntimeException(e)
        }
    }
}
