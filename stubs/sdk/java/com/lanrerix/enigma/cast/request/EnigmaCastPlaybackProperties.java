// Stand-in for the client SDK's cast part: written for this app from its callers.
package com.lanrerix.enigma.cast.request;

import com.lanrerix.enigma.core.time.Duration;

/** How the receiver should start; unset values are null. */
public final class EnigmaCastPlaybackProperties {
    private final EnigmaCastPlayFrom playFrom;
    private final Duration startOffset;

    private EnigmaCastPlaybackProperties(EnigmaCastPlayFrom playFrom, Duration startOffset) {
        this.playFrom = playFrom;
        this.startOffset = startOffset;
    }

    public EnigmaCastPlayFrom getPlayFrom() {
        return playFrom;
    }

    public Duration getStartOffset() {
        return startOffset;
    }

    public static final class Builder {
        private EnigmaCastPlayFrom playFrom;
        private Duration startOffset;

        public Builder setPlayFrom(EnigmaCastPlayFrom playFrom) {
            this.playFrom = playFrom;
            return this;
        }

        public Builder setStartOffset(Duration startOffset) {
            this.startOffset = startOffset;
            return this;
        }

        public EnigmaCastPlaybackProperties build() {
            return new EnigmaCastPlaybackProperties(playFrom, startOffset);
        }
    }
}
