/*
 * Reduces the HTTP handler callbacks to two hooks: success for status 200, and error with a
 * message otherwise.
 */
package com.lanrerix.enigma.whitelabel.core.utils

import com.lanrerix.enigma.core.error.UnexpectedError
import com.lanrerix.enigma.core.http.HttpStatus
import com.lanrerix.enigma.core.http.IHttpHandler
import java.io.InputStream

abstract class SimpleHttpResponseHandler : IHttpHandler.IHttpResponseHandler {
    override fun onResponse(httpStatus: HttpStatus?) {
        // A null status or any other code, even another 2xx, goes to onError.
        if (httpStatus != null && httpStatus.responseCode == 200) {
            onSuccess()
        } else {
            onError("Bad response")
        }
    }
    override fun onResponse(httpStatus: HttpStatus?, inputStream: InputStream?) {
        // The stream is ignored; only the status decides the outcome.
        onResponse(httpStatus)
    }
    override fun onException(e: java.lang.Exception?) {
        onError(UnexpectedError(e).toString())
    }

    abstract fun onSuccess();
    abstract fun onError(errorMessage : String);
}
