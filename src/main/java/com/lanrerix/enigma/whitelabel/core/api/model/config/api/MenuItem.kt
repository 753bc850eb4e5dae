/*
 * Pairs a menu entry's title with its action; either one may be null.
 */
package com.lanrerix.enigma.whitelabel.core.api.model.config.api

import com.lanrerix.enigma.whitelabel.core.pagecomponents.IApiAction

data class MenuItem (
    val title: String?,
    val action: IApiAction?
)
