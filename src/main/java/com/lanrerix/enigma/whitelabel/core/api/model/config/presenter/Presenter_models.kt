/*
 * Chooses one Title or Image from a list for localization: entries are keyed by their locale
 * string, and Localizer.getLocalized picks from that map.
 */
package com.lanrerix.enigma.whitelabel.core.api.model.config.presenter

import com.lanrerix.enigma.whitelabel.core.locale.Localizer
import com.lanrerix.enigma.whitelabel.core.locale.toLocalizable

import timber.log.Timber

fun List<Title>.localize(): Title? {
    val hashMap = hashMapOf<String, Title>()
    this.forEach {
        // The first entry per locale wins and later ones are only logged, so of two "en" entries
        // the first is kept.
        if (!hashMap.containsKey(it.locale)) hashMap[it.locale] = it else Timber.e("Duplicate locale keys!!! key:\t'${it.locale}'\nold value:\t${hashMap[it.locale].toString()}\nnew value:\t$it")
    }
    return Localizer.getLocalized(hashMap.toLocalizable())
}

fun List<Image>.localize(): Image? {
    val hashMap = hashMapOf<String, Image>()
    this.forEach {
        if (!hashMap.containsKey(it.locale)) hashMap[it.locale] = it else Timber.e("Duplicate locale keys!!! key:\t'${it.locale}'\nold value:\t${hashMap[it.locale].toString()}\nnew value:\t$it")
    }
    return Localizer.getLocalized(hashMap.toLocalizable())
}
