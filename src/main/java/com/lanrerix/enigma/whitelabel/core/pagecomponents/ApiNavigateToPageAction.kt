/*
 * An action labelled with the browse-videos text that, when handled, passes its folded page to the
 * handler's navigateToPage.
 */
package com.lanrerix.enigma.whitelabel.core.pagecomponents

import com.lanrerix.enigma.whitelabel.core.translations.ITextProvider
import com.lanrerix.enigma.whitelabel.core.translations.TextKeys
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ApiNavigateToPageAction (
    val page: ApiPageFolded?
) : IApiAction {
    override fun getActionText(textProvider: ITextProvider): String {
        return textProvider.getText(TextKeys.BROWSE_VIDEOS)
    }

    override fun getHandled(actionHandler: IActionHandler) {
        // Handling is a no-op when page is null.
        page?.let { actionHandler.navigateToPage(it) }
    }
}
