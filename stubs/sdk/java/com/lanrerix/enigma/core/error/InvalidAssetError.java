// Stand-in for the client SDK's player error (answer UNKNOWN_ASSET): written for this app from its callers.
package com.lanrerix.enigma.core.error;

public class InvalidAssetError extends EnigmaError {
    private final String assetId;

    public InvalidAssetError(String assetId) {
        super("Unknown asset " + assetId);
        this.assetId = assetId;
    }

    public String getAssetId() {
        return assetId;
    }
}
