// Stand-in for the client SDK's player part: written for this app from its callers.
package com.lanrerix.enigma.core.playrequest;

import com.lanrerix.enigma.core.playable.IPlayable;

public class PlayRequest implements IPlayRequest {
    private final IPlayable playable;
    private final IPlaybackProperties playbackProperties;
    private final IPlayResultHandler resultHandler;

    public PlayRequest(IPlayable playable, IPlaybackProperties playbackProperties, IPlayResultHandler resultHandler) {
        this.playable = playable;
        this.playbackProperties = playbackProperties;
        this.resultHandler = resultHandler;
    }

    @Override
    public IPlayable getPlayable() {
        return playable;
    }

    @Override
    public IPlaybackProperties getPlaybackProperties() {
        return playbackProperties;
    }

    @Override
    public IPlayResultHandler getResultHandler() {
        return resultHandler;
    }
}
