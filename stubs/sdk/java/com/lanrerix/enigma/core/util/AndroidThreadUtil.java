// Stand-in for the client SDK's thread helper: written for this app from its callers.
package com.lanrerix.enigma.core.util;

import android.os.Handler;
import android.os.Looper;

public final class AndroidThreadUtil {
    private AndroidThreadUtil() {
    }

    /**
     * Runs at once when called on the main thread, otherwise posts to the main looper.
     */
    public static void runOnUiThread(Runnable runnable) {
        Looper mainLooper = Looper.getMainLooper();
        if (Looper.myLooper() == mainLooper) {
            runnable.run();
        } else {
            new Handler(mainLooper).post(runnable);
        }
    }
}
