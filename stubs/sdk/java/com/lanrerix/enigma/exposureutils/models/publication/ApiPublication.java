// Stand-in for the client SDK's asset publication model: written for this app from its callers.
package com.lanrerix.enigma.exposureutils.models.publication;

import java.util.List;

/**
 * One entry of the asset JSON's "publications": ISO 8601 window, countries and availability keys
 * (decoded by Moshi field by field).
 */
public class ApiPublication {
    public String fromDate;
    public String toDate;
    public List<String> countries;
    public List<String> availabilityKeys;

    public ApiPublication() {
    }
}
