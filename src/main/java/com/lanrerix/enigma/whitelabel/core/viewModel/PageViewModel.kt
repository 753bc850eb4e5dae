/*
 * Loads pages and asset details for display and reshapes their data for the screen. loadPage picks
 * a page URL and fetches the page through the injected service, publishing it to page.
 * loadAssetForDetails fetches one asset card and passes it to a caller-supplied callback. Both
 * calls set isLoadingData before the request and clear it when it finishes. Companion helpers
 * build season carousels, split carousel assets into grid rows and mark at most one hero banner as
 * a video banner.
 */
package com.lanrerix.enigma.whitelabel.core.viewModel

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lanrerix.enigma.whitelabel.core.R
import com.lanrerix.enigma.whitelabel.core.api.Response
import com.lanrerix.enigma.whitelabel.core.api.model.config.presenter.Theme
import com.lanrerix.enigma.whitelabel.core.configHandler.IAppConfigHandler
import com.lanrerix.enigma.whitelabel.core.net.IPageService
import com.lanrerix.enigma.whitelabel.core.net.IRetrofitAPI
import com.lanrerix.enigma.whitelabel.core.net.PageService
import com.lanrerix.enigma.whitelabel.core.pagecomponents.ApiAssetCard
import com.lanrerix.enigma.whitelabel.core.pagecomponents.ApiCarousel
import com.lanrerix.enigma.whitelabel.core.pagecomponents.ApiHeroBannerFolded
import com.lanrerix.enigma.whitelabel.core.pagecomponents.ApiPage
import com.lanrerix.enigma.whitelabel.core.pagecomponents.ApiPageFolded
import com.lanrerix.enigma.whitelabel.core.pagecomponents.IActionHandler
import com.lanrerix.enigma.whitelabel.core.pagecomponents.IApiComponent
import com.lanrerix.enigma.whitelabel.core.repository.IApiAssetCardRepository
import com.lanrerix.enigma.whitelabel.core.session.ISessionHolder
import com.lanrerix.enigma.whitelabel.core.utils.AspectRatio

import javax.inject.Inject

import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * All dependencies are lateinit fields, so calling a load method before injection has run throws
 * UninitializedPropertyAccessException.
 */
class PageViewModel @Inject constructor(): ViewModel() {

    @Inject
    lateinit var pageService: IPageService

    @Inject
    lateinit var assetRepository: IApiAssetCardRepository

    @Inject
    lateinit var sessionHolder: ISessionHolder

    @Inject
    lateinit var retrofit: IRetrofitAPI

    @Inject
    lateinit var appConfigHandler: IAppConfigHandler

    /**
     * Only failures from loadAssetForDetails are posted here; page fetch failures are just logged.
     */
    private val errorMessageMutableData = MutableLiveData<String>()
    val errorMessageData:LiveData<String>
        get() = errorMessageMutableData

    private val pageMutableData = MutableLiveData<ApiPage>()
    val page:LiveData<ApiPage> get() = pageMutableData

    /**
     * Updated with postValue, so a loading change may reach observers after the call has already
     * returned.
     */
    val isLoadingData = MutableLiveData<Boolean>()

    fun loadPage(page: ApiPageFolded?){
        isLoadingData.postValue(true)
        // Fall back to the configured home page when no page url is given
        val internalUrl: String? = if(page?.internalUrl.isNullOrEmpty()){
            // If the config or its home page is missing, the URL stays null.
            appConfigHandler.config?.homePage?.internalUrl
        }else{
            page?.internalUrl
        }
        viewModelScope.launch {
            val sessionToken = sessionHolder.session?.sessionToken
            // A null URL is sent as an empty string and a null page as unauthorized; the session
            // token is read when the coroutine runs.
            pageService.fetchPage(retrofit,
                    internalUrl ?: "",
                    page?.authorized ?: false,
                    sessionToken,
                    object : PageService.Callback {
                override fun onSuccess(apiPage: ApiPage) {
                    Timber.i("Got API page")
                    // setValue must run on the main thread, so this callback has to be delivered
                    // there.
                    pageMutableData.value = apiPage
                    isLoadingData.postValue(false)
                }

                override fun onFailure(message: String) {
                    isLoadingData.postValue(false)
                    // The previous page value stays in place, and no error is published to
                    // errorMessageData.
                    Timber.e("Error fetching page: message = $message")
                }

            })
        }
    }

