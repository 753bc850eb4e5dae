// Stand-in for the client SDK's cast part: written for this app from its callers.
package com.lanrerix.enigma.cast.manager;

import android.content.Context;
import android.os.Handler;

import com.lanrerix.enigma.cast.listeners.IEnigmaCastManagerListener;
import com.lanrerix.enigma.cast.request.IEnigmaCastRequest;
import com.lanrerix.enigma.cast.resulthandler.IEnigmaCastResultHandler;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The cast manager of a device without cast devices: never connected, so no cast session ever
 * starts (listeners are kept but have nothing to hear) and play() fails.
 */
public final class EnigmaCastManager implements IEnigmaCastManager {
    private static EnigmaCastManager sharedInstance;

    private final Map<IEnigmaCastManagerListener, Handler> listeners = new ConcurrentHashMap<>();

    private EnigmaCastManager() {
    }

    public static synchronized IEnigmaCastManager getSharedInstance(Context context) {
        if (sharedInstance == null) {
            sharedInstance = new EnigmaCastManager();
        }
        return sharedInstance;
    }

    @Override
    public boolean isConnected() {
        return false;
    }

    @Override
    public void addListener(IEnigmaCastManagerListener listener, Handler handler) {
        listeners.put(listener, handler);
    }

    @Override
    public void removeListener(IEnigmaCastManagerListener listener) {
        listeners.remove(listener);
    }

    /** Reports through onException (on the handler) that no cast device is connected. */
    @Override
    public void play(IEnigmaCastRequest request, final IEnigmaCastResultHandler resultHandler, Handler handler) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                resultHandler.onException(new IllegalStateException("No cast device is connected"));
            }
        });
    }
}
