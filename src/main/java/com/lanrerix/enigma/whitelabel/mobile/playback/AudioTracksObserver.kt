/*
 * Keeps an audio track list adapter in step with the observed track list by replacing all of its
 * contents on each change.
 */
package com.lanrerix.enigma.whitelabel.mobile.playback

import androidx.lifecycle.Observer
import com.lanrerix.enigma.core.audio.IAudioTrack
import com.lanrerix.enigma.whitelabel.core.playback.AudioTrackArrayAdapter

class AudioTracksObserver(private val adapter: AudioTrackArrayAdapter): Observer<List<IAudioTrack>> {
    override fun onChanged(audioTracks: List<IAudioTrack>) {
        adapter.clear()
        adapter.addAll(audioTracks)
    }
}
