/*
 * Holds a menu entry mapped by Moshi; toPresentationModel copies its nullable title and action
 * unchanged into a MenuItem.
 */
package com.lanrerix.enigma.whitelabel.core.api.model.config.api

import com.lanrerix.enigma.whitelabel.core.pagecomponents.IApiAction
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiMenuItem(
    val title: String?,
    val action: IApiAction?
) {
    fun toPresentationModel(): MenuItem {
        return MenuItem(
                title = title,
                action = action
        )
    }
}
