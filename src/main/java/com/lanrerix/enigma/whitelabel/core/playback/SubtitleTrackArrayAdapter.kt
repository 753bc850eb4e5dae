/*
 * Lists subtitle tracks in a single-choice list by language code; a null track or null code shows
 * the no_subtitles string resource instead.
 */
package com.lanrerix.enigma.whitelabel.core.playback

import android.content.Context

import com.lanrerix.enigma.core.subtitle.ISubtitleTrack
import com.lanrerix.enigma.whitelabel.core.R

class SubtitleTrackArrayAdapter(context: Context) :
    CheckedTextViewArrayAdapter<ISubtitleTrack>(context) {
    override fun getTextForItem(item: ISubtitleTrack?): String {
        return item?.languageCode ?: context.getString(R.string.no_subtitles)
    }

}
