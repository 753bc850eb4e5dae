// Stand-in for the client SDK's asset marker model: written for this app from its callers.
package com.lanrerix.enigma.exposureutils.models;

/**
 * One entry of the asset JSON's "markers". The app reads none of it, so no field is kept; Moshi
 * skips the keys.
 */
public class Marker {
    public Marker() {
    }
}
