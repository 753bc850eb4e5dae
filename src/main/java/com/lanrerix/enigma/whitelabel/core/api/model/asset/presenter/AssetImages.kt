/*
 * Chooses one image per orientation and builds its URL. getImageUrl calls getImage, which asks
 * getImageWithOrientation for the widest image whose orientation matches case-insensitively.
 */
package com.lanrerix.enigma.whitelabel.core.api.model.asset.presenter

import android.os.Parcelable
import java.util.Collections
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AssetImages (
    val images: List<Image>
) : Parcelable {

    fun getImageUrl(orientation:String, presentationWidth:Int?):String?{
        val image = getImage(orientation)
        val url = image?.url
        // With a width of 300 and a found URL, the result is that URL followed by ?w=300; a null
        // width returns the URL unchanged, and no image gives null.
        return if (presentationWidth == null || url == null) {
            url
        } else {
            url + "?w=$presentationWidth"
        }
    }

    fun getImage(orientation:String):Image?{
        val image = getImageWithOrientation(orientation)
        // With no match in that orientation, the first image is used whatever its orientation; an
        // empty list gives null.
        return if (image == null) {
            if(images.isNotEmpty()){
                images[0]
            } else {
                null
            }
        } else {
            image
        }
    }

    private fun getImageWithOrientation(orientation:String):Image?{
        val filteredImages = ArrayList<Image>()
        if(images.isNotEmpty()){
            for(img in images){
                if(orientation.equals(img.orientation, true)){
                    filteredImages.add(img)
                }
            }
        }
        if(filteredImages.isEmpty())
            return null
        else
            return Collections.max(filteredImages, Comparator { obj, other ->
                when {
                    obj.width < other.width -> -1
                    obj.width == other.width -> 0
                    else -> 1
                }
            })
    }
}
