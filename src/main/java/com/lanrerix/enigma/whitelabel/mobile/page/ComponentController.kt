/*
 * Converts a list of page components into Epoxy view models and adds them in list order, so the
 * order of the data is the order on screen. Each component is matched by type; components with no
 * item, or carousels and hero banners with no entries, produce no models, and other types are
 * ignored. Carousels branch on their parsed layout into grid rows, list rows or a single carousel.
 * The details branch writes the asset into the shared DetailsComponentViewModel and then reads
 * that view model's season data to decide whether a season picker and episode cards follow the
 * details card.
 */
package com.lanrerix.enigma.whitelabel.mobile.page

import android.content.Context
import android.content.SharedPreferences

import com.airbnb.epoxy.TypedEpoxyController
import com.lanrerix.enigma.whitelabel.core.api.model.config.presenter.Theme
import com.lanrerix.enigma.whitelabel.core.pagecomponents.ApiCarouselFolded
import com.lanrerix.enigma.whitelabel.core.pagecomponents.ApiDetailsFolded
import com.lanrerix.enigma.whitelabel.core.pagecomponents.ApiHeroBannerFolded
import com.lanrerix.enigma.whitelabel.core.pagecomponents.ApiImageFolded
import com.lanrerix.enigma.whitelabel.core.pagecomponents.ApiPresentation
import com.lanrerix.enigma.whitelabel.core.pagecomponents.IActionHandler
import com.lanrerix.enigma.whitelabel.core.pagecomponents.IApiComponent
import com.lanrerix.enigma.whitelabel.core.playback.IVideoComponentHelper
import com.lanrerix.enigma.whitelabel.core.translations.ITextProvider
import com.lanrerix.enigma.whitelabel.core.utils.AspectRatio
import com.lanrerix.enigma.whitelabel.core.utils.EntitlementUtils
import com.lanrerix.enigma.whitelabel.core.utils.ResumeTracker
import com.lanrerix.enigma.whitelabel.core.viewModel.DetailsComponentViewModel
import com.lanrerix.enigma.whitelabel.core.viewModel.PageViewModel

/**
 * The context is only used for grid row splitting; the fragment and refresh listener are only
 * handed to season picker and episode models.
 */
