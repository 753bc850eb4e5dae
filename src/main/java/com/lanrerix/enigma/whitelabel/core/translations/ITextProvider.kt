/*
 * Looks up display text for a key, optionally pluralized by an amount.
 */
package com.lanrerix.enigma.whitelabel.core.translations

interface ITextProvider {
    fun getText(key: ITextKey): String
    fun getPluralizedText(key: ITextKey, amount: Int): String
}
