// Stand-in for the client SDK's cast part: written for this app from its callers.
package com.lanrerix.enigma.cast.listeners;

import com.lanrerix.enigma.cast.session.IEnigmaCastSession;

public interface IEnigmaCastManagerListener {
    void onCastSessionChanged(IEnigmaCastSession oldSession, IEnigmaCastSession newSession);
}
