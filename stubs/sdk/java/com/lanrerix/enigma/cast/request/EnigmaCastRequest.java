// Stand-in for the client SDK's cast part: written for this app from its callers.
package com.lanrerix.enigma.cast.request;

import com.lanrerix.enigma.core.session.ISession;

public final class EnigmaCastRequest implements IEnigmaCastRequest {
    private final String assetId;
    private final ISession session;
    private final EnigmaCastPlaybackProperties playbackProperties;

    private EnigmaCastRequest(String assetId, ISession session, EnigmaCastPlaybackProperties playbackProperties) {
        this.assetId = assetId;
        this.session = session;
        this.playbackProperties = playbackProperties;
    }

    @Override
    public String getAssetId() {
        return assetId;
    }

    @Override
    public ISession getSession() {
        return session;
    }

    /** Null when none were set. */
    @Override
    public EnigmaCastPlaybackProperties getPlaybackProperties() {
        return playbackProperties;
    }

    public static final class Builder {
        private final String assetId;
        private final ISession session;
        private EnigmaCastPlaybackProperties playbackProperties;

        public Builder(String assetId, ISession session) {
            this.assetId = assetId;
            this.session = session;
        }

        public Builder setPlaybackProperties(EnigmaCastPlaybackProperties playbackProperties) {
            this.playbackProperties = playbackProperties;
            return this;
        }

        public IEnigmaCastRequest build() {
            return new EnigmaCastRequest(assetId, session, playbackProperties);
        }
    }
}
