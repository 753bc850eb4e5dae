/*
 * Bundles one configuration into a single data class, with nested MenuItem entries for the menu
 * and a SystemConfig for system settings.
 */
package com.lanrerix.enigma.whitelabel.core.api.model.config.api

import com.lanrerix.enigma.whitelabel.core.api.model.config.presenter.Theme
import com.lanrerix.enigma.whitelabel.core.pagecomponents.ApiPageFolded

/**
 * Only customer, businessUnit and systemConfig can be reassigned after construction; customer and
 * businessUnit default to null, and every other field must be passed in.
 */
data class ConfigFile (
    var customer: String? = null,
    var businessUnit: String? = null,
    val title: String?,
    val homePage: ApiPageFolded,
    val menu: List<MenuItem>,
    val logo: String?,
    val chromeCastAppId: String?,
    var systemConfig: SystemConfig,
    val qrUrl: String?,
    val searchUrl: String?,
    val theme: Theme
)
