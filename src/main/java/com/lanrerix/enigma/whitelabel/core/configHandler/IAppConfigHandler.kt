/*
 * Contract for an asynchronous, callback-based configuration fetch, plus read access to the
 * current config and a timestamp.
 */
package com.lanrerix.enigma.whitelabel.core.configHandler

import com.lanrerix.enigma.whitelabel.core.api.model.config.api.ConfigFile

interface IAppConfigHandler {
    val configTimestamp: Long
    fun fetchConfigFile(
        locale: String?,
        onSuccess: (ConfigFile) -> Unit,
        onFailure: (String) -> Unit
    )

    val config: ConfigFile?
}
