// Stand-in for the client SDK's player error (answer GEO_BLOCKED): written for this app from its callers.
package com.lanrerix.enigma.core.error;

public class AssetGeoBlockedError extends EnigmaError {
    public AssetGeoBlockedError() {
        super("The asset is not available in this country");
    }
}
