/*
 * Generic key-value contract: add stores a value under a key, and get returns it or null.
 */
package com.lanrerix.enigma.whitelabel.core.repository

interface ICache<K, V> {
    fun add(key: K, value: V)
    fun get(key: K): V?
}