    fun loadAssetForDetails(assetId: String, callback:(ApiAssetCard)->Unit){
        isLoadingData.postValue(true)
        viewModelScope.launch {
            when(val response = assetRepository.fetchApiAssetCard(assetId)){
                is Response.Success -> {
                    // The callback runs before the loading flag is cleared.
                    callback.invoke(response.data)
                    isLoadingData.postValue(false)
                }
                is Response.Failure -> {
                    isLoadingData.postValue(false)
                    errorMessageMutableData.postValue(response.message)
                }
            }
        }
    }

    companion object{

        fun createRowsFromAssetSeasons(apiAsset: ApiAssetCard): List<ApiCarousel>? {
            // Seasons whose episode list is null are dropped, and a null season list returns null
            // instead of an empty list.
            return apiAsset.seasons?.mapNotNull { season ->
                season.episodes?.let { episodes ->
                    ApiCarousel("carousel", season.title, episodes, null)
                }
            }
        }

        // Splits the carousel assets into grid rows; returns the number of full rows
        fun splitRowsForGrid(aspect: AspectRatio, context: Context,
                             apiCarousel: ApiCarousel, actionHandler: IActionHandler,
                             theme: Theme?, callback: (List<List<ApiAssetCard>>) -> Unit): Int {

            val items: List<ApiAssetCard> = apiCarousel.assets

            // Any ratio whose string form is not exactly "16:9" uses the portrait column count; a
            // column count of zero would make the division below throw.
            val rowLength = if(aspect.toString() == "16:9"){
                context.resources.getInteger(R.integer.carousel_landscape_grid_columns)
            }else{
                context.resources.getInteger(R.integer.carousel_portrait_grid_columns)
            }

            // For example, 10 assets in 4 columns give rowCount 2 and remainder 2.
            val rowCount = items.size / rowLength
            val remainder = items.size % rowLength

            val currentRowList = mutableListOf<ApiAssetCard>()
            val rowList = mutableListOf<List<ApiAssetCard>>()

            items.forEachIndexed { itemIndex, card ->
                val currentRow = itemIndex + 1

                currentRowList.add(card)

                // A row is closed after every rowLength-th item, so with 4 columns items 4 and 8
                // each end a row.
                if(currentRow % rowLength == 0){
                    rowList.add(currentRowList.toList())
                    currentRowList.clear()
                }
            }
            // The unfinished last row is discarded here and rebuilt from the remainder; in the
            // example this means items[8] and items[9].
            currentRowList.clear()
            if(remainder > 0){
                for(index in 0 until remainder){
                    currentRowList.add(items[(rowCount * rowLength) + index])
                }

                rowList.add(currentRowList.toList())
            }
            // The callback receives every row, including the partial one, but the return value
            // counts only full rows: 3 rows, returns 2.
            callback.invoke(rowList)
            return rowCount
        }

        // Only the first hero banner that has a trailer is marked as a video banner
        fun setOnlyFirstVideoBannerToBeAnActualVideoBanner(data: List<IApiComponent>): List<IApiComponent> {
            // Stays true until a banner with a trailer is found.
            var isFirstVideoBanner = true
            return data.map { component ->
                if(component is ApiHeroBannerFolded) {
                    // apply changes the banner itself, so banners in the input list are updated as
                    // well.
                    component.apply {
                        if (isFirstVideoBanner) {
                            val hasVideoBanner = this.item?.items?.firstOrNull { !it.trailerAssetId.isNullOrEmpty() } != null
                            // A banner without a trailer is set to false and does not use up the
                            // flag. For example, banners without, with and with a trailer become
                            // false, true, false.
                            isFirstVideoBanner = !hasVideoBanner
                            isVideoBanner = hasVideoBanner
                        }else{
                            isVideoBanner = false
                        }
                    }
                }else component
            }
        }
    }

}
