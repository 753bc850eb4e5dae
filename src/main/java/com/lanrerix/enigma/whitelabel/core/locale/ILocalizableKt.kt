package com.lanrerix.enigma.whitelabel.core.locale

import timber.log.Timber

fun <T> List<T>.toLocalizable(getLocale: (T) -> String): ILocalizable<T> {
    val map = HashMap<String, T>()
    forEach {
        val key = getLocale(it)
        if (!map.contains(key)) {
            map[key] = it
        } else {
            // Duplicate locale keys keep the first value and are only logged.
            Timber.e("Duplicate locale keys!!! key:\t'${key}'\nold value:\t${map[key]}\nnew value:\t${it}")
        }
    }

    return object : ILocalizable<T> {

        override fun has(locale: String): Boolean = map.containsKey(locale)

        override fun get(locale: String): T? = map[locale]

        /**
         * HashMap order is unspecified, so this fallback is not necessarily the first element of
         * the source list.
         */
        override fun getAny(): T? = if(map.isEmpty()) null else map.values.first()

    }
}

/**
 * Uses the map's keys as locales; getAny falls back to the first value in the map's order.
 */
fun <T> Map<String, T>.toLocalizable(): ILocalizable<T> {
    val map = this
    return object : ILocalizable<T> {

        override fun has(locale: String): Boolean = map.containsKey(locale)

        override fun get(locale: String): T? = map[locale]

        override fun getAny(): T? = if(map.isEmpty()) null else map.values.first()

    }
}

fun <T, S> ILocalizable<S>.getLocalizedField(getField: (S) -> T): ILocalizable<T> {
    return ComponentLocalizable<T, S>(this, getField)
}
/**
 * Resolves using the language order currently held by the shared Localizer.
 */
fun <T>ILocalizable<T>.localize(): T? {
    return Localizer.getLocalized(this)
}
