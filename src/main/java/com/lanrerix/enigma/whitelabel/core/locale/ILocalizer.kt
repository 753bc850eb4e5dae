/*
 * Contract for choosing one value from an ILocalizable, possibly none.
 */
package com.lanrerix.enigma.whitelabel.core.locale

interface ILocalizer {
    fun <T>getLocalized(localizable: ILocalizable<T>): T?
}
