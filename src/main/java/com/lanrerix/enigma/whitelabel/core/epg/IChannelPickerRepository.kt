package com.lanrerix.enigma.whitelabel.core.epg

import com.lanrerix.enigma.whitelabel.core.pagecomponents.ApiEpgChannel

/**
 * The lookup and selection methods read only the cached list and never fetch. They return
 * NO_CHANNEL_FOUND_IN_PICKER until a fetch has succeeded. Fetch callbacks may arrive on a
 * background thread. In ChannelPickerHandler, no callback runs if the session is gone when the
 * response arrives.
 */
interface IChannelPickerRepository {

    /**
     * Returns a list of ApiEpgChannel. Will use previously fetched data if the data is fresh,
     * otherwise a new fetch will be made. This method should preferrably be called during the
     * consumers initialization in order to avoid delays when the data is needed.
     * */
    fun getChannelPickerData(onSuccess: (List<ApiEpgChannel>) -> Unit, onFailure: (String) -> Unit)

    /**
     * Makes a network fetch for channels. It might be benefitial to call this method in certain
     * circumstances instead of getChannelPickerData(...), for instance if the channels
     * have changed or if login has taken place sincce the latest call to getChannelPickerData().
     * */
    fun fetchChannelPickerData(onSuccess: (List<ApiEpgChannel>) -> Unit, onFailure: (String) -> Unit)

    /**
     * Makes a look up of the channel assetid in the list obtained from the latest call to
     * getChannelPickerData() or fetchChannelPickerData() and updates the currentlySelected property
     * in the channel.
     * @returns the index of the channel in the list, or NO_CHANNEL_FOUND_IN_PICKER.
     * */
    fun selectChannelWithAssetId(assetId: String): Int

    /**
     * @returns the index in the list for the channel with the assetId into the list fetched in the latest call to
     * getChannelPickerData() or fetchChannelPickerData(). If the channel was not found,
     * NO_CHANNEL_FOUND_IN_PICKER will be returned.
     * */
    fun getIndexInListForChannelAssetId(assetId: String): Int

    /**
     * @returns the index in the list fetched in the latest call to
     * getChannelPickerData() or fetchChannelPickerData() of the selected channel, or
     * NO_CHANNEL_FOUND_IN_PICKER if no channel is selected. The selected channel is the channel that
     * has the property currentlySelected set to true.
     * */
    fun getSelectedChannelIndex(): Int
}
