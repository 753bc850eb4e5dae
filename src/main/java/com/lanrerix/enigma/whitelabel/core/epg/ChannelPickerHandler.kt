/*
 * Keeps a timed in-memory cache of the channel picker list from a remote endpoint and answers
 * index and selection queries against it. getChannelPickerData serves the cached list while it is
 * within two minutes of the last successful fetch, and otherwise hands off to
 * fetchChannelPickerData. That method calls the API in a background coroutine, stores the list and
 * a new expiry, then reports through the callbacks. Lookup and selection read only the cached list
 * and never start a fetch. Selection is kept as flags on the cached channel objects.
 */
package com.lanrerix.enigma.whitelabel.core.epg

import com.lanrerix.enigma.core.util.OpenContainer
import com.lanrerix.enigma.core.util.OpenContainerUtil
import com.lanrerix.enigma.core.util.UrlPath
import com.lanrerix.enigma.whitelabel.core.TimeUtils
import com.lanrerix.enigma.whitelabel.core.api.Response
import com.lanrerix.enigma.whitelabel.core.extensions.getBearerToken
import com.lanrerix.enigma.whitelabel.core.net.IRetrofitAPI
import com.lanrerix.enigma.whitelabel.core.net.NetworkUtils
import com.lanrerix.enigma.whitelabel.core.pagecomponents.ApiEpg
import com.lanrerix.enigma.whitelabel.core.pagecomponents.ApiEpgChannel
import com.lanrerix.enigma.whitelabel.core.session.ISessionHolder
import com.lanrerix.enigma.whitelabel.core.user.IUserDetailsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.joda.time.DateTime

/**
 * This class is responsible for
 * a) fetching channel picker data
 * b) caching the data for a certain amount of time
 * c) supplying the caller with the fetched or cached data
 */
class ChannelPickerHandler (
    val sessionHolder: ISessionHolder,
    private val userDetailsRepository: IUserDetailsRepository,
    private val path: UrlPath,
    private val retrofitApi: IRetrofitAPI,
    private val deviceGroup: String
) : IChannelPickerRepository {

    companion object {
        const val NO_CHANNEL_FOUND_IN_PICKER = -1
    }
    private val DATA_TIME_TO_LIVE_MINUTES = 2 // The amount of time to live after data is fetched
    private val NO_CHANNEL_PICKER_DATA = emptyList<ApiEpgChannel>()
    /**
     * Starts at construction time rather than ahead of it, so the empty initial list gets no
     * freshness window; only a successful fetch pushes the expiry forward.
     */
    private var channelsDataExpiryDateMillis = DateTime.now().millis
    /**
     * Starting with an empty list lets the lookup methods return NO_CHANNEL_FOUND_IN_PICKER before
     * any fetch instead of failing.
     */
    private val channelsContainer = OpenContainer<List<ApiEpgChannel>>(NO_CHANNEL_PICKER_DATA)


    override fun fetchChannelPickerData(
        onSuccess: (List<ApiEpgChannel>) -> Unit,
        onFailure: (String) -> Unit
    ) {
        val pathComponent = "/channelpicker?deviceGroup=${deviceGroup}&count=1&locale=${userDetailsRepository.userDetails.language}"
        val channelPickerEndpoint = path.append(pathComponent)

        // A GlobalScope launch with no dispatcher runs on Dispatchers.Default, so both callbacks
        // are invoked on a background thread, not the caller's.
        GlobalScope.launch {
            val bearerToken = sessionHolder.session?.getBearerToken()
            val response = NetworkUtils.safeApiCall(Dispatchers.IO){retrofitApi.getChannelPicker(bearerToken, channelPickerEndpoint.toString())}
            when(response){
                is Response.Success -> {
                    sessionHolder.session?.let {
                        val channels =  response.data.channels
                        // For example, a success at 10:00 sets the expiry to 10:02, and calls
                        // before then are served from the cache.
                        val time = DateTime.now().plusMinutes(DATA_TIME_TO_LIVE_MINUTES)
                        channelsDataExpiryDateMillis = time.millis
                        OpenContainerUtil.setValueSynchronized(channelsContainer, response.data.channels, null)
                        onSuccess(channels)
                    }
                }
                is Response.Failure -> {
                    // A failure leaves the cached list and its expiry unchanged.
                    onFailure("Failed to get channel picker data")
                }

            }
        }
    }

    override fun getChannelPickerData(
        onSuccess: (List<ApiEpgChannel>) -> Unit,
        onFailure: (String) -> Unit
    ) {
        // On the fresh path onSuccess runs synchronously on the calling thread; on the stale path
        // it runs later from the coroutine.
        if(channelPickerDataIsFresh()) {
            /* Data is fresh - just return the data */
            val channels = OpenContainerUtil.getValueSynchronized(channelsContainer)
            onSuccess(channels)
        } else {
            /* Data too old - fetch again */
            fetchChannelPickerData(onSuccess, onFailure)
        }
    }

    private fun channelPickerDataIsFresh() =
        !TimeUtils.dateIsInThePast(channelsDataExpiryDateMillis)


    override fun getIndexInListForChannelAssetId(assetId: String): Int {
        // On duplicate assetIds the first match wins.
        getCachedChannels().forEachIndexed { index, apiEpgChannel ->
            if(apiEpgChannel.channel.assetId == assetId) {
                return index
            }
        }
        return NO_CHANNEL_FOUND_IN_PICKER
    }

    /**
     * Every flag is cleared first, so earlier selections are dropped. With [A, B, A], selecting A
     * flags indices 0 and 2 and returns 2, while getSelectedChannelIndex then returns 0.
     */
    override fun selectChannelWithAssetId(assetId: String): Int {
        var selectedIndex = NO_CHANNEL_FOUND_IN_PICKER
        getCachedChannels().forEachIndexed { index, channel ->
            channel.currentlySelected = false
            if(channel.channel.assetId == assetId) {
                channel.currentlySelected = true
                selectedIndex = index
            }
        }
        return selectedIndex
    }

    /**
     * Freshness is not checked here, so the lookups may work on an expired list.
     */
    private fun getCachedChannels() =
        OpenContainerUtil.getValueSynchronized(channelsContainer)

    override fun getSelectedChannelIndex(): Int {
        // Returns the first flagged channel; after a fetch replaces the list, the result depends
        // on the flags carried by the new objects.
        getCachedChannels().forEachIndexed { index, channel ->
            if(channel.currentlySelected) {
                return index
            }
        }
        return NO_CHANNEL_FOUND_IN_PICKER
    }
}
