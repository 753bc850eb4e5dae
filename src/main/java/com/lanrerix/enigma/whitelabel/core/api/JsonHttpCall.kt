/*
 * Base IHttpCall for JSON requests: prepare marks both the request and the expected response as
 * JSON, and the given method is returned unchanged.
 */
package com.lanrerix.enigma.whitelabel.core.api

import com.lanrerix.enigma.core.http.IHttpCall
import com.lanrerix.enigma.core.http.IHttpConnection

import java.io.OutputStream

internal open class JsonHttpCall(val method: String): IHttpCall {

    override fun prepare(connection: IHttpConnection) {
        connection.setHeader("Content-Type", "application/json")
        connection.setHeader("Accept", "application/json")
    }

    override fun getRequestMethod(): String {
        return method
    }

    /**
     * Sends no body; subclasses such as ActivationHttpCall override this.
     */
    override fun writeBodyTo(outputStream: OutputStream) {}
}
