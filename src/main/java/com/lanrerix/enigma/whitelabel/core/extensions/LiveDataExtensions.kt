/*
 * Bridges a LiveData into a cold Flow that first emits the current value and then each later
 * change, until the collector cancels.
 */
package com.lanrerix.enigma.whitelabel.core.extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

@ExperimentalCoroutinesApi
fun <T> LiveData<T>.asFlow(): Flow<T> {
    return channelFlow {
        // The current value is sent right away, before observing starts.
        offer(value as T)
        var initialDispatch = true
        val observer = Observer<T> {
            if (!initialDispatch) offer(it)
        }
        observeForever(observer)
        // observeForever may replay the current value to the new observer at once; the flag drops
        // that replay so the first value is not sent twice.
        initialDispatch = false
        awaitClose {
            removeObserver(observer)
        }
    }
}
