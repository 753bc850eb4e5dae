/*
 * Share action for one asset: its label comes from the SHARE text key, and handling passes assetId
 * to the action handler.
 */
package com.lanrerix.enigma.whitelabel.core.pagecomponents

import com.lanrerix.enigma.whitelabel.core.translations.ITextProvider
import com.lanrerix.enigma.whitelabel.core.translations.TextKeys
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ApiShareAction(
    val assetId: String?,
) : IApiAction {
    override fun getActionText(textProvider: ITextProvider): String {
        return textProvider.getText(TextKeys.SHARE)
    }

    override fun getHandled(actionHandler: IActionHandler) {
        val id = assetId
        // A null or empty id does nothing, so share is never called with a blank id.
        if (!id.isNullOrEmpty()) {
            actionHandler.share(id)
        }

    }

}
