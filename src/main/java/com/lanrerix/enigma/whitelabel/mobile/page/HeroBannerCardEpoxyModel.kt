/*
 * Renders one hero banner card in a carousel: its title, an optional description and an image
 * sized from the screen width, with a click that passes the card's action to the action handler.
 * For video banners with a trailer id, attaching the view adds a scroll listener to the carousel.
 * When scrolling stops with the card near the carousel's middle, the trailer plays and the model
 * registers with the resume tracker; any other scroll state unregisters it and stops the video.
 * The sound flag is stored in shared preferences under "trailer_volume_enabled", which defaults to
 * true, and every video call goes through mainView.
 */
package com.lanrerix.enigma.whitelabel.mobile.page

import android.content.SharedPreferences
import android.graphics.Color
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE

import androidx.recyclerview.widget.RecyclerView

import com.airbnb.epoxy.EpoxyModel
import com.lanrerix.enigma.whitelabel.core.api.model.config.presenter.Theme
import com.lanrerix.enigma.whitelabel.core.pagecomponents.ApiHeroBannerCard
import com.lanrerix.enigma.whitelabel.core.pagecomponents.IActionHandler
import com.lanrerix.enigma.whitelabel.core.playback.IVideoComponentHelper
import com.lanrerix.enigma.whitelabel.core.utils.AspectRatio
import com.lanrerix.enigma.whitelabel.core.utils.ImageUtils
import com.lanrerix.enigma.whitelabel.core.utils.Resumable
import com.lanrerix.enigma.whitelabel.core.utils.ResumeTracker
import com.lanrerix.enigma.whitelabel.mobile.R

import kotlinx.android.synthetic.main.view_herobannercard.view.*

