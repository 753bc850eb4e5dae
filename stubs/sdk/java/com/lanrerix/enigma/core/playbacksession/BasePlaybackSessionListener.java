// Stand-in for the client SDK's player part: written for this app from its callers.
package com.lanrerix.enigma.core.playbacksession;

import com.lanrerix.enigma.core.audio.IAudioTrack;
import com.lanrerix.enigma.core.subtitle.ISubtitleTrack;

import java.util.List;

public class BasePlaybackSessionListener implements IPlaybackSessionListener {
    @Override
    public void onAudioTracks(List<IAudioTrack> audioTracks) {
    }

    @Override
    public void onSubtitleTracks(List<ISubtitleTrack> subtitleTracks) {
    }

    @Override
    public void onSelectedAudioTrackChanged(IAudioTrack oldSelectedTrack, IAudioTrack newSelectedTrack) {
    }

    @Override
    public void onSelectedSubtitleTrackChanged(ISubtitleTrack oldSelectedTrack, ISubtitleTrack newSelectedTrack) {
    }
}
