// Stand-in for the client SDK's cast part: written for this app from its callers.
package com.lanrerix.enigma.cast.request;

import com.lanrerix.enigma.core.session.ISession;

public interface IEnigmaCastRequest {
    String getAssetId();

    ISession getSession();

    EnigmaCastPlaybackProperties getPlaybackProperties();
}
