/*
 * Builds one card model per hero banner item and feeds them into the carousel inside the banner's
 * layout. For video banners it also drives trailer playback as the banner is attached to and
 * detached from the window. bind must run first, because models is only filled there; before that,
 * the lifecycle callbacks find no card. On detach the centered card is unregistered from the
 * resume tracker and paused. On attach the recorded card is swapped for the card now centered and
 * resumed; if no card was recorded or none is centered, play starts the trailer after a short
 * delay.
 */
package com.lanrerix.enigma.whitelabel.mobile.page

import android.content.SharedPreferences
import android.os.Handler
import android.view.View

import com.airbnb.epoxy.EpoxyModel
import com.lanrerix.enigma.whitelabel.core.api.model.config.presenter.Theme
import com.lanrerix.enigma.whitelabel.core.pagecomponents.ApiHeroBanner
import com.lanrerix.enigma.whitelabel.core.pagecomponents.IActionHandler
import com.lanrerix.enigma.whitelabel.core.playback.IVideoComponentHelper
import com.lanrerix.enigma.whitelabel.core.utils.AspectRatio
import com.lanrerix.enigma.whitelabel.core.utils.ResumeTracker
import com.lanrerix.enigma.whitelabel.core.views.VideoPlayerView
import com.lanrerix.enigma.whitelabel.mobile.R

class HeroBannerEpoxyModel(
    private val heroComponent: ApiHeroBanner,
    private val aspectRatio: AspectRatio,
    private val actionHandler: IActionHandler,
    private val theme: Theme?,
    private val userPreferences: SharedPreferences,
    private val videoComponentHelper: IVideoComponentHelper,
    private val resumeTracker: ResumeTracker,
    private val isVideoBanner: Boolean?
) : EpoxyModel<View>() {
    private var mainView: View? = null
    /**
     * Card models from the latest bind; null until then, so every lookup below finds nothing.
     */
    private var models: List<HeroBannerCardEpoxyModel>? = null
    /**
     * Card last registered with resumeTracker; set only in play and on attach and never cleared on
     * detach, which lets the next attach unregister it.
     */
    private var currentlyCenteredModel: HeroBannerCardEpoxyModel? = null

    override fun bind(view: View) {
        this.mainView = view
        // The third argument is true only when there is exactly one item, and a null isVideoBanner
        // is passed as false; id(hero.id) gives each card a stable Epoxy id for diffing.
        val heroBannerModels = heroComponent.items.map { hero ->
            HeroBannerCardEpoxyModel(
                hero,
                aspectRatio,
                heroComponent.items.size == 1,
                actionHandler,
                theme,
                view.findViewById(R.id.carousel),
                userPreferences,
                videoComponentHelper,
                resumeTracker,
                isVideoBanner ?: false
            ).id(hero.id)
        }

        view.findViewById<BaseCarousel>(R.id.carousel).setModels(heroBannerModels)
        models = heroBannerModels
    }

    override fun onViewDetachedFromWindow(view: View) {
        super.onViewDetachedFromWindow(view)

        // A null isVideoBanner counts as not a video banner, so nothing is paused.
        if(isVideoBanner == true){
            //Pause the centered model
            models?.find { it?.thisHeroIsCenteredInCarouselAndVisible() == true }?.let {model ->
                resumeTracker.removeResumable(model)
                // currentlyCenteredModel still points at this card, which onViewAttachedToWindow
                // needs in order to unregister it later.
                model.pause()
            }
        }
    }

    private fun play() {
        // The centered-card lookup runs 100 ms after the call rather than at once; if no card is
        // centered and visible then, nothing plays and nothing is retried.
        Handler().postDelayed(object : Runnable {
            override fun run() {
                models?.find { it?.thisHeroIsCenteredInCarouselAndVisible() == true}?.let { model ->
                    val mainView = model.mainView
                    currentlyCenteredModel = model
                    resumeTracker.addResumable(model)
                    mainView?.findViewById<VideoPlayerView>(R.id.video_player_view)?.let {
                        // A card with no trailerAssetId is still registered with the tracker and
                        // is handed an empty asset id.
                        it.setAssetAndPlay(
                            model.apiHeroBannerCard.trailerAssetId ?: "",
                            videoComponentHelper,
                            true
                        )
                    }
                }
            }
        }, 100)
    }

    override fun onViewAttachedToWindow(view: View) {
        super.onViewAttachedToWindow(view)

        if(isVideoBanner == true) {

            // On the first attach after bind, currentlyCenteredModel is null, so found stays false
            // and play runs; on later attaches play runs only when no card is centered.
            var found: Boolean? = false

            if (currentlyCenteredModel != null) {
                models?.find { it.thisHeroIsCenteredInCarouselAndVisible()}?.let { model ->
                    resumeTracker.removeResumable(currentlyCenteredModel!!)
                    currentlyCenteredModel = model
                    resumeTracker.addResumable(model)
                    model.resume()
                    found = true
                }
            }

            if (found == false) {
                play()
            }
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.view_herobanner
    }
}
