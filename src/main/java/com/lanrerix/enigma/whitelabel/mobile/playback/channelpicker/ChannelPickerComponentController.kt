/*
 * Builds an Epoxy list of channel picker cards from page components. Only ApiEpgChannel entries
 * are kept, and each card gets the shared action handler and the optional theme.
 */
package com.lanrerix.enigma.whitelabel.mobile.playback.channelpicker

import com.airbnb.epoxy.TypedEpoxyController
import com.lanrerix.enigma.whitelabel.core.api.model.config.presenter.Theme
import com.lanrerix.enigma.whitelabel.core.pagecomponents.ApiEpgChannel
import com.lanrerix.enigma.whitelabel.core.pagecomponents.IActionHandler
import com.lanrerix.enigma.whitelabel.core.pagecomponents.IApiComponent
import com.lanrerix.enigma.whitelabel.mobile.page.ChannelPickerCardEpoxyModel

class ChannelPickerComponentController(
    private val actionHandler: IActionHandler,
    private val theme: Theme?
): TypedEpoxyController<List<IApiComponent>>() {

    override fun buildModels(data: List<IApiComponent>) {
        data.forEach { component ->
            if (component is ApiEpgChannel) {
                // The model id is the channel's id, which Epoxy uses to match cards across
                // rebuilds.
                add(
                    ChannelPickerCardEpoxyModel(
                        apiEpgChannel = component,
                        actionHandler = actionHandler,
                        theme = theme
                    ).id(component.id)
                )
            }
        }
    }
}
