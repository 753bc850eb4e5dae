/*
 * Carries the page fragment's two optional arguments to and from a Bundle under the keys
 * "contentId" and "page". fromBundle reads back what toBundle writes and yields null for any key
 * that is absent, so both methods must agree on the key names.
 */
package com.lanrerix.enigma.whitelabel.mobile.page

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.lanrerix.enigma.whitelabel.core.pagecomponents.ApiPageFolded

import java.io.Serializable

data class PageFragmentArgs(
  val contentId: String? = null,
  val page: ApiPageFolded? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("contentId", this.contentId)
    // The page is stored as a Parcelable if ApiPageFolded implements it, or else as a
    // Serializable. If it implements neither, the page is left out of the bundle without an error.
    if (Parcelable::class.java.isAssignableFrom(ApiPageFolded::class.java)) {
      result.putParcelable("page", this.page as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ApiPageFolded::class.java)) {
      result.putSerializable("page", this.page as Serializable?)
    }

    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PageFragmentArgs {
      // Setting the class loader first lets the bundle unmarshal the ApiPageFolded value when
      // "page" is read.
      bundle.classLoader = PageFragmentArgs::class.java.classLoader
      val __contentId : String?
      if (bundle.containsKey("contentId")) {
        __contentId = bundle.getString("contentId")
      } else {
        __contentId = null
      }
      val __page : ApiPageFolded?
      if (bundle.containsKey("page")) {
        // Unlike toBundle, reading throws when ApiPageFolded is neither Parcelable nor
        // Serializable.
        if (Parcelable::class.java.isAssignableFrom(ApiPageFolded::class.java) ||
            Serializable::class.java.isAssignableFrom(ApiPageFolded::class.java)) {
          __page = bundle.get("page") as ApiPageFolded?
        } else {
          throw UnsupportedOperationException(ApiPageFolded::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __page = null
      }
      return PageFragmentArgs(__contentId, __page)
    }
  }
}
