package com.lanrerix.enigma.whitelabel.core.translations

interface IPluralizable {
    /**
     * Get a variant with a plural form.
     */
    fun pluralized(amount: Int): String
}
