// Stand-in for the client SDK's player part: written for this app from its callers.
package com.lanrerix.enigma.core.video;

import java.util.Collection;

/** Thumbnails ("sprites") along the timeline. IPlaybackSession.getSpriteRepository() returns null here. */
public interface ISpriteRepository {
    Collection<Integer> getWidths();

    void activate(int width, MetadataListener listener);

    void getSprite(long millis, BitmapImageRepository.BitmapSpriteListener listener);

    interface MetadataListener {
        void onDone(Collection<SpriteData> sprites);
    }
}
