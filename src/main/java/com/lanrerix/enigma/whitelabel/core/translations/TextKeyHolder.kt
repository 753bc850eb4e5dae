/*
 * Builds nested dotted prefixes for text keys. A root holder has an empty prefix, and each child
 * appends its addition after its parent's prefix. For example, root, then "a", then "b" gives
 * prefix "a.b", and key("c") yields "a.b.c".
 */
package com.lanrerix.enigma.whitelabel.core.translations

open class TextKeyHolder: ITextKeyHolder {
    private val prefix: String

    constructor(textKeyHolder: ITextKeyHolder, prefixAddition: String) {
        this.prefix = if (textKeyHolder.getPrefix().isNotEmpty()) textKeyHolder.getPrefix() + "." + prefixAddition else prefixAddition
    }

    constructor() {
        this.prefix = ""
    }

    override fun getPrefix(): String {
        return this.prefix
    }

    fun key(key: String): ITextKey {
        return TextKey(this, key)
    }
}
