/*
 * An action labelled with the play text that, when handled, passes its asset card to the handler's
 * playAsset.
 */
package com.lanrerix.enigma.whitelabel.core.pagecomponents

import com.lanrerix.enigma.whitelabel.core.translations.ITextProvider
import com.lanrerix.enigma.whitelabel.core.translations.TextKeys
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ApiPlayAssetAction (
    val asset: ApiAssetCard?
) : IApiAction {
    override fun getActionText(textProvider: ITextProvider): String {
        return textProvider.getText(TextKeys.PLAY)
    }

    override fun getHandled(actionHandler: IActionHandler) {
        // Nothing is played when asset is null.
        asset?.let{ actionHandler.playAsset(it) }
    }
}
