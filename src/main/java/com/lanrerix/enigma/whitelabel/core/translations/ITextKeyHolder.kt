/*
 * Supplies the prefix shared by keys created under a holder.
 */
package com.lanrerix.enigma.whitelabel.core.translations

interface ITextKeyHolder {
    fun getPrefix(): String
}
