/*
 * Binds one channel card in the channel picker. A selected card is scaled up, raised and given the
 * selected margins; any other card is reset to normal size. The card shows the first program's
 * image with a channel logo, or the channel's cover when no program image exists. It then sets the
 * title and a time range whose progress bar shows how much of the program has passed, and finally
 * sets up tapping to play the channel. Each view property is set or cleared on every bind, so a
 * recycled view keeps nothing from an earlier channel.
 */
package com.lanrerix.enigma.whitelabel.mobile.page

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyModel
import com.lanrerix.enigma.whitelabel.core.TimeUtils
import com.lanrerix.enigma.whitelabel.core.api.model.config.presenter.Theme
import com.lanrerix.enigma.whitelabel.core.pagecomponents.ApiEpgChannel
import com.lanrerix.enigma.whitelabel.core.pagecomponents.ApiAssetCard
import com.lanrerix.enigma.whitelabel.core.pagecomponents.ApiPlayAssetIdAction
import com.lanrerix.enigma.whitelabel.core.pagecomponents.IActionHandler
import com.lanrerix.enigma.whitelabel.core.utils.AspectRatio
import com.lanrerix.enigma.whitelabel.core.utils.ImageUtils
import com.lanrerix.enigma.whitelabel.mobile.R
import org.joda.time.DateTime

