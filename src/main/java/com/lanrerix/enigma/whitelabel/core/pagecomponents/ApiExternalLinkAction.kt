/*
 * Action that opens an external url or QR code, labelled with the TO_SITE text.
 */
package com.lanrerix.enigma.whitelabel.core.pagecomponents

import com.lanrerix.enigma.whitelabel.core.translations.ITextProvider
import com.lanrerix.enigma.whitelabel.core.translations.TextKeys
import com.squareup.moshi.JsonClass

/**
 * External link action model. Passes the url and/or QR code to the action handler.
 */
@JsonClass(generateAdapter = true)
class ApiExternalLinkAction (
    val url: String?,
    val qrCode: String?
): IApiAction {

    override fun getActionText(textProvider: ITextProvider): String {
        return textProvider.getText(TextKeys.TO_SITE)
    }

    override fun getHandled(actionHandler: IActionHandler) {
        // Does nothing when both are null or empty; otherwise both are passed on, so either one
        // may still be null or empty.
        if(url.isNullOrEmpty() && qrCode.isNullOrEmpty()){
            return
        }
        actionHandler.handleExternalLink(url, qrCode)
    }
}
