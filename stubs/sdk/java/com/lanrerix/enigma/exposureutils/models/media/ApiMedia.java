// Stand-in for the client SDK's asset media model: written for this app from its callers.
package com.lanrerix.enigma.exposureutils.models.media;

/**
 * One media of an asset, as the asset JSON's "medias" entries (decoded by Moshi field by field).
 */
public class ApiMedia {
    public String mediaId;
    public String name;
    public String programId;
    public String status;
    public String format;
    public String drm;
    public long width;
    public long height;
    public long durationMillis;

    public ApiMedia() {
    }
}
