/*
 * Fetches one document by id, name and preferred language over HTTP and returns it as a Response
 * from a suspend function. The query parameters are appended to the base path, the request goes
 * through the shared HTTP handler, and its JSON callback parses an ApiDocument and converts it to
 * a presenter Document before resuming the caller.
 */
package com.lanrerix.enigma.whitelabel.core.repository

import android.util.JsonReader
import com.lanrerix.enigma.core.context.EnigmaRiverContext
import com.lanrerix.enigma.core.error.EnigmaError
import com.lanrerix.enigma.core.json.JsonReaderResponseHandler
import com.lanrerix.enigma.core.util.UrlPath
import com.lanrerix.enigma.whitelabel.core.api.JsonHttpCall
import com.lanrerix.enigma.whitelabel.core.api.Response
import com.lanrerix.enigma.whitelabel.core.api.model.documentation.ApiDocument
import com.lanrerix.enigma.whitelabel.core.api.model.documentation.Document
import com.lanrerix.enigma.whitelabel.core.api.model.documentation.toPresenterModel
import java.io.IOException
import java.net.URL
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class DocumentRepository(val path: UrlPath) : IDocumentRepository {
    override suspend fun fetchDocument(
        documentId: String,
        documentName: String,
        preferredLanguage: String
    ): Response<Document> = suspendCoroutine { continuation ->
        val pathDocument = path
            .append("document")
            .append("?documentId=$documentId")
            .append("&customDocumentName=$documentName")
            .append("&preferredLanguage=$preferredLanguage")

        val url: URL = pathDocument.toURL()

        // The suspended caller resumes only when the handler invokes onSuccess or onError, and a
        // continuation may be resumed just once.
        EnigmaRiverContext.getHttpHandler().doHttp(url, JsonHttpCall("GET"),
            object : JsonReaderResponseHandler() {
                override fun onSuccess(jsonReader: JsonReader) {
                    // Failures in parsing or in conversion both become a Failure carrying the
                    // exception message, or an empty string when the message is null.
                    try {
                        val apiDoc = ApiDocument(jsonReader)

                        val doc = apiDoc.toPresenterModel()

                        continuation.resume(Response.Success(doc))
                    } catch (e: IOException) {
                        continuation.resume(Response.Failure(e.message ?: ""))
                    } catch (e: Exception) {
                        continuation.resume(Response.Failure(e.message ?: ""))
                    }
                }

                override fun onError(error: EnigmaError) {
                    // The EnigmaError details are dropped, so every HTTP error gives the same
                    // fixed failure text.
                    continuation.resume(Response.Failure("errorMessage"))
                }
            })
    }
}
