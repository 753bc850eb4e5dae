/*
 * Holds either a call's data or a failure message, never both.
 */
package com.lanrerix.enigma.whitelabel.core.api

sealed class Response<out T> {
    data class Success<out T>(val data: T) : Response<T>()
    data class Failure<out T>(val message: String) : Response<T>()
}
