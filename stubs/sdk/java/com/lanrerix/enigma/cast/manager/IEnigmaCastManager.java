// Stand-in for the client SDK's cast part: written for this app from its callers.
package com.lanrerix.enigma.cast.manager;

import android.os.Handler;

import com.lanrerix.enigma.cast.listeners.IEnigmaCastManagerListener;
import com.lanrerix.enigma.cast.request.IEnigmaCastRequest;
import com.lanrerix.enigma.cast.resulthandler.IEnigmaCastResultHandler;

public interface IEnigmaCastManager {
    boolean isConnected();

    /** The listener is called on the given handler. */
    void addListener(IEnigmaCastManagerListener listener, Handler handler);

    void removeListener(IEnigmaCastManagerListener listener);

    /** Plays the request on the connected device; the result handler is called on the given handler. */
    void play(IEnigmaCastRequest request, IEnigmaCastResultHandler resultHandler, Handler handler);
}
