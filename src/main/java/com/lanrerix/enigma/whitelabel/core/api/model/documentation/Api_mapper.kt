/*
 * Maps the parsed body to a Document, replacing null with empty.
 */
package com.lanrerix.enigma.whitelabel.core.api.model.documentation

fun ApiDocument.toPresenterModel(): Document {
    return Document(
        body = this.body ?: ""
    )
}
