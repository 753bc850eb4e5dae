/*
 * A login action with no fields: its label is the LOG_IN text from the text provider, and handling
 * it asks the action handler to log in.
 */
package com.lanrerix.enigma.whitelabel.core.pagecomponents

import com.lanrerix.enigma.whitelabel.core.translations.ITextProvider
import com.lanrerix.enigma.whitelabel.core.translations.TextKeys
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ApiLoginAction : IApiAction
{
    override fun getActionText(textProvider: ITextProvider) = textProvider.getText(TextKeys.LOG_IN)
    override fun getHandled(actionHandler: IActionHandler) {
        actionHandler.logIn()
    }
}
