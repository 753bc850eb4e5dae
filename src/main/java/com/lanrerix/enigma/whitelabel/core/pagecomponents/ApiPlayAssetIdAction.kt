/*
 * Describes a play action that knows only an asset id and labels itself with the PLAY text.
 */
package com.lanrerix.enigma.whitelabel.core.pagecomponents

import com.lanrerix.enigma.whitelabel.core.translations.ITextProvider
import com.lanrerix.enigma.whitelabel.core.translations.TextKeys
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ApiPlayAssetIdAction(
	val assetId: String?
) : IApiAction {
	override fun getActionText(textProvider: ITextProvider): String {
		return textProvider.getText(TextKeys.PLAY)
	}

	/**
	 * Does nothing when assetId is null. Otherwise playAsset is called only from the loadAsset
	 * callback, with the value that callback receives.
	 */
	override fun getHandled(actionHandler: IActionHandler) {
		assetId?.also {
			actionHandler.loadAsset(assetId) {
				actionHandler.playAsset(it)
			}
		}
	}
}
