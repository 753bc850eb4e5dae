// Stand-in for the client SDK's player part: written for this app from its callers.
package com.lanrerix.enigma.core.playable;

public class AssetPlayable implements IPlayable {
    private final String assetId;

    public AssetPlayable(String assetId) {
        this.assetId = assetId;
    }

    public String getAssetId() {
        return assetId;
    }
}
