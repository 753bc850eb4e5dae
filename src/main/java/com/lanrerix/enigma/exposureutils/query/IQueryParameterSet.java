/*
 * Declares a collection of query parameters that can be added and then written onto a URL path.
 */
package com.lanrerix.enigma.exposureutils.query;

import com.lanrerix.enigma.core.util.UrlPath;

public interface IQueryParameterSet {
    void add(IQueryParameter<?> queryParameter);
    UrlPath applyAll(UrlPath urlPath);
}
