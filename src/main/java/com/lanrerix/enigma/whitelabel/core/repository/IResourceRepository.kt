/*
 * Synchronous lookups that return an integer or a string for an Int id.
 */
package com.lanrerix.enigma.whitelabel.core.repository

interface IResourceRepository {
    fun getInteger(id: Int): Int
    fun getString(id: Int): String
}
