/*
 * Downloads the translations JSON for a list of locales with a GET request and hands the parsed
 * object, or a fixed error message, to the caller's callbacks.
 */
package com.lanrerix.enigma.whitelabel.core.translations

import com.lanrerix.enigma.core.context.EnigmaRiverContext
import com.lanrerix.enigma.core.error.EnigmaError
import com.lanrerix.enigma.core.json.JsonObjectResponseHandler
import com.lanrerix.enigma.core.util.UrlPath
import com.lanrerix.enigma.whitelabel.core.api.JsonHttpCall
import org.json.JSONObject
import timber.log.Timber
import java.net.URL

class TranslationsFetcher : ITranslationsFetcher {
    override fun fetchTranslationsJSON(
        baseUrl: String,
        locales: List<String>,
        onSuccess: (translationsJson: JSONObject) -> Unit,
        onFailure: (errorMessage: String) -> Unit
    ) {
        val url = UrlPath(baseUrl)
            .append("/api/internal/translations/${locales.joinToString(",")}")
            .toString()

        Timber.d("GET: %s", url)
        EnigmaRiverContext.getHttpHandler().doHttp(URL(url), JsonHttpCall("GET"),
            object : JsonObjectResponseHandler() {
                override fun onSuccess(translationsJson: JSONObject) {
                    onSuccess(translationsJson)
                }
                // The error detail is only logged; onFailure always receives the same fixed
                // message.
                override fun onError(error: EnigmaError) {
                    Timber.e(error.toString())
                    onFailure("failed to fetch translations")
                }
            }
        )
    }

}
