/*
 * Builds one LocalizedData from a list of per-locale Localized entries, turning each text field
 * and the images into a map keyed by locale.
 */
package com.lanrerix.enigma.whitelabel.core.api.model.asset.presenter

fun createLocalizedData(localized: List<Localized>): LocalizedData {
    // Arguments are positional, so their order decides which field each map fills; a repeated
    // locale keeps its last entry, and an empty list gives empty maps.
    return LocalizedData(
            StringLocalizable(localized.map { Pair(it.locale, it.title) }.toMap()),
            StringLocalizable(localized.map { Pair(it.locale, it.shortingTitle) }.toMap()),
            StringLocalizable(localized.map { Pair(it.locale, it.longDescription) }.toMap()),
            StringLocalizable(localized.map { Pair(it.locale, it.description) }.toMap()),
            StringLocalizable(localized.map { Pair(it.locale, it.tinyDescription) }.toMap()),
            StringLocalizable(localized.map { Pair(it.locale, it.shortDescription) }.toMap()),
            AssetImagesLocalizable(localized.map { Pair(it.locale, it.images) }.toMap())
    )
}
