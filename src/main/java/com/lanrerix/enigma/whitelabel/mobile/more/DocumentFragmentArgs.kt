/*
 * Carries the two required string arguments of the document screen in a Bundle. toBundle writes
 * them under fixed keys, and fromBundle reads them back and rejects bad input. The key strings
 * must match in both methods.
 */
package com.lanrerix.enigma.whitelabel.mobile.more

import android.os.Bundle
import androidx.navigation.NavArgs

data class DocumentFragmentArgs(
    val documentId: String,
    val customDocumentName: String
) : NavArgs {

    @Suppress("UNCHECKED_CAST")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("documentId", this.documentId)
        result.putString("customDocumentName", this.customDocumentName)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DocumentFragmentArgs {
            // Setting the class loader before any read lets the Bundle unparcel its contents with
            // this app's classes.
            bundle.setClassLoader(DocumentFragmentArgs::class.java.classLoader)
            val __documentId: String?
            if (bundle.containsKey("documentId")) {
                __documentId = bundle.getString("documentId")
                if (__documentId == null) {
                    throw IllegalArgumentException("Argument \"documentId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"documentId\" is missing and does not have an android:defaultValue")
            }
            val __customDocumentName: String?
            if (bundle.containsKey("customDocumentName")) {
                __customDocumentName = bundle.getString("customDocumentName")
                if (__customDocumentName == null) {
                    throw IllegalArgumentException("Argument \"customDocumentName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"customDocumentName\" is missing and does not have an android:defaultValue")
            }
            // This line runs only when both values are non-null, so smart casts pass them as
            // String.
            return DocumentFragmentArgs(__documentId, __customDocumentName)
        }
    }
}
