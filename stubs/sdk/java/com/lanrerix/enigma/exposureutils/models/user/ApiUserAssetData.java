// Stand-in for the client SDK's asset model part: written for this app from its callers.
package com.lanrerix.enigma.exposureutils.models.user;

/**
 * The asset JSON's "userData": the asset's per-user data. The app reads none of it, so no field is kept;
 * Moshi skips the keys.
 */
public class ApiUserAssetData {
    public ApiUserAssetData() {
    }
}
