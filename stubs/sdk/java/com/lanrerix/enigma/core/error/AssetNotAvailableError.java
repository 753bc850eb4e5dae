// Stand-in for the client SDK's player error (answer NOT_ENTITLED or NOT_AVAILABLE): written for this app from its callers.
package com.lanrerix.enigma.core.error;

public class AssetNotAvailableError extends EnigmaError {
    public AssetNotAvailableError() {
        super("The asset is not available");
    }
}
