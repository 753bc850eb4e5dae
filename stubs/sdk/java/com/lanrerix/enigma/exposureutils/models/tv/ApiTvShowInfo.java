// Stand-in for the client SDK's asset model part: written for this app from its callers.
package com.lanrerix.enigma.exposureutils.models.tv;

/**
 * The asset JSON's "tvShow": the asset's TV show information. The app reads none of it, so no field is kept;
 * Moshi skips the keys.
 */
public class ApiTvShowInfo {
    public ApiTvShowInfo() {
    }
}
