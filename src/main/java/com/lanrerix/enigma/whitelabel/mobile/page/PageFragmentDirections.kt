/*
 * Builds the navigation actions that lead away from the page fragment, and its private constructor
 * leaves the companion's factories as the only entry point. Actions without arguments use
 * ActionOnlyNavDirections. Playback and page-to-page actions wrap their arguments in private
 * classes that build a Bundle when asked. The action id selects the target in the navigation
 * graph, and the bundle keys must match what the target reads, as PageFragmentArgs.fromBundle does
 * for "contentId" and "page".
 */
package com.lanrerix.enigma.whitelabel.mobile.page

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.lanrerix.enigma.whitelabel.core.pagecomponents.ApiPageFolded
import com.lanrerix.enigma.whitelabel.mobile.R

import java.io.Serializable

class PageFragmentDirections private constructor() {
  private data class ActionPageFragmentToMobilePlaybackActivity(
    val assetId: String
  ) : NavDirections {
    /**
     * assetId is non-null, so the playback target always receives an "assetId" string.
     */
    override fun getActionId(): Int = R.id.action_pageFragment_to_mobilePlaybackActivity

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("assetId", this.assetId)
        return result
    }
  }

  private data class ActionPageFragmentToPageFragment(
    val contentId: String? = null,
    val page: ApiPageFolded? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_pageFragment_to_pageFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("contentId", this.contentId)
        // This uses the same Parcelable-then-Serializable choice as PageFragmentArgs.toBundle. If
        // ApiPageFolded is neither, the page is dropped from the arguments.
        if (Parcelable::class.java.isAssignableFrom(ApiPageFolded::class.java)) {
          result.putParcelable("page", this.page as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ApiPageFolded::class.java)) {
          result.putSerializable("page", this.page as Serializable?)
        }

        return result
    }
  }

  companion object {
    fun actionPageFragmentToLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_page_fragment_to_loginFragment)

    fun actionPageFragmentToSearchFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_pageFragment_to_searchFragment)

    fun actionPageFragmentToMoreFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_pageFragment_to_moreFragment)

    fun actionPageFragmentToMobilePlaybackActivity(assetId: String): NavDirections =
        ActionPageFragmentToMobilePlaybackActivity(assetId)

    /**
     * Both arguments default to null, so calling this with none opens a page fragment whose
     * fromBundle yields null contentId and null page.
     */
    fun actionPageFragmentToPageFragment(contentId: String? = null, page: ApiPageFolded? = null):
        NavDirections = ActionPageFragmentToPageFragment(contentId, page)
  }
}
