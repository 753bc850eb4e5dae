/*
 * Action that gets its label from a text provider and carries itself out through an
 * IActionHandler.
 */
package com.lanrerix.enigma.whitelabel.core.pagecomponents

import com.lanrerix.enigma.whitelabel.core.translations.ITextProvider
import java.io.Serializable

interface IApiAction: Serializable {
    fun getActionText(textProvider: ITextProvider): String
    fun getHandled(actionHandler: IActionHandler)
}