class HeroBannerCardEpoxyModel(
    val apiHeroBannerCard: ApiHeroBannerCard,
    private val aspectRatio: AspectRatio,
    private val centered: Boolean,
    internal val actionHandler: IActionHandler,
    private val theme: Theme?,
    private val carousel: BaseCarousel,
    private val userPreferences: SharedPreferences,
    private val videoComponentHelper: IVideoComponentHelper,
    private val resumeTracker: ResumeTracker,
    private val isVideoBanner: Boolean
) : EpoxyModel<View>(), Resumable {
    // Set on each attach and not cleared on detach. Before the first attach it is null, so the
    // video calls do nothing and the centering check returns false.
    var mainView: View? = null

    override fun bind(view: View) {
        val heroTitle = view.hero_title
        heroTitle.text = apiHeroBannerCard.title
        if (apiHeroBannerCard.description.isNullOrEmpty()) {
            view.hero_description.visibility = GONE
        } else {
            view.hero_description.visibility = VISIBLE
            view.hero_description.text = apiHeroBannerCard.description
        }

        // Non-centered banners use 95% of the screen width, so a 1080 px wide screen passes 1026
        // px to aspectRatio.getHeight.
        val bannerWidthFactor = when (centered) {
            true -> 1f
            false -> 0.95f
        }

        val landscapeHeight = (aspectRatio.getHeight(
            view.context.resources.displayMetrics.widthPixels * bannerWidthFactor)
        ).toInt()
        val portraitHeight = (aspectRatio.getHeight(
            view.context.resources.displayMetrics.widthPixels * bannerWidthFactor)
        ).toInt()

        val imageWidth=
                ImageUtils.selectAndLoadImage(
                    view.herocard_image,
                    apiHeroBannerCard.images,
                    aspectRatio,
                    landscapeHeight,
                    portraitHeight)

        // Makes the title as wide as the image width that selectAndLoadImage returns, so the text
        // lines up with the image.
        view.hero_title.layoutParams.width = imageWidth
        // Bind always hides the toggle; only setSoundAndMuteButtonIcon shows it again.
        view.mute_toggle?.visibility=GONE

        // The action is read once per bind. If it is null, clicks do nothing.
        val action = apiHeroBannerCard.action
        view.setOnClickListener {
            action?.getHandled(actionHandler)
        }
        view.hero_title.setTextColor(theme?.pTextColor?: Color.WHITE)


    }
    // Also makes the toggle visible. True shows the volume-off icon and mutes the player; false
    // shows the volume-on icon and enables sound.
    private fun setSoundAndMuteButtonIcon(shouldBeMuted: Boolean) {
        mainView?.mute_toggle?.visibility= VISIBLE
        when (shouldBeMuted) {
            false -> {
                mainView?.mute_toggle?.setImageDrawable(mainView?.mute_toggle?.context?.getDrawable(
                    R.drawable.ic_volume_on))
                mainView?.video_player_view?.enableSound()
            }
            true -> {
                mainView?.mute_toggle?.setImageDrawable(mainView?.mute_toggle?.context?.getDrawable(
                    R.drawable.ic_volume_off))
                mainView?.video_player_view?.muteSound()
            }
        }
    }
    // Reads the stored flag, applies its negation to the button and player, then stores the
    // negation. For example, a stored true calls setSoundAndMuteButtonIcon(false), which turns
    // sound on, and then saves false.
    private fun toggleMute() {
        val preferenceOfMuteChoice = userPreferences.getBoolean("trailer_volume_enabled",true)
        setSoundAndMuteButtonIcon(!preferenceOfMuteChoice)


        if (preferenceOfMuteChoice){
            val editor = userPreferences.edit()
            editor.putBoolean("trailer_volume_enabled", false)
            editor.apply()
        } else {
            val editor = userPreferences.edit()
            editor.putBoolean("trailer_volume_enabled", true)
            editor.apply()
        }
    }
    override fun pause() {
        mainView?.video_player_view?.requestStopVideo()
    }

    // Restarts the trailer with force = true. A missing trailer id is passed as an empty string.
    override fun resume() {
        mainView?.video_player_view?.setAssetAndPlay(apiHeroBannerCard.trailerAssetId?:"",videoComponentHelper, force = true)
    }
    override fun onViewAttachedToWindow(view: View) {
        super.onViewAttachedToWindow(view)
        mainView = view
        view.mute_toggle?.visibility= GONE
        // Non-video banners stop here, so they get no scroll listener or toggle handler, and the
        // toggle stays hidden.
        if( ! isVideoBanner)
        { return } else {
            // A video banner without a trailer id is likewise left with no listener or handler.
            if(apiHeroBannerCard.trailerAssetId!=null) {
                view.video_player_view.setCoverImage(view.herocard_image)
                carousel.addOnScrollListener(scrollListener)
                setSoundAndMuteButtonIcon(userPreferences.getBoolean("trailer_volume_enabled",true))
                view.mute_toggle?.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        toggleMute()
                    }
                })
            }
        }
    }


    override fun onViewDetachedFromWindow(view: View) {
        super.onViewDetachedFromWindow(view)
        if( ! isVideoBanner)
        { return } else {
            // Removes the same listener instance that was added on attach, so a detached card no
            // longer reacts to carousel scrolling.
            carousel.removeOnScrollListener(scrollListener)
        }
    }


    // Adds half the view's width to its x, then requires that center to lie more than 200 px
    // inside both carousel edges. With a carousel at x 0 and width 1080, the center must fall
    // strictly between 200 and 880.
    fun thisHeroIsCenteredInCarouselAndVisible():Boolean{
        mainView?.let {
            val mainViewXCenter = it.x + it.width/2
            return (mainViewXCenter > (carousel.x +200) &&
                    mainViewXCenter < ((carousel.x + carousel.width )-200))
        }
        return false
    }


    // A single instance is kept per model so that detach can remove exactly what attach added.
    private val scrollListener = object : RecyclerView.OnScrollListener(){
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)

            when (newState){
                // Playback starts only once scrolling settles, and only for the centered card.
                RecyclerView.SCROLL_STATE_IDLE -> {
                    if (thisHeroIsCenteredInCarouselAndVisible()) {
                            setSoundAndMuteButtonIcon(userPreferences.getBoolean("trailer_volume_enabled",true))
                            resumeTracker.addResumable(this@HeroBannerCardEpoxyModel)
                            mainView?.video_player_view?.setAssetAndPlay(apiHeroBannerCard.trailerAssetId?:"",videoComponentHelper)
                    }
                }
                else -> {
                    resumeTracker.removeResumable(this@HeroBannerCardEpoxyModel)
                    mainView?.video_player_view?.requestStopVideo()
                }
            }

        }
    }

    // Returns the concrete model type so that calls can be chained.
    override fun id(key: CharSequence?): HeroBannerCardEpoxyModel {
        super.id(key)
        return this
    }
    override fun getDefaultLayout(): Int = R.layout.view_herobannercard
}