class ComponentController(    private val context: Context,
                              val actionHandler: IActionHandler,
                              val theme: Theme?,
                              val textProvider: ITextProvider,
                              private val detailViewModel: DetailsComponentViewModel,
                              val entitlementUtils: EntitlementUtils,
                              private val refreshRequestListener: RefreshRequestListener,
                              private val fragment: PageFragment,
                              private val userPreferences: SharedPreferences,
                              private val videoComponentHelper: IVideoComponentHelper,
                              private val resumeTracker: ResumeTracker
): TypedEpoxyController<List<IApiComponent>>() {

    /**
     * Epoxy calls this with the data given to setData; every model added needs an id that is
     * unique within one build, which is why each branch builds its own composite id.
     */
    override fun buildModels(data: List<IApiComponent>) {
        data.forEach { component ->
            when (component) {
                is ApiHeroBannerFolded -> {
                    component.item?.let { item ->
                        if (item.items.isNullOrEmpty().not()) {
                            // The item id is suffixed with the component's position, e.g. item id
                            // "abc" found at position 2 gives "abc2"; indexOf returns the first
                            // position holding an equal component.
                            val id = item.id + data.indexOf(component)
                            // Falls back to 16:9 when the component has no presentation or the
                            // presentation has no ratio.
                            val aspectRatio = component.presentation?.aspectRatio ?: AspectRatio("16:9")
                            add(
                                HeroBannerEpoxyModel(item, aspectRatio, actionHandler, theme, userPreferences, videoComponentHelper, resumeTracker, component.isVideoBanner).id(id)
                            )
                        }
                    }
                }

                is ApiCarouselFolded -> {
                    component.item?.let { item ->
                        if (item.assets.isNullOrEmpty().not()) {
                            // GRID and LIST produce one model per row, while any other layout,
                            // including an unparsed one, produces a single carousel model for all
                            // assets.
                            when(component.presentation.parsedLayout){
                                ApiPresentation.Layout.GRID -> {
                                    // Models are added from inside the callback, one
                                    // SingleRowEpoxyModel per row of asset cards it receives; row
                                    // ids follow component id plus "rowNr:", e.g. "c1rowNr:1".
                                    PageViewModel.splitRowsForGrid(component.presentation.aspectRatio, context, item, actionHandler, theme) { rows ->
                                        rows.forEachIndexed { rowNr, assetCards ->
                                            val id = component.id + "rowNr:$rowNr"
                                            // Only the first row shows the carousel title
                                            if(rowNr == 0) {
                                                add(
                                                    SingleRowEpoxyModel(
                                                        component.presentation.aspectRatio,
                                                        assetCards, actionHandler, theme, item.title, textProvider, entitlementUtils
                                                    ).id(id)
                                                )
                                            } else {
                                                // Named arguments skip the title parameter, so rows
                                                // after the first render without a heading.
                                                add(
                                                    SingleRowEpoxyModel(
                                                        component.presentation.aspectRatio,
                                                        assetCards, actionHandler, theme, textProvider = textProvider, entitlementUtils = entitlementUtils
                                                    ).id(id)
                                                )
                                            }

                                        }
                                    }
                                }
                                ApiPresentation.Layout.LIST -> {
                                    // Each asset becomes its own row here, unlike GRID where rows
                                    // hold several cards.
                                    item.assets.forEachIndexed { rowNr, assetCard ->
                                        val id = component.id + "rowNr:$rowNr"
                                        // Only the first row carries the carousel title; later
                                        // rows get null so the title appears once above the list.
                                        if(rowNr == 0) {
                                            add(
                                                ListRowEpoxyModel(
                                                    assetCard,
                                                    component.presentation.aspectRatio,
                                                    item.title,
                                                    actionHandler,
                                                    theme,
                                                    textProvider,
                                                    entitlementUtils
                                                ).id(id)
                                            )
                                        } else {
                                            add(
                                                ListRowEpoxyModel(
                                                    assetCard,
                                                    component.presentation.aspectRatio,
                                                    null,
                                                    actionHandler,
                                                    theme,
                                                    textProvider,
                                                    entitlementUtils
                                                ).id(id)
                                            )
                                        }
                                    }
                                }
                                else ->  {
                                    // The id embeds the asset id list, e.g. component "c1" with
                                    // assets a and b gives "c1[a, b]", so a changed set or order
                                    // of assets yields a new id and Epoxy treats it as a different
                                    // model.
                                    val id = component.id + item.assets.map { it.assetId }.toString()
                                    add(
                                        CarouselEpoxyModel(item, component.presentation.aspectRatio, actionHandler, theme, textProvider, entitlementUtils).id(id)
                                    )
                                }
                            }
                        }
                    }
                }

                is ApiDetailsFolded -> {
                    // The asset is pushed into the view model before the card is added and before
                    // seasonPickerData is read below.
                    component.item?.let { item ->
                        detailViewModel.setAssetData(item)
                        add(
                            DetailsCardEpoxyModel(
                                item,
                                textProvider,
                                actionHandler,
                                theme,
                                detailViewModel,
                                userPreferences,
                                videoComponentHelper,
                                resumeTracker
                            ).id(component.id)
                        )
                        // Without season data the branch ends after the details card; return@let
                        // leaves only this component, and the outer loop goes on with the next
                        // one.
                        val seasonsData = detailViewModel.seasonPickerData.value ?: return@let

                        // The suffix keeps the picker's id distinct from the details card, which
                        // uses the bare component id.
                        add(SeasonPickerEpoxyModel(theme, textProvider, detailViewModel, fragment, refreshRequestListener).id(component.id + "season picker"))

                        // Only the episodes of the first season marked selected are shown; if no
                        // season is selected, no episode cards are added.
                        seasonsData.firstOrNull { it.selected }?.episodes?.forEach {episodeCard ->
                            val aspectRatio = AspectRatio("16:9")
                            // Episode ids join the component id and the episode asset id, so two
                            // episodes with the same asset id under one component would share an
                            // id; the 16:9 ratio is fixed for every episode card.
                            add(EpisodeCardEpoxyModel(episodeCard, aspectRatio,  actionHandler, theme, textProvider, detailViewModel, fragment).id(component.id + episodeCard.assetId))
                        }
                    }
                }

                is ApiImageFolded -> {
                    // One image model per component, keyed by the bare component id.
                    component.item?.let { item ->
                        add(ImageCardEpoxyModel(item, theme, actionHandler).id(component.id))
                    }
                }
            }
        }
    }
}
