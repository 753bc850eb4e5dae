/*
 * Fallback action with an empty label whose handling does nothing, shared as a single instance.
 */
package com.lanrerix.enigma.whitelabel.core.pagecomponents

import com.lanrerix.enigma.whitelabel.core.translations.ITextProvider

object ApiUnknownAction : IApiAction {
    override fun getActionText(textProvider: ITextProvider): String {
        return ""
    }

    override fun getHandled(actionHandler: IActionHandler) {}


}
