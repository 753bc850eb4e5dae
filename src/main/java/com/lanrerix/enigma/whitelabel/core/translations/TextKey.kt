/*
 * Joins a holder's prefix and a key name with a dot, or keeps the name alone when the prefix is
 * empty.
 */
package com.lanrerix.enigma.whitelabel.core.translations

internal class TextKey : ITextKey {
    private val textKey: String

    internal constructor(textKeyHolder: ITextKeyHolder, textKey: String) {
        this.textKey = if (textKeyHolder.getPrefix().isNotEmpty()) textKeyHolder.getPrefix() + "." + textKey else textKey
    }

    override fun getKey(): String {
        return this.textKey
    }
}
