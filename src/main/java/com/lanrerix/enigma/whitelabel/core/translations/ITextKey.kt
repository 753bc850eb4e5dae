/*
 * Supplies the full string that identifies one translatable text.
 */
package com.lanrerix.enigma.whitelabel.core.translations

interface ITextKey {
    fun getKey(): String
}
