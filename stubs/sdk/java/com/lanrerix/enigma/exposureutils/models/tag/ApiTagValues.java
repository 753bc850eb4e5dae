// Stand-in for the client SDK's tag value model: written for this app from its callers.
package com.lanrerix.enigma.exposureutils.models.tag;

/**
 * One entry of a tag's "tagValues" (decoded by Moshi field by field).
 */
public class ApiTagValues {
    public String tagId;

    public ApiTagValues() {
    }
}
