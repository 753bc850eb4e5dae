/*
 * Backs a language picker by exposing loading, language list, error and selected-language state as
 * read-only LiveData over private MutableLiveData. loadLanguages reads display locales from the
 * app config. changeLanguage fetches the config file for the chosen code. With a signed-in,
 * non-anonymous session it then changes the language through FetchUtils; otherwise it stores the
 * code locally and loads translations. Every outcome arrives in callbacks that post to the
 * LiveData the UI observes.
 */
package com.lanrerix.enigma.whitelabel.core.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.lanrerix.enigma.whitelabel.core.configHandler.IAppConfigHandler
import com.lanrerix.enigma.whitelabel.core.extensions.isAnonymus
import com.lanrerix.enigma.whitelabel.core.session.ISessionHolder
import com.lanrerix.enigma.whitelabel.core.translations.ITextProvider
import com.lanrerix.enigma.whitelabel.core.translations.ITranslationsFetcher
import com.lanrerix.enigma.whitelabel.core.translations.Language
import com.lanrerix.enigma.whitelabel.core.translations.Languages
import com.lanrerix.enigma.whitelabel.core.user.IUserDetailsRepository
import com.lanrerix.enigma.whitelabel.core.utils.FetchUtils

import javax.inject.Inject

import timber.log.Timber

class LanguageViewModel @Inject constructor() : ViewModel() {
    /**
     * Fields are injected after construction, so calling either input method before injection
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var appConfigHandler: IAppConfigHandler

    @Inject
    lateinit var sessionHolder: ISessionHolder

    @Inject
    lateinit var textProvider: ITextProvider

    @Inject
    lateinit var translationsFetcher: ITranslationsFetcher

    @Inject
    lateinit var userDetailsRepository: IUserDetailsRepository

    //region internal
    private val loadingMutableLiveData = MutableLiveData<Boolean>()
    private val languagesMutableLiveData = MutableLiveData<Languages>()
    private val errorMessageMutableLiveData = MutableLiveData<String>()
    private val newSelectedLanguageMutableLiveData = MutableLiveData<Language>()
    //endregion

    //region output_variables
    val loading: LiveData<Boolean> get() = loadingMutableLiveData
    val languages: LiveData<Languages> get() = languagesMutableLiveData
    val errorMessage: LiveData<String> get() = errorMessageMutableLiveData
    val newSelectedLanguage: LiveData<Language> get() = newSelectedLanguageMutableLiveData
    //endregion

    //region Inputs
    fun loadLanguages() {
        // Both posts happen in one call, so an observer may only receive the final false, because
        // postValue keeps only the latest pending value.
        loadingMutableLiveData.postValue(true)
        // If config, systemConfig or displayLocales is null, languages keeps its previous value.
        appConfigHandler.config?.systemConfig?.displayLocales?.let {
            languagesMutableLiveData.postValue(Languages(it))
        }
        loadingMutableLiveData.postValue(false)
    }

    fun changeLanguage(language: Language) {
        // This reads the value already dispatched on the main thread, so a pending postValue(true)
        // does not yet block a second call; a never-set loading (null) passes.
        if (loading.value != true) {
            val session = sessionHolder.session
            if (session != null && !session.isAnonymus()) {
                loadingMutableLiveData.postValue(true)
                // Loading is cleared on both failure callbacks as well as on success, so the guard
                // above reopens after any outcome.
                appConfigHandler.fetchConfigFile(language.code, onSuccess = { configFile ->
                    FetchUtils.changeLanguage(userDetailsRepository, translationsFetcher, textProvider, configFile, session, language,
                        onSuccess = {
                            loadingMutableLiveData.postValue(false)
                            newSelectedLanguageMutableLiveData.postValue(language)
                        },
                        onFailure = { error ->
                            loadingMutableLiveData.postValue(false)
                            errorMessageMutableLiveData.postValue(error)
                        }
                    )
                },
                    onFailure = { error ->
                        loadingMutableLiveData.postValue(false)
                        errorMessageMutableLiveData.postValue(error)
                    }
                )
            } else {
                // No session or anonymous user: the language is only stored locally
                userDetailsRepository.changeLanguageCodeAsLoggedOut(language.code)
                // This branch never posts loading, so repeated calls here are not held back by the
                // guard. Translations load for the language now held by userDetailsRepository,
                // which the line above has just set.
                appConfigHandler.fetchConfigFile(language.code, onSuccess = { configFile ->
                    FetchUtils.loadTranslations(
                        userDetailsRepository.userDetails.language,
                        translationsFetcher,
                        textProvider,
                        configFile,
                        onSuccess = {
                            newSelectedLanguageMutableLiveData.postValue(language)
                        },
                        onFailure = { error ->
                            errorMessageMutableLiveData.postValue(error)
                        }
                    )

                },
                    onFailure = { error ->
                        errorMessageMutableLiveData.postValue(error)
                    }
                )
            }
        } else {
            // A call made while loading is true is dropped, with only this warning logged.
            Timber.w("Tried to change language while still loading.")
        }
    }
    //endregion
}
