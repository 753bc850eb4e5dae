/*
 * Builds the navigation action from the search screen to the page screen, packing an optional
 * content id and an optional folded page into the argument Bundle. The data class is private, so
 * callers get it only through the companion factory, typed as NavDirections.
 */
package com.lanrerix.enigma.whitelabel.mobile.search

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lanrerix.enigma.whitelabel.core.pagecomponents.ApiPageFolded
import com.lanrerix.enigma.whitelabel.mobile.R
import java.io.Serializable

class SearchFragmentDirections private constructor() {
  private data class ActionSearchFragmentToPageFragment(
    val contentId: String? = null,
    val page: ApiPageFolded? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_searchFragment_to_pageFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
        val result = Bundle()
        // A null contentId is still written under its key, as a null value.
        result.putString("contentId", this.contentId)
        // The key used for the page depends on whether ApiPageFolded implements Parcelable or
        // Serializable, checked at runtime. If it implements neither, "page" is left out of the
        // Bundle and only contentId is passed.
        if (Parcelable::class.java.isAssignableFrom(ApiPageFolded::class.java)) {
          result.putParcelable("page", this.page as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ApiPageFolded::class.java)) {
          result.putSerializable("page", this.page as Serializable?)
        }
        return result
    }
  }

  companion object {
    fun actionSearchFragmentToPageFragment(contentId: String? = null, page: ApiPageFolded? = null):
        NavDirections = ActionSearchFragmentToPageFragment(contentId, page)
  }
}
