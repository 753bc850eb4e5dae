/*
 * Holds the parsed JSON configuration and flattens it into the presentation ConfigFile, lifting
 * single values out of the nested parameter, API and app sections.
 */
package com.lanrerix.enigma.whitelabel.core.api.model.config.api

import com.lanrerix.enigma.whitelabel.core.api.model.config.presenter.toPresenterModel
import com.lanrerix.enigma.whitelabel.core.pagecomponents.ApiPageFolded
import com.squareup.moshi.JsonClass

/**
 * Moshi's generated adapter rejects JSON that lacks homePage, menu, systemConfig, theme or
 * parameters, since these are non-null and have no defaults.
 */
@JsonClass(generateAdapter = true)
data class ApiConfigFile(
        var customer: String? = null,
        var businessUnit: String? = null,
        val title: String? = null,
        val homePage: ApiPageFolded,
        val menu: List<ApiMenuItem>,
        val logo: String?,
        val systemConfig: ApiSystemConfig,
        val apiConfig: ApiApiConfig?,
        val appConfig: ApiAppConfig?,
        val theme: ApiTheme,
        val parameters: ApiParameters
) {

    fun toPresentationModel(): ConfigFile{
        // Arguments are positional, so their order must match ConfigFile's constructor; a missing
        // apiConfig or appConfig passes a null QR code or search URL.
        return ConfigFile(customer, businessUnit, title, homePage, menu.map { it.toPresentationModel() },
                logo, parameters.chromecastAppId, systemConfig.toPresentationModel(), apiConfig?.tvLogin?.qrCode,
                appConfig?.search?.internalUrl, theme.toPresenterModel())
    }
}
