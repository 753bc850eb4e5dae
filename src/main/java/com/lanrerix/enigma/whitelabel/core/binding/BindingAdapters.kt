/*
 * Provides the data-binding adapters that layouts reach through custom attributes. Image URLs are
 * loaded with Glide using shared cache options. Color strings are parsed with Color.parseColor and
 * applied to text, hints, underlines, backgrounds and tints, and a nullable flag switches
 * visibility. Each adapter is a @JvmStatic function on one object, so generated binding code can
 * call it directly. A null value leaves the view as it was, except for visibility, where null
 * hides the view.
 */
package com.lanrerix.enigma.whitelabel.core.binding

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.lanrerix.enigma.whitelabel.core.pagecomponents.ApiImage
import com.lanrerix.enigma.whitelabel.core.utils.GlideRequestOptions
import com.lanrerix.enigma.whitelabel.core.utils.ImageUtils

object BindingAdapters {
    @BindingAdapter("imageUrl")
    @JvmStatic
    fun bindImageResource(imageView: ImageView, imageUrl: String?) {
        // Loads the image with a 200 ms cross-fade; with a null URL nothing is requested, so
        // whatever the view already shows stays.
        imageUrl?.let {
            Glide.with(imageView.context)
                    .load(imageUrl)
                    .apply(GlideRequestOptions.cacheRequestOptions)
                    .transition(DrawableTransitionOptions.withCrossFade(200))
                    .into(imageView)
        }
    }

    @BindingAdapter("imageUrlFullWidth")
    @JvmStatic
    fun bindImageResourceFullWidth(imageView: ImageView, apiImage: ApiImage?) {
        apiImage?.let {
            // A null url becomes an empty string before loading, so only a null ApiImage skips the
            // call.
            val url = apiImage.url ?: ""
            ImageUtils.loadImageForFullScreenWidth(imageView, url, imageView.context)

        }
    }

    @BindingAdapter("imageUrlNoCrop")
    @JvmStatic
    fun bindImageResourceNoCrop(imageView: ImageView, imageUrl: String?) {
        imageUrl?.let {
            Glide.with(imageView.context)
                    .load(imageUrl)
                    .apply(GlideRequestOptions.cacheRequestOptions)
                    .transition(DrawableTransitionOptions.withCrossFade(200))
                    .into(imageView)
        }
    }


    /**
     * Same request as imageUrl, but without the cross-fade and with a centre crop added.
     */
    @BindingAdapter("imageUrl_noAnim")
    @JvmStatic
    fun bindImageResourceNoAnimation(imageView: ImageView, imageUrl: String?) {
        imageUrl?.let {
            Glide.with(imageView.context)
                    .load(imageUrl)
                    .apply(GlideRequestOptions.cacheRequestOptions)
                    .centerCrop()
                    .into(imageView)
        }
    }

    @BindingAdapter("text_color")
    @JvmStatic
    fun setTextColor(textView: TextView, color: String?) {
        color?.let {
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so a
            // bad value makes binding fail.
            textView.setTextColor(Color.parseColor(it))
        }
    }

    @BindingAdapter("hint_color")
    @JvmStatic
    fun setHintTextColor(textView: TextView, color: String?) {
        color?.let {
            textView.setHintTextColor(Color.parseColor(it))
        }

    }

    @BindingAdapter("underline_color")
    @JvmStatic
    fun setTextUnderlineColor(textView: TextView, color: String?) {
        color?.let {
            val background = textView.background
            // SRC_ATOP paints the color only where the existing background drawable already has
            // pixels, keeping its shape.
            background.setColorFilter(Color.parseColor(it), PorterDuff.Mode.SRC_ATOP)
            textView.background = background
        }
    }

    @BindingAdapter("background_color")
    @JvmStatic
    fun setLayoutBackgroundColor(button: View, color: String?) {
        color?.let {
            button.setBackgroundColor(Color.parseColor(it))
        }
    }

    @BindingAdapter("drawable_tint")
    @JvmStatic
    fun setDrawableTint(imageView: ImageView, color: String?) {
        color?.let {
            imageView.setColorFilter(Color.parseColor(it))
        }
    }

    @BindingAdapter("visible")
    @JvmStatic
    fun setVisibility(view: View, shouldBeVisible: Boolean?) {
        //View.VISIBLE if [shouldBeVisible] is true, otherwise View.GONE
        when (shouldBeVisible) {
            // Null and false both fall to GONE, so the hidden view also gives up its layout space.
            true -> {
                view.visibility = View.VISIBLE
            }
            else -> {
                view.visibility = View.GONE
            }
        }
    }
}
