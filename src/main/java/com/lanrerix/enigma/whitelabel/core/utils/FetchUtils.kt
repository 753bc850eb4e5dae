package com.lanrerix.enigma.whitelabel.core.utils

import com.lanrerix.enigma.core.context.EnigmaRiverContext
import com.lanrerix.enigma.core.session.ISession
import com.lanrerix.enigma.whitelabel.core.api.model.config.api.ConfigFile
import com.lanrerix.enigma.whitelabel.core.locale.Localizer
import com.lanrerix.enigma.whitelabel.core.translations.ITextProvider
import com.lanrerix.enigma.whitelabel.core.translations.ITranslationsFetcher
import com.lanrerix.enigma.whitelabel.core.translations.Language
import com.lanrerix.enigma.whitelabel.core.translations.TranslatedTextProvider
import com.lanrerix.enigma.whitelabel.core.user.IUserDetailsRepository
import timber.log.Timber

object FetchUtils {

    /**
     * Fetches translations from the enigma SDK for each locale. They will be used to localize strings and to translate unknown texts.
     * @param preferredLocale The preferred locale for accessing and using translations. Has top priority in the list of locales we want to load translations for.
     * @param translationsFetcher Used to load the translations and track errors.
     * @param textProvider Translations will be injected in here if text provider is of type TranslatedTextProvider.
     * @param configFile The config file used to get the default locale.
     * @param onSuccess The callback to be performed when all translation files are fetched.
     * @param onFailure The callback to be performed when the language isn't available, or any HTTP request fails.
     */
    fun loadTranslations(preferredLocale: String?, translationsFetcher: ITranslationsFetcher, textProvider: ITextProvider, configFile: ConfigFile, onSuccess : () -> Unit, onFailure : (errorMessage: String) -> Unit) {
        // Order matters: the preferred locale comes first and the config default second. Nulls are
        // dropped, so the list has 0, 1 or 2 entries. If both are equal, the same code appears
        // twice.
        val locales = listOfNotNull(preferredLocale, configFile.systemConfig.defaultLocale)
        when {
            // The list is empty only when both the preferred and the default locale are null.
            locales.isNotEmpty() -> {
                // The exposure base URL is read at call time, so it reflects the current river
                // context.
                translationsFetcher.fetchTranslationsJSON(baseUrl = EnigmaRiverContext.getExposureBaseUrl().toString()
                    , locales = locales, onSuccess = { translationsJson -> // Success
                        if (textProvider is TranslatedTextProvider) {
                            // locales[0] is the preferred locale when one was given, otherwise the
                            // config default. The translations are injected for that single code.
                            textProvider.injectTranslations(translationsJson, locales[0])
                        }
                        Localizer.setLanguageCodes(locales)

                        onSuccess()
                    }, onFailure = {
                        Timber.e(it)
                        onFailure("Could not load translation files.")
                    })
            }
            else -> {
                // No fetch is attempted here; onFailure is called synchronously.
                Timber.e("Could not load translation files because no language is available.")
                onFailure("Could not load translation files")
            }
        }
    }

    /**
     * Change the user's language and fetches the translations from the enigma SDK for each locale. Depending on existance of translations for the language, the text provider will be changed accordingly.
     * NOTE! May only be called if the user has changable language preference i.e. the user settings include a language setting.
     * @param newLanguage The preferred locale for accessing and using translations. Has top priority in the list of locales we want to load translations for.
     * @param translationsFetcher Used to load the translations and track errors.
     * @param textProvider Translations will be injected in here if text provider is of type TranslatedTextProvider.
     * @param configFile The config file used to get the default locale.
     * @param session The users session. Used to change language code.
     * @param onSuccess The callback to be performed when all translation files are fetched.
     * @param onFailure The callback to be performed when the language isn't available, or any HTTP request fails.
     */
    fun changeLanguage(userDetailsRepository: IUserDetailsRepository, translationsFetcher: ITranslationsFetcher, textProvider: ITextProvider, configFile: ConfigFile, session: ISession, newLanguage: Language, onSuccess : () -> Unit, onFailure : (errorMessage: String) -> Unit) {
        // Translations are reloaded only after the language change succeeds. A failed change goes
        // straight to onFailure, and no fetch happens.
        userDetailsRepository.changeLanguageCode(newLanguage.code, session, {
            // The locale is read back from the repository's user details rather than taken from
            // newLanguage. If that value is null, only the config default locale is loaded.
            loadTranslations(userDetailsRepository.userDetails.language, translationsFetcher, textProvider, configFile, { onSuccess() }, { onFailure(it) })
        }, { onFailure(it) })
    }
}
