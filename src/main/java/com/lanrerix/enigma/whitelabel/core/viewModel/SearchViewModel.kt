/*
 * Text typed or submitted in a SearchView is posted to query, which queryFlow debounces and
 * deduplicates before searchAssets asks the repository for matches. The same repository backs
 * loadAssetForDetails, which looks up a single asset. Both paths report failures through
 * errorMessageData, and searchAssets also drives isSearching. Nothing is collected until
 * searchAssets first gets an active observer. The repository is field-injected, so it must be set
 * before that happens.
 */
package com.lanrerix.enigma.whitelabel.core.viewModel

import androidx.appcompat.widget.SearchView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanrerix.enigma.whitelabel.core.api.Response
import com.lanrerix.enigma.whitelabel.core.extensions.asFlow
import com.lanrerix.enigma.whitelabel.core.pagecomponents.ApiAssetCard
import com.lanrerix.enigma.whitelabel.core.repository.IApiAssetCardRepository
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

class SearchViewModel @Inject constructor() : ViewModel() {
    /**
     * Being lateinit, reading this before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var assetRepository: IApiAssetCardRepository

    /**
     * Shared by search failures and detail-load failures, so an observer cannot tell which request
     * failed.
     */
    private val errorMessageMutableData = MutableLiveData<String>()
    val errorMessageData: LiveData<String>
        get() = errorMessageMutableData

    /**
     * Public and mutable: any caller that sets it starts a search, not only queryTextListener.
     */
    val query: MutableLiveData<String> = MutableLiveData()

    @FlowPreview
    @ExperimentalCoroutinesApi
    private val queryFlow: Flow<String> =
        query.asFlow()
            .debounce(200)
            .distinctUntilChanged()

    private val isSearchingMutableLiveData = MutableLiveData<Boolean>()
    val isSearching: LiveData<Boolean>
        get() = isSearchingMutableLiveData

    val queryTextListener = object : SearchView.OnQueryTextListener {
        override fun onQueryTextChange(newText: String): Boolean {
            query.postValue(newText)
            // Returning false leaves the SearchView's default handling in place.
            return false
        }

        override fun onQueryTextSubmit(newQuery: String): Boolean {
            // A submitted query equal to the last settled change text is dropped by
            // distinctUntilChanged, so submitting does not rerun the search.
            query.postValue(newQuery)
            return false
        }
    }

    @FlowPreview
    @ExperimentalCoroutinesApi
    val searchAssets: MutableLiveData<List<ApiAssetCard>> = object : MutableLiveData<List<ApiAssetCard>>() {
        private var collector: Job? = null

        override fun onActive() {
            // Once the collector has started, a returning observer reuses it instead of
            // starting a second one.
            if (collector != null) return
            collector = viewModelScope.launch {
                @Suppress("DeferredResultUnused")
                var job: Deferred<Unit>? = null
                queryFlow.collect { searchValue ->
                    // Only the most recent query is allowed to deliver results
                    job?.cancel()
                    // Running on Main is what lets the block assign value directly rather than
                    // posting it.
                    job = async(Dispatchers.Main) {
                        // A blank query clears the list without calling the repository and resets
                        // isSearching.
                        if (searchValue.isNullOrBlank()) {
                            value = listOf()
                            isSearchingMutableLiveData.postValue(false)
                        } else {
                            // Both response branches set this back to false, so it stays true only
                            // while the fetch is pending.
                            isSearchingMutableLiveData.postValue(true)
                            when (val response = assetRepository.fetchSearchResults(searchValue)) {
                                is Response.Success -> {
                                    value = response.data
                                    isSearchingMutableLiveData.postValue(false)
                                }
                                is Response.Failure -> {
                                    // On failure the previous result list is kept.
                                    errorMessageMutableData.postValue(response.message)
                                    isSearchingMutableLiveData.postValue(false)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The callback runs only on success, on viewModelScope's main dispatcher; on failure it is
     * never called and the message goes to errorMessageData.
     */
    fun loadAssetForDetails(assetId: String, callback: (ApiAssetCard) -> Unit) {
        viewModelScope.launch {
            when (val response = assetRepository.fetchApiAssetCard(assetId)) {
                is Response.Success -> {
                    callback(response.data)
                }
                is Response.Failure -> {
                    errorMessageMutableData.postValue(response.message)
                }
            }
        }
    }
}
