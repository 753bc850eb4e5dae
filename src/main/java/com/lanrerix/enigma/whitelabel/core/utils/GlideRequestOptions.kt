/*
 * Shares one Glide request option set that lets Glide choose its disk caching automatically.
 */
package com.lanrerix.enigma.whitelabel.core.utils

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

object GlideRequestOptions {

    val cacheRequestOptions = RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
}
