/*
 * Contract for values keyed by locale string, with an any-locale fallback.
 */
package com.lanrerix.enigma.whitelabel.core.locale

interface ILocalizable<T> {
    fun has(locale: String): Boolean
    fun get(locale: String): T?
    fun getAny(): T?
}
