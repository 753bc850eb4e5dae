/*
 * Checks the list row that matches the observed subtitle track whenever the selected track
 * changes.
 */
package com.lanrerix.enigma.whitelabel.mobile.playback

import android.widget.ListView
import androidx.lifecycle.Observer
import com.lanrerix.enigma.core.subtitle.ISubtitleTrack
import com.lanrerix.enigma.whitelabel.core.playback.SubtitleTrackArrayAdapter

class SubtitleTrackObserver(private val adapter: SubtitleTrackArrayAdapter,
                            private val listView: ListView) : Observer<ISubtitleTrack?> {
    override fun onChanged(track: ISubtitleTrack?) {
        // The nullable track goes straight to the adapter lookup; a track the adapter does not
        // hold yields -1.
        val position = adapter.getPosition(track)
        listView.setItemChecked(position, true)
    }
}
