// Stand-in for the client SDK's player part: written for this app from its callers.
package com.lanrerix.enigma.core.playrequest;

public class PlaybackProperties implements IPlaybackProperties {
    private PlayFrom playFrom = PlayFrom.BEGINNING;

    @Override
    public PlayFrom getPlayFrom() {
        return playFrom;
    }

    public void setPlayFrom(PlayFrom playFrom) {
        this.playFrom = playFrom;
    }
}
