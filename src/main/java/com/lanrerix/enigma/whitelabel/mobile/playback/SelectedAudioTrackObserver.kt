/*
 * Marks the list row of the selected audio track as checked whenever the selection changes.
 */
package com.lanrerix.enigma.whitelabel.mobile.playback

import android.widget.ListView
import androidx.lifecycle.Observer
import com.lanrerix.enigma.core.audio.IAudioTrack
import com.lanrerix.enigma.whitelabel.core.playback.AudioTrackArrayAdapter

class SelectedAudioTrackObserver(private val adapter: AudioTrackArrayAdapter,
                                 private val listView: ListView?) : Observer<IAudioTrack> {
    override fun onChanged(selectedAudioTrack: IAudioTrack) {
        // ArrayAdapter.getPosition returns -1 for a track the adapter does not hold, so the track
        // list must already be loaded into the adapter.
        val position = adapter.getPosition(selectedAudioTrack)
        listView?.setItemChecked(position, true)
    }
}
