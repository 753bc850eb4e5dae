// Stand-in for the client SDK's asset participant model: written for this app from its callers.
package com.lanrerix.enigma.exposureutils.models.person;

/**
 * One entry of the asset JSON's "participants" (decoded by Moshi field by field).
 */
public class ApiPerson {
    public String personId;
    public String name;
    public String function;

    public ApiPerson() {
    }
}
