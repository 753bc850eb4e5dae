/*
 * Wraps a list of Language entries as a single value.
 */
package com.lanrerix.enigma.whitelabel.core.translations

data class Languages(
    val languages: List<Language>
)
