// Stand-in for the client SDK's player part: written for this app from its callers.
package com.lanrerix.enigma.core.playrequest;

import com.lanrerix.enigma.core.error.EnigmaError;
import com.lanrerix.enigma.core.playbacksession.IPlaybackSession;

public class BasePlayResultHandler implements IPlayResultHandler {
    @Override
    public void onStarted(IPlaybackSession playbackSession) {
    }

    @Override
    public void onError(EnigmaError error) {
    }
}
