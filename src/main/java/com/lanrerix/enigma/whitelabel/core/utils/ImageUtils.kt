package com.lanrerix.enigma.whitelabel.core.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.lanrerix.enigma.whitelabel.core.R
import com.lanrerix.enigma.whitelabel.core.pagecomponents.ApiImage

class ImageUtils {

    companion object {

        /**
         * Crossfade length in milliseconds, used by every Glide load here.
         */
        private const val CROSSFADE_MILLIS = 200

        /**
         * Scales the image and resizes the view to make everything fit in a way that preserves the aspect ratio.
         * The position of the view will not be re-adjusted, so the top, right, bottom or left might be hidden behind other elements.
         * The aspect ratio of the view and the image will be the same.
         *
         * Examples for landscape:
         *   |######|  This illustrates an example where landscapeHeight=4.
         *   |######|  Neither the height nor the width will be more than 4px.
         *   |######|    If the image is of aspect ratio 2, the image will be of
         *   |######|              | ###### |
         *   44444444                 4444
         *
         * Examples for portrait:
         *   #|####|# This illustrates an example where portraitHeight=4.
         *   #|####|#   If the image is of aspect ratio 2, the image will be of
         *   #|####|#              | ###### |
         *                             4
         *
         * @param imageView View to put image (ApiImage param) into.
         * @param images Images to put into the view. If there are more images in the list, only the first element will be used.
         * @param aspectRatio Aspect ratio to adjust the image to.
         * @param landscapeHeight What the image and view height will be if the content is landscape. It won't be higher than this.
         * @param portraitHeight What the image and view height will be if the content is portrait. It won't be higher than this.
         * @return The width of the view.
         */
        fun selectAndLoadImage(imageView: ImageView, images: List<ApiImage>?, aspectRatio: AspectRatio, landscapeHeight: Int, portraitHeight: Int): Int {
            // A null or empty list still sizes the view and clears its image. Only the first image
            // is ever used.
            return if (!images.isNullOrEmpty()) loadScaledImageAndResizeView(imageView, images[0], aspectRatio, landscapeHeight, portraitHeight)
            else loadScaledImageAndResizeView(imageView, image = null, aspectRatio, landscapeHeight, portraitHeight)
        }

        /**
         * Loads the given image, sized to the screen width, into the image view with crossfade
         */
        fun loadImageForFullScreenWidth(imageView: ImageView, imageUrl: String, context: Context) {
            // The first value of the pair is used as the width. It is truncated to an Int in the w
            // query parameter.
            val desiredWidth = ScreenUtils.getScreenDimensionsInPixels(context).first.toFloat()

            // The view's own context drives the Glide request. The context parameter is used only
            // to measure the screen.
            Glide.with(imageView.context)
                    .load("${imageUrl}?w=${desiredWidth.toInt()}")
                    .transition(DrawableTransitionOptions.withCrossFade(CROSSFADE_MILLIS))
                    .apply(GlideRequestOptions.cacheRequestOptions)
                    .into(imageView)
        }

        /**
         * Scales the image and resizes the view to make everything fit in a way that preserves the aspect ratio.
         * The position of the view will not be re-adjusted, so the top, right, bottom or left might be hidden behind other elements.
         * The aspect ratio of the view and the image will be the same.
         *
         * Examples for landscape:
         *   |######|  This illustrates an example where landscapeHeight=4.
         *   |######|  Neither the height nor the width will be more than 4px.
         *   |######|    If the image is of aspect ratio 2, the image will be of
         *   |######|              | ###### |
         *   44444444                 4444
         *
         * Examples for portrait:
         *   #|####|# This illustrates an example where portraitHeight=4.
         *   #|####|#   If the image is of aspect ratio 2, the image will be of
         *   #|####|#              | ###### |
         *                             4
         *
         * @param imageView View to put image (ApiImage param) into.
         * @param image Image to put into the view.
         * @param aspectRatio Aspect ratio to adjust the image to.
         * @param landscapeHeight What the image and view height will be if the content is landscape. It won't be higher than this.
         * @param portraitHeight What the image and view height will be if the content is portrait. It won't be higher than this.
         * @return The width of the view.
         */
        private fun loadScaledImageAndResizeView(imageView: ImageView, image: ApiImage?, aspectRatio: AspectRatio, landscapeHeight: Int, portraitHeight: Int): Int {
            // A non-wide ratio picks portraitHeight, a wide one picks landscapeHeight. The width
            // is then derived from that height and truncated toward zero by toInt().
            val viewHeight = if (!aspectRatio.isWide()) portraitHeight else landscapeHeight
            val viewWidth = aspectRatio.getWidth(viewHeight.toFloat()).toInt()
            // The view is sized before any load starts, and also when there is no image.
            imageView.layoutParams.width = viewWidth
            imageView.layoutParams.height = viewHeight

            if (image != null) {
                // The h parameter requests the image at the view height. centerCrop then fills the
                // view and crops whatever overflows.
                Glide.with(imageView.context)
                    .load("${image.url}?h=${viewHeight}")
                    .transition(DrawableTransitionOptions.withCrossFade(CROSSFADE_MILLIS))
                    .apply(GlideRequestOptions.cacheRequestOptions)
                    .centerCrop()
                    .into(imageView)
            } else {
                // Clears whatever image the view showed before, so stale content is not left
                // behind.
                imageView.setImageBitmap(null)
            }

            // Callers get the computed width, which may be smaller than the exact ratio because of
            // truncation.
            return viewWidth
        }

        /**
         * Scales the image and resizes the view to make everything fit in a way that preserves the aspect ratio.
         * The position of the view will not be re-adjusted, so the top, right, bottom or left might be hidden behind other elements.
         * The aspect ratio of the view and the image will be the same.
         *
         * Examples for landscape:
         *   |######|  This illustrates an example where landscapeHeight=4.
         *   |######|  Neither the height nor the width will be more than 4px.
         *   |######|    If the image is of aspect ratio 2, the image will be of
         *   |######|              | ###### |
         *   44444444                 4444
         *
         * Examples for portrait:
         *   #|####|# This illustrates an example where portraitHeight=4.
         *   #|####|#   If the image is of aspect ratio 2, the image will be of
         *   #|####|#              | ###### |
         *                             4
         *
         * @param imageView View to put image (ApiImage param) into.
         * @param image Image to put into the view.
         * @param aspectRatio Aspect ratio to adjust the image to.
         * @param widthWhenLandscape The width if the aspect ratio is wide.
         * @param heightWhenPortrait The height if the aspect ratio is not wide.
         * @return The width of the view.
         */
        fun loadScaledImageAndResizeViewForMaxWidthAndHeight(imageView: ImageView, image: ApiImage?, aspectRatio: AspectRatio, widthWhenLandscape : Int, heightWhenPortrait : Int): Int {
            val viewWidth: Int
            val viewHeight: Int
            // Wide content fixes the width and derives the height. Otherwise the height is fixed
            // and the width derived. Both results are truncated by toInt().
            if (aspectRatio.isWide()) {
                viewWidth = widthWhenLandscape
                viewHeight = aspectRatio.getHeight(widthWhenLandscape.toFloat()).toInt()

            } else {
                viewHeight = heightWhenPortrait
                viewWidth = aspectRatio.getWidth(heightWhenPortrait.toFloat()).toInt()
            }
            imageView.layoutParams.width = viewWidth
            imageView.layoutParams.height = viewHeight

            if (image != null) {
                // The request always asks for the image by height, even when the width was the
                // fixed dimension.
                Glide.with(imageView.context)
                    .load("${image.url}?h=${viewHeight}")
                    .transition(DrawableTransitionOptions.withCrossFade(CROSSFADE_MILLIS))
                    .apply(GlideRequestOptions.cacheRequestOptions)
                    .centerCrop()
                    .into(imageView)
            } else {
                imageView.setImageBitmap(null)
            }

            return viewWidth
        }

        /**
         * Loads the image into the image view.
         * @param imageUrl The link to the image
         * @param imageView The view to load the image into
         */
        fun loadUrlIntoImageView(imageUrl: String, imageView: ImageView) {
            Glide.with(imageView.context)
                    .load(imageUrl)
                    .transition(DrawableTransitionOptions.withCrossFade(CROSSFADE_MILLIS))
                    .apply(GlideRequestOptions.cacheRequestOptions)
                    .into(imageView)
        }

        /**
         * Loads the image into the image view.
         * Adds an "w" argument to the urls, so the image can be resized if present in the fetcher.
         * @param imageUrl The link to the image
         * @param imageView The view to load the image into
         * @param width The width of the image
         */
        fun loadUrlIntoImageView(imageUrl: String, imageView: ImageView, width: Int) {
            // Unlike the overload above, this one shows a placeholder colour while the image
            // loads.
            Glide.with(imageView.context)
                .load("${imageUrl}?w=${width}")
                .placeholder(R.color.image_placeholder_background_color)
                .transition(DrawableTransitionOptions.withCrossFade(CROSSFADE_MILLIS))
                .apply(GlideRequestOptions.cacheRequestOptions)
                .into(imageView)
        }

        /**
         * Returns the url of the first Api image with the corresponding [type] from [imageList].
         * If the image type wasn't found returns the url of the first element on the list or null if that doesn't exist either
         */
        fun getImageUrlWithTypeFromList(imageList: List<ApiImage>?, type: String): String? {
            // A null or empty list yields null.
            return if (imageList.isNullOrEmpty()) {
                null
            } else {
                // When no image matches the type, the first image's URL is used. So any non-empty
                // list produces that image's URL.
                imageList.firstOrNull { it.type == type }?.url
                    ?: imageList.first().url
            }
        }

        /**
         * Returns the ApiImage with the corresponding [type] from [imageList].
         * If the image type wasn't found and [shouldUseAnyOldImageIfWeCantFindOneWithTheType] is set, the first element in the list will be returned.
         * Otherwise, or if the first element doesn't exist, null will be returned.
         */
        fun getApiImageWithTypeFromList(imageList: List<ApiImage>?, type: String, shouldUseAnyOldImageIfWeCantFindOneWithTheType : Boolean): ApiImage? {
            // A null list yields null. The first image whose type matches wins.
            var result: ApiImage? = imageList?.firstOrNull { it.type == type }
            // The fallback to the first image applies only when the flag is set and the list is
            // non-empty.
            if(result == null && shouldUseAnyOldImageIfWeCantFindOneWithTheType) {
                if(!imageList.isNullOrEmpty()) {
                    result = imageList.first()
                }
            }
            return result
        }
    }
}
