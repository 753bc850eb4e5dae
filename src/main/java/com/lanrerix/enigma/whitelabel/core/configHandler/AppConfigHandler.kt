/*
 * Loads the app configuration from the repository inside a GlobalScope coroutine and reports the
 * result through callbacks. It keeps the last successful result so it can be read later through
 * config. Because the work runs on a coroutine dispatcher thread, fetchConfigFile returns before
 * either callback runs. Those callbacks are not invoked on the caller's thread.
 */
package com.lanrerix.enigma.whitelabel.core.configHandler

import android.content.SharedPreferences

import com.lanrerix.enigma.whitelabel.core.api.Response
import com.lanrerix.enigma.whitelabel.core.api.model.config.api.ConfigFile
import com.lanrerix.enigma.whitelabel.core.repository.IConfigRepository
import com.lanrerix.enigma.whitelabel.core.repository.ISessionFetcher

import javax.inject.Inject

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import timber.log.Timber

class AppConfigHandler @Inject constructor(
    val sessionFetcher: ISessionFetcher,
    val userPreferences: SharedPreferences,
    val configRepository: IConfigRepository
) : IAppConfigHandler {

    /**
     * Stays null until a fetch succeeds, and a failed fetch leaves the previous value in place.
     */
    private var configFile: ConfigFile? = null
    override val config: ConfigFile?
        get() = configFile
    /**
     * Fixed at 0, because nothing in this class assigns it.
     */
    override val configTimestamp: Long = 0


    override fun fetchConfigFile(
        locale: String?,
        onSuccess: (ConfigFile) -> Unit,
        onFailure: (String) -> Unit
    ) {
        GlobalScope.launch {
            when (val apiResponse = configRepository.fetchConfigFile(locale)) {
                is Response.Success -> {
                    // Stored before onSuccess runs, so config is already set when the callback
                    // reads it.
                    configFile = apiResponse.data.toPresentationModel()
                    onSuccess(apiResponse.data.toPresentationModel())
                }
                is Response.Failure -> {
                    Timber.e("Error fetching config file: message = ${apiResponse.message}")
                    val message = apiResponse.message
                    // A null or blank message is replaced by a generic text, so onFailure always
                    // receives a non-empty string.
                    if (message == null || message.trim().isEmpty()) {
                        onFailure("Error fetching configuration")
                    } else {
                        onFailure(message)
                    }
                }
            }
        }
    }

}
