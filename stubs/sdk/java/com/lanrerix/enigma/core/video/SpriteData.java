// Stand-in for the client SDK's player part: written for this app from its callers.
package com.lanrerix.enigma.core.video;

/** One thumbnail of a sprite sheet. */
public class SpriteData {
    private final Frame frame;

    public SpriteData(Frame frame) {
        this.frame = frame;
    }

    public Frame getFrame() {
        return frame;
    }

    /** Size of the thumbnail in pixels. */
    public static class Frame {
        private final int width;
        private final int height;

        public Frame(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }
}
