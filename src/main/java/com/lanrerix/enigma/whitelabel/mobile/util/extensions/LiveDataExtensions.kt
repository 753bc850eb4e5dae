package com.lanrerix.enigma.whitelabel.mobile.util.extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

/**
 * Needed because channelFlow and offer are experimental coroutine APIs.
 */
@ExperimentalCoroutinesApi
fun <T> LiveData<T>.asFlow(): Flow<T> = channelFlow {
    // observeForever emits the current value first, if one has been set.
    val observer = Observer<T> { offer(it) }
    observeForever(observer)

    // Removes the forever-observer when collection stops, so it does not outlive the flow.
    awaitClose { removeObserver(observer) }
}
