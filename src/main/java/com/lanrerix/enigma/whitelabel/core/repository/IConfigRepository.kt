/*
 * One suspend call returning the ApiConfigFile inside a Response; the locale argument may be null.
 */
package com.lanrerix.enigma.whitelabel.core.repository

import com.lanrerix.enigma.whitelabel.core.api.Response
import com.lanrerix.enigma.whitelabel.core.api.model.config.api.ApiConfigFile

interface IConfigRepository {
    suspend fun fetchConfigFile(locale: String?): Response<ApiConfigFile>
}
