// Stand-in for the client SDK's cast part: written for this app from its callers.
package com.lanrerix.enigma.cast.listeners;

import com.lanrerix.enigma.cast.session.IEnigmaCastSession;

public class BaseEnigmaCastManagerListener implements IEnigmaCastManagerListener {
    @Override
    public void onCastSessionChanged(IEnigmaCastSession oldSession, IEnigmaCastSession newSession) {
    }
}
