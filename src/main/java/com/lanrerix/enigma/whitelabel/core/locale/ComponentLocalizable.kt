/*
 * Exposes one component of an owner's localized values; a locale counts as present only when the
 * owner has it and the picked component is non-null.
 */
package com.lanrerix.enigma.whitelabel.core.locale

class ComponentLocalizable<T, S>(
    val owner: ILocalizable<S>,
    val pickComponent: (S) -> T,
) : ILocalizable<T> {
    override fun has(locale: String): Boolean {
        return owner.has(locale) && owner.get(locale)?.let(pickComponent) != null
    }

    override fun get(locale: String): T? {
        return if (owner.has(locale)) owner.get(locale)?.let(pickComponent) else null
    }

    override fun getAny(): T? {
        return owner.getAny()?.let(pickComponent)
    }
}
