/*
 * One suspend fetch of a Document, chosen by document id, name and preferred language, wrapped in
 * a Response.
 */
package com.lanrerix.enigma.whitelabel.core.repository

import com.lanrerix.enigma.whitelabel.core.api.Response
import com.lanrerix.enigma.whitelabel.core.api.model.documentation.Document

interface IDocumentRepository {
    suspend fun fetchDocument(documentId: String, documentName: String, preferredLanguage: String): Response<Document>
}
