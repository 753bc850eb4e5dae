/*
 * Builds the navigation directions from the more screen to the document, page, language, login and
 * logout destinations. The constructor is private, so directions come only from the companion
 * factory functions. Two factories return private data classes that pack their values into a
 * Bundle. The other three return ActionOnlyNavDirections, which carry just an action id and no
 * arguments. A caller hands the returned NavDirections to navigation, which reads getActionId and
 * getArguments.
 */
package com.lanrerix.enigma.whitelabel.mobile.more

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lanrerix.enigma.whitelabel.core.pagecomponents.ApiPageFolded
import com.lanrerix.enigma.whitelabel.mobile.R
import java.io.Serializable

class MoreFragmentDirections private constructor() {
  private data class ActionMoreFragmentToDocumentFragment(
    val documentId: String,
    val customDocumentName: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_moreFragment_to_documentFragment

    /**
     * A fresh Bundle is built on every call. Both strings are non-null, so the document
     * destination always receives both keys.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("documentId", this.documentId)
        result.putString("customDocumentName", this.customDocumentName)
        return result
    }
  }

  private data class ActionMoreFragmentToPageFragment(
    val contentId: String? = null,
    val page: ApiPageFolded? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_moreFragment_to_PageFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        // A null contentId is still stored under its key, with a null value.
        result.putString("contentId", this.contentId)
        // Which put call runs depends on the interfaces ApiPageFolded implements, checked at run
        // time. If it implements both, Parcelable wins. If it implements neither, no "page" entry
        // is added at all.
        if (Parcelable::class.java.isAssignableFrom(ApiPageFolded::class.java)) {
          result.putParcelable("page", this.page as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ApiPageFolded::class.java)) {
          result.putSerializable("page", this.page as Serializable?)
        }

        return result
    }
  }

  companion object {
    public fun actionMoreFragmentToDocumentFragment(documentId: String, customDocumentName: String):
        NavDirections = ActionMoreFragmentToDocumentFragment(documentId, customDocumentName)

    /**
     * Both arguments default to null, so actionMoreFragmentToPageFragment() with no values yields
     * a Bundle whose contentId is null.
     */
    public fun actionMoreFragmentToPageFragment(contentId: String? = null, page: ApiPageFolded? =
        null): NavDirections = ActionMoreFragmentToPageFragment(contentId, page)

    public fun actionMoreFragmentToLanguageFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_moreFragment_to_languageFragment)

    public fun actionMoreFragmentToLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_moreFragment_to_loginFragment)

    public fun actionMoreFragmentToLogoutFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_moreFragment_to_logoutFragment)
  }
}
