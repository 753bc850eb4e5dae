// Stand-in for the client SDK's HTTP connection seen by a call: written for this app from its callers.
package com.lanrerix.enigma.core.http;

public interface IHttpConnection {
    void setHeader(String name, String value);
}
