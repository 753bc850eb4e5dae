/*
 * Binds a details card inside an Epoxy list and turns it into its own lifecycle owner, so
 * data-binding and LiveData observers run only while the card is attached. On attach it sizes the
 * hero image and wires the play, login, share and favourites buttons to the view model and action
 * handler. It then fills the tags and participants, and, if the asset has a trailer, starts that
 * trailer over the image and registers with ResumeTracker. The tracker then calls pause and
 * resume, and the trailer mute state is kept in SharedPreferences under "trailer_volume_enabled".
 * Detaching destroys the lifecycle, unregisters from the tracker and stops the trailer.
 */
package com.lanrerix.enigma.whitelabel.mobile.page

import android.content.SharedPreferences
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.Observer

import com.airbnb.epoxy.DataBindingEpoxyModel
import com.airbnb.epoxy.EpoxyModelClass
import com.lanrerix.enigma.whitelabel.core.api.model.config.presenter.Theme
import com.lanrerix.enigma.whitelabel.core.pagecomponents.ApiAssetCard
import com.lanrerix.enigma.whitelabel.core.pagecomponents.ApiLoginAction
import com.lanrerix.enigma.whitelabel.core.pagecomponents.ApiPlayAssetIdAction
import com.lanrerix.enigma.whitelabel.core.pagecomponents.ApiShareAction
import com.lanrerix.enigma.whitelabel.core.pagecomponents.IActionHandler
import com.lanrerix.enigma.whitelabel.core.playback.IVideoComponentHelper
import com.lanrerix.enigma.whitelabel.core.translations.ITextProvider
import com.lanrerix.enigma.whitelabel.core.utils.Resumable
import com.lanrerix.enigma.whitelabel.core.utils.ResumeTracker
import com.lanrerix.enigma.whitelabel.core.utils.ScreenUtils
import com.lanrerix.enigma.whitelabel.core.viewModel.DetailsComponentViewModel
import com.lanrerix.enigma.whitelabel.core.views.PlayerViewControls
import com.lanrerix.enigma.whitelabel.core.views.VideoPlayerView
import com.lanrerix.enigma.whitelabel.mobile.BR
import com.lanrerix.enigma.whitelabel.mobile.R

