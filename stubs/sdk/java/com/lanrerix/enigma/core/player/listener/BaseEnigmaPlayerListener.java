// Stand-in for the client SDK's player part: written for this app from its callers.
package com.lanrerix.enigma.core.player.listener;

import com.lanrerix.enigma.core.playbacksession.IPlaybackSession;
import com.lanrerix.enigma.core.player.EnigmaPlayerState;

public class BaseEnigmaPlayerListener implements IEnigmaPlayerListener {
    @Override
    public void onPlaybackSessionChanged(IPlaybackSession from, IPlaybackSession to) {
    }

    @Override
    public void onStateChanged(EnigmaPlayerState from, EnigmaPlayerState to) {
    }
}
