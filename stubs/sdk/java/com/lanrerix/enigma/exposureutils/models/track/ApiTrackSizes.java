// Stand-in for the client SDK's asset model part: written for this app from its callers.
package com.lanrerix.enigma.exposureutils.models.track;

/**
 * The asset JSON's "trackSizes": the asset's track sizes. The app reads none of it, so no field is kept;
 * Moshi skips the keys.
 */
public class ApiTrackSizes {
    public ApiTrackSizes() {
    }
}