@EpoxyModelClass(layout = R.layout.view_detailscard)
class DetailsCardEpoxyModel(
        private val apiAssetCard: ApiAssetCard,
        val textProvider: ITextProvider,
        val actionHandler: IActionHandler,
        val theme: Theme?,
        val viewModel: DetailsComponentViewModel,
        private val userPreferences: SharedPreferences,
        private val videoComponentHelper: IVideoComponentHelper,
        private val resumeTracker: ResumeTracker
) : DataBindingEpoxyModel(), LifecycleOwner, Resumable {
    /**
     * Starts in INITIALIZED; observers registered with this owner only receive values once attach
     * moves it to STARTED.
     */
    private val lifecycleRegistry = LifecycleRegistry(this)

    /**
     * Stays null until a card with a trailer id is attached, so the trailer helpers below do
     * nothing through their safe calls until then.
     */
    var mainView: View? = null

    override fun setDataBindingVariables(binding: ViewDataBinding) {
        // Makes the layout's LiveData bindings follow this card's lifecycle rather than the host
        // screen's.
        binding.lifecycleOwner = this
        binding.setVariable(BR.theme, theme)
        binding.setVariable(BR.viewModel, viewModel)
    }

    override fun onViewAttachedToWindow(holder: DataBindingHolder) {
        super.onViewAttachedToWindow(holder)
        lifecycleRegistry.currentState = Lifecycle.State.STARTED

        val imageView = holder.dataBinding.root.findViewById<ImageView>(R.id.detail_image)
        // Width is the full screen width in pixels; height comes from the view model's aspect
        // ratio for that width and becomes 0 while the ratio LiveData has no value.
        val imageWidth = ScreenUtils.getScreenDimensionsInPixels(imageView.context).first.toFloat()
        val imageHeight = viewModel.getDetailImageAspectRatio().value?.getHeight(imageWidth)

        // Set image dimensions
        imageView.layoutParams.width = imageWidth.toInt()
        imageView.layoutParams.height = imageHeight?.toInt() ?: 0

        // Play and subscription stuff
        viewModel.playButtonData.observe(this, Observer {
            holder.dataBinding.root.findViewById<Button>(R.id.play_button)
                    .setOnClickListener {
                        ApiPlayAssetIdAction(viewModel.nextEpisodeToWatchAssetId.value
                                                ?: apiAssetCard.assetId)
                                .getHandled(actionHandler)
                    }
            holder.dataBinding.root.findViewById<Button>(R.id.login_button)
                    .setOnClickListener { ApiLoginAction().getHandled(actionHandler) }
            holder.dataBinding.root.findViewById<ImageView>(R.id.share_button).setOnClickListener {
                ApiShareAction(
                        viewModel.nextEpisodeToWatchAssetId.value ?: apiAssetCard.assetId
                ).getHandled(actionHandler)
            }
        })

        // Favourites stuff
        viewModel.shouldShowFavoritesButton.observe(this,
            {
                // True keeps the button INVISIBLE, so it holds its space, and false removes it
                // with GONE; it only becomes VISIBLE when isAddedToFavourites emits, and a later
                // true here hides it again.
                if(it) {
                    holder.dataBinding.root.findViewById<ImageView>(R.id.favourites_button).visibility = View.INVISIBLE
                } else holder.dataBinding.root.findViewById<ImageView>(R.id.favourites_button).visibility = View.GONE
            })
        viewModel.isAddedToFavourites.observe(this,{ isAdded ->
            holder.dataBinding.root.findViewById<ImageView>(R.id.favourites_button).visibility = View.VISIBLE

            if(isAdded)
                holder.dataBinding.root.findViewById<ImageView>(R.id.favourites_button)
                        .setImageResource(R.drawable.ic_added_to_favourites)
            else holder.dataBinding.root.findViewById<ImageView>(R.id.favourites_button)
                    .setImageResource(R.drawable.ic_not_added_to_favourites)
        })
        holder.dataBinding.root.findViewById<ImageView>(R.id.favourites_button)
                .setOnClickListener { viewModel.favouritesButtonClicked() }

        // Tags and participants are filled on every attach, before the trailer check, so cards
        // without a trailer still get them.
        DetailsComponentViewModel.addTags(apiAssetCard,
                holder.dataBinding.root.findViewById(R.id.tags), actionHandler)
        addParticipants(holder.dataBinding.root.findViewById(R.id.participants))

        // Cards without a trailer id stop here, leaving mainView unset and never registering with
        // the tracker.
        if (apiAssetCard.trailerAssetId.isNullOrEmpty()) return

        mainView = holder.dataBinding.root

        // The trailer view gets exactly the image's size so it can sit over the cover image.
        with(mainView?.findViewById<VideoPlayerView>(R.id.details_trailer_view)) {
            this?.layoutParams?.width = imageWidth.toInt()
            this?.layoutParams?.height = imageHeight?.toInt() ?: 0
        }
        // Hide the general mute button because the trailer has its own toggle
        mainView?.findViewById<ImageView>(R.id.mute_toggle)?.visibility = View.GONE

        val trailerAssetId = apiAssetCard.trailerAssetId
        // Re-reads the id into a local so it smart-casts to a non-null String for setAssetAndPlay.
        if (trailerAssetId != null) {
            mainView?.findViewById<ImageView>(R.id.trailer_mute_toggle)?.visibility = View.GONE

            mainView?.findViewById<VideoPlayerView>(R.id.details_trailer_view)?.setCoverImage(
                mainView?.findViewById(R.id.detail_image)
            )
            // From here on the tracker can call pause and resume on this model until detach
            // removes it.
            resumeTracker.addResumable(this)

            mainView?.findViewById<VideoPlayerView>(R.id.details_trailer_view)?.setAssetAndPlay(
                trailerAssetId, videoComponentHelper)

            // Passes the stored flag, defaulting to true, straight in as shouldBeMuted.
            setSoundAndMuteButtonIcon(
                userPreferences.getBoolean("trailer_volume_enabled", true))

            mainView?.findViewById<ImageView>(R.id.trailer_mute_toggle)?.setOnClickListener {
                toggleMute()
            }
        }
    }

    /**
     * Shows the trailer toggle, then either sets the volume-off icon and mutes the player or sets
     * the volume-on icon and enables sound.
     */
    private fun setSoundAndMuteButtonIcon(shouldBeMuted: Boolean){
        mainView?.findViewById<ImageView>(R.id.trailer_mute_toggle)?.visibility = View.VISIBLE
        if (shouldBeMuted) {
            mainView?.findViewById<ImageView>(R.id.trailer_mute_toggle)?.setImageDrawable(
                mainView?.findViewById<ImageView>(R.id.trailer_mute_toggle)?.context?.getDrawable(
                    R.drawable.ic_volume_off))
            mainView?.findViewById<VideoPlayerView>(R.id.details_trailer_view)?.muteSound()
        } else {
            mainView?.findViewById<ImageView>(R.id.trailer_mute_toggle)?.setImageDrawable(
                mainView?.findViewById<ImageView>(R.id.trailer_mute_toggle)?.context?.getDrawable(
                    R.drawable.ic_volume_on))
            mainView?.findViewById<VideoPlayerView>(R.id.details_trailer_view)?.enableSound()
        }
    }

    /**
     * Applies the inverse of the stored flag to the player, then stores the flipped flag. With the
     * default true: sound enabled with the volume-on icon, flag saved as false. On the next tap:
     * muted, flag saved as true.
     */
    internal fun toggleMute() {
        val userVolumeUnmuted = userPreferences.getBoolean(
            "trailer_volume_enabled", true)

        setSoundAndMuteButtonIcon(shouldBeMuted = !userVolumeUnmuted)

        if (!userVolumeUnmuted) {
            // apply() writes asynchronously, so a read right after toggling may still see the old
            // value only if it comes from another preferences instance.
            with (userPreferences.edit()) {
                putBoolean("trailer_volume_enabled", true)
                apply()
            }
        } else {
            with (userPreferences.edit()) {
                putBoolean("trailer_volume_enabled", false)
                apply()
            }
        }
    }

    /**
     * Replays the card's trailer through the same helper; the trailing true argument differs from
     * the first play on attach.
     */
    override fun resume() {
        mainView?.findViewById<VideoPlayerView>(R.id.details_trailer_view)?.setAssetAndPlay(
            apiAssetCard.trailerAssetId ?: "", videoComponentHelper, true)
    }

    /**
     * Safe-casts the trailer view to PlayerViewControls; if the cast fails or there is no view,
     * pausing does nothing.
     */
    override fun pause() {
        (mainView?.findViewById<VideoPlayerView>(R.id.details_trailer_view) as? PlayerViewControls)?.requestStopVideo(true)
    }

    /**
     * Builds one paragraph per participant function. groupBy keeps the order in which functions
     * first appear, so Director A, Actor B, Director C renders "Director   A, C", then "Actor
     * B". A null function shows as "null" before its spaces.
     */
    private fun addParticipants(textView: TextView?) {
        if(!apiAssetCard.participants.isNullOrEmpty()) {
            val participantsWithLabel: SpannableStringBuilder = with(
                    apiAssetCard.participants?.groupBy { it.function }?.entries?.map { it.key to it.value }) {
                val sb = SpannableStringBuilder()
                this?.forEach { (function, participants) ->
                    sb.append(
                        function?.capitalize().plus("   "),
                        StyleSpan(Typeface.BOLD),
                        0
                    )
                    participants.forEachIndexed { index, participant ->
                        sb.append(participant.name.toString(), object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                participant.action?.getHandled(actionHandler)
                            }
                        }, 0)
                        // Names are comma-separated; after the last name of a group a line
                        // separator plus a half-size newline adds a smaller gap before the next
                        // function.
                        if (index < participants.size - 1) {
                            sb.append(", ")
                        } else {
                            sb.append(System.lineSeparator())
                            sb.append(
                                "\n",
                                RelativeSizeSpan(0.5f),
                                0
                            )
                        }
                    }
                }
                sb
            }

            // LinkMovementMethod is what lets the ClickableSpans receive taps in a TextView.
            textView?.movementMethod = LinkMovementMethod.getInstance()
            textView?.text = participantsWithLabel
            textView?.visibility = View.VISIBLE
        } else {
            textView?.visibility = View.GONE
        }
    }

    override fun onViewDetachedFromWindow(holder: DataBindingHolder) {
        super.onViewDetachedFromWindow(holder)
        // DESTROYED makes LiveData drop the observers added on attach, so stale holders stop
        // receiving updates.
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED

        resumeTracker.removeResumable(this)
        // Stops the trailer even if the tracker's pause was never called.
        with(mainView?.findViewById<VideoPlayerView>(R.id.details_trailer_view) as? PlayerViewControls) {
            this?.requestStopVideo(true)
        }
    }

    override fun getLifecycle(): Lifecycle {
        return lifecycleRegistry
    }

    /**
     * Returns the same layout named in the EpoxyModelClass annotation.
     */
    override fun getDefaultLayout(): Int {
        return R.layout.view_detailscard
    }
}
