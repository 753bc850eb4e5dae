/*
 * Supplies the application binding and pulls in the core and view-model modules, so a component
 * using it gets all three.
 */
package com.lanrerix.enigma.whitelabel.mobile.di

import android.content.Context
import com.lanrerix.enigma.whitelabel.core.WhiteLabelApplication
import com.lanrerix.enigma.whitelabel.core.di.CoreModule
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module(includes = [
    CoreModule::class,
    ViewModelModule::class
                   ])

class AppModule(private val applicationContext: Context) {

    @Singleton
    @Provides
    fun whiteLabelApplication(): WhiteLabelApplication {
        // Throws a ClassCastException if the constructor's context is not a WhiteLabelApplication.
        return applicationContext as WhiteLabelApplication
    }
}
