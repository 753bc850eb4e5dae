// Stand-in for the client SDK's asset model part: written for this app from its callers.
package com.lanrerix.enigma.exposureutils.models.parental;

/**
 * The asset JSON's "parentalRatings": one parental rating of the asset. The app reads none of it, so no field is kept;
 * Moshi skips the keys.
 */
public class ApiParentalRating {
    public ApiParentalRating() {
    }
}
