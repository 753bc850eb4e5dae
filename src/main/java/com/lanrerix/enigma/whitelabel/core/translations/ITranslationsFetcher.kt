/*
 * Fetches translations JSON for given locales from a base URL, reporting results through
 * callbacks.
 */
package com.lanrerix.enigma.whitelabel.core.translations

import org.json.JSONObject

interface ITranslationsFetcher {
    fun fetchTranslationsJSON(
        baseUrl: String,
        locales: List<String>,
        onSuccess: (translationsJSON: JSONObject) -> Unit,
        onFailure: (error: String) -> Unit
    )
}
