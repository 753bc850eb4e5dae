/*
 * Holds system-level flags and settings as an immutable data class that ConfigFile carries.
 */
package com.lanrerix.enigma.whitelabel.core.api.model.config.api

import com.lanrerix.enigma.whitelabel.core.translations.Language

/**
 * Every field except frontendFeatures has a default, so frontendFeatures alone must be supplied;
 * the flags default to false and the rest to null.
 */
data class SystemConfig (
    val production: Boolean = false,
    val informationCollectionConsentDate: String? = null,
    val accountConfirmationRequired: Boolean = false,
    val allowAccessWithoutLogin: Boolean = false,
    val allowAnonymous: Boolean = false,
    val displayLocales: List<Language>? = null,
    val playerUrl: String? = null,
    val frontendFeatures: ApiFrontendFeatures,
    val defaultLocale: String? = null
)
