package com.lanrerix.enigma.whitelabel.core.api.model.config.api

import com.lanrerix.enigma.whitelabel.core.translations.Language
import com.squareup.moshi.JsonClass

/**
 * frontendFeatures is the only property without a default, so it must always be supplied; every
 * other field falls back to false or null.
 */
@JsonClass(generateAdapter = true)
data class ApiSystemConfig(
    val production: Boolean = false,
    /** The date that the end user gave consent that we are allowed to collect information. */
    val informationCollectionConsentDate: String? = null,
    /** Whether an account must be confirmed before it can be used. */
    val accountConfirmationRequired: Boolean = false,
    /** Should content be accessible without login. */
    val allowAccessWithoutLogin: Boolean = false,
    /** Should anonymous login be allowed. */
    val allowAnonymous: Boolean = false,
    val displayLocales: List<Language>? = null,
    val playerUrl: String? = null,
    val frontendFeatures: ApiFrontendFeatures,
    val defaultLocale: String? = null
) {
    /**
     * Maps each field by name; a property added here is dropped unless it is also passed on below.
     */
    fun toPresentationModel(): SystemConfig {
        return SystemConfig(
            production = production,
            informationCollectionConsentDate = informationCollectionConsentDate,
            accountConfirmationRequired = accountConfirmationRequired,
            allowAccessWithoutLogin = allowAccessWithoutLogin,
            allowAnonymous = allowAnonymous,
            displayLocales = displayLocales ,
            playerUrl = playerUrl,
            frontendFeatures = frontendFeatures,
            defaultLocale = defaultLocale
        )
    }
}
