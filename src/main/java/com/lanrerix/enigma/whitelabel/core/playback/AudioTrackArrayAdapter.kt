/*
 * Lists audio tracks in a single-choice list, labelling each row by its language code, or empty
 * text when the track or its code is null.
 */
package com.lanrerix.enigma.whitelabel.core.playback

import android.content.Context

import com.lanrerix.enigma.core.audio.IAudioTrack

class AudioTrackArrayAdapter(context: Context) :
    CheckedTextViewArrayAdapter<IAudioTrack>(context) {
    override fun getTextForItem(item: IAudioTrack?): String {
        return item?.languageCode ?: ""
    }
}
