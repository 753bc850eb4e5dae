// Stand-in for the client SDK's player part: written for this app from its callers.
package com.lanrerix.enigma.core.video;

import android.graphics.Bitmap;

/** Holds the listener type through which sprite bitmaps are handed out. */
public interface BitmapImageRepository {
    class BitmapSpriteListener {
        public void onDone(Bitmap sprite) {
        }
    }
}