class ChannelPickerCardEpoxyModel(
    private val apiEpgChannel: ApiEpgChannel,
    private val actionHandler: IActionHandler,
    private val theme: Theme?
) : EpoxyModel<View>() {
    /**
     * Selected and original values are both applied, in opposite branches, so a recycled card
     * never keeps another channel's enlarged look.
     */
    private val SELECTED_SCALE_X = 1.3F
    private val SELECTED_SCALE_Y = 1.3F
    private val SELECTED_ELEVATION = 5F
    private val ORIGINAL_SCALE_X = 1F
    private val ORIGINAL_SCALE_Y = 1F
    private val ORIGINAL_ELEVATION = 1F
    /**
     * Bounds passed to the logo loader: the largest width for a landscape logo and the largest
     * height for a portrait one.
     */
    private val LANDSCAPE_MAX_WIDTH_PIXELS = 150
    private val PORTRAIT_MAX_HEIGHT_PIXELS = 100

    override fun bind(view: View) {
        if (apiEpgChannel.currentlySelected) {
            view.scaleX = SELECTED_SCALE_X
            view.scaleY = SELECTED_SCALE_Y
            view.elevation = SELECTED_ELEVATION

            val margin =
                view.resources.getDimension(R.dimen.channelpicker_selected_channel_margins).toInt()
            // The safe cast means margins are only changed when the params are
            // RecyclerView.LayoutParams; any other type is left untouched.
            view.layoutParams.run {
                (this as? RecyclerView.LayoutParams)?.marginEnd = margin
                (this as? RecyclerView.LayoutParams)?.marginStart = margin
            }
        } else {
            view.scaleX = ORIGINAL_SCALE_X
            view.scaleY = ORIGINAL_SCALE_Y
            view.elevation = ORIGINAL_ELEVATION

            val margin =
                view.resources.getDimension(R.dimen.channelpicker_nonselected_channel_margins)
                    .toInt()
            view.layoutParams.run {
                (this as? RecyclerView.LayoutParams)?.marginEnd = margin
                (this as? RecyclerView.LayoutParams)?.marginStart = margin
            }
        }

        // Only the first program is used; a null or empty list gives null, which leads to the
        // cover image and the channel's own title below.
        val apiAssetCard: ApiAssetCard? = apiEpgChannel.programs?.firstOrNull()
        // Both images are cleared and the logo hidden first, so a recycled view shows neither
        // stale image while loading or when no image applies.
        view.findViewById<ImageView>(R.id.card_image).setImageDrawable(null)
        view.findViewById<ImageView>(R.id.channel_logo).setImageDrawable(null)
        view.findViewById<ImageView>(R.id.channel_logo).visibility = View.GONE

        if (apiAssetCard != null && !apiAssetCard?.images.isNullOrEmpty()) {
            // Only the first program image is used, and a null URL becomes an empty string.
            val imageUrl: String = apiAssetCard?.images?.get(0)?.url ?: ""

            val cardWidth =
                view.context.resources.getDimension(R.dimen.channelpicker_live_event_image_card_width).toInt()
            ImageUtils.loadUrlIntoImageView(imageUrl, view.findViewById(R.id.card_image), cardWidth)

            // The logo appears only in this program-image branch; in the cover branch it stays
            // hidden.
            if (!apiEpgChannel.channel.images.isNullOrEmpty()) {
                view.findViewById<ImageView>(R.id.channel_logo).visibility = View.VISIBLE
                val logoImageWithTypeFromList =
                    ImageUtils.getApiImageWithTypeFromList(apiEpgChannel.channel.images, "logo", true)
                logoImageWithTypeFromList?.let {
                    ImageUtils.loadScaledImageAndResizeViewForMaxWidthAndHeight(
                        view.findViewById<ImageView>(R.id.channel_logo),
                        logoImageWithTypeFromList,
                        AspectRatio("${logoImageWithTypeFromList.width}:${logoImageWithTypeFromList.height}"),
                        LANDSCAPE_MAX_WIDTH_PIXELS,
                        PORTRAIT_MAX_HEIGHT_PIXELS
                    )
                }
            }
        } else if(!apiEpgChannel.channel.images.isNullOrEmpty()) {
            val coverUrl =
                ImageUtils.getImageUrlWithTypeFromList(apiEpgChannel.channel.images, "cover")
                    ?: ""
            ImageUtils.loadUrlIntoImageView(coverUrl, view.findViewById(R.id.card_image))
        }

        // Falls back to the channel title when there is no first program or it has no title.
        view.findViewById<TextView>(R.id.card_title).text = apiAssetCard?.title
            ?: apiEpgChannel.channel.title
        view.findViewById<TextView>(R.id.card_title).setTextColor(Color.WHITE)

        val startTimeISOString = apiAssetCard?.startTime
        val endTimeISOString = apiAssetCard?.endTime
        // Both times are needed; if either is missing, the progress bar is hidden and the time
        // text is blanked.
        if (startTimeISOString.isNullOrEmpty() || endTimeISOString.isNullOrEmpty()) {
            view.findViewById<ProgressBar>(R.id.channelpicker_progressbar)?.visibility = View.GONE
            view.findViewById<TextView>(R.id.card_start_end_time).text = ""

        } else {
            // Joda parses each time string and formats it in the default time zone, for example
            // "20:00 - 21:30".
            view.findViewById<TextView>(R.id.card_start_end_time).text =
                "${DateTime(apiAssetCard?.startTime).toString("HH:mm")} - " +
                        DateTime(apiAssetCard?.endTime).toString("HH:mm")
            view.findViewById<TextView>(R.id.card_title).setTextColor(Color.WHITE)
            view.findViewById<TextView>(R.id.card_start_end_time).setTextColor(Color.LTGRAY)

            view.findViewById<ProgressBar>(R.id.channelpicker_progressbar)?.visibility = View.VISIBLE
            // The progress fill is tinted with the theme's brand color, or white when there is no
            // theme.
            view.findViewById<ProgressBar>(R.id.channelpicker_progressbar)?.let {
                it.progressDrawable?.setColorFilter(
                    theme?.pBrandColor ?: Color.WHITE,
                    PorterDuff.Mode.SRC_IN
                )
            }

            // The toInt call below drops any fraction, so a value of 42.7 becomes progress 42.
            val percentPassed = TimeUtils.getPercentOfShowPassed(
                apiAssetCard?.startTime ?: "",
                apiAssetCard?.endTime ?: ""
            )

            view.findViewById<ProgressBar>(R.id.channelpicker_progressbar)
                ?.setProgress(percentPassed.toInt())
        }

        // The action being present is what enables the tap, but the tap plays an action built from
        // the channel's asset id.
        if (apiEpgChannel.channel.action != null) {
            view.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    ApiPlayAssetIdAction(apiEpgChannel.channel.assetId).getHandled(actionHandler)
                }
            })
        } else {
            // Cleared so a recycled card doesn't keep a listener for a different channel.
            view.setOnClickListener(null)
        }
    }

    override fun getDefaultLayout() = R.layout.view_channelpickercard
}
