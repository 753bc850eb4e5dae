/*
 * Collects parameters in insertion order and writes the ones that have values onto a URL path as
 * one query string. Each parameter is rendered into a scratch buffer first, so empty ones add no
 * separator.
 */
package com.lanrerix.enigma.exposureutils.query;

import com.lanrerix.enigma.core.util.IStringAppendable;
import com.lanrerix.enigma.core.util.StringAppendable;
import com.lanrerix.enigma.core.util.UrlPath;

import java.util.ArrayList;
import java.util.Collection;

public class QueryParameterSet implements IQueryParameterSet {
    private Collection<IQueryParameter<?>> queryParameters = new ArrayList<>();

    public void add(IQueryParameter<?> queryParameter) {
        this.queryParameters.add(queryParameter);
    }

    @Override
    public UrlPath applyAll(UrlPath urlPath) {
        IStringAppendable appendable = new StringAppendable();
        // Picks "&" when the path already has a query and "?" otherwise. This separator is
        // appended even when no parameter writes anything.
        if(urlPath.contains("?")) {
            appendable = appendable.append("&");
        } else {
            appendable = appendable.append("?");
        }
        boolean first = true;
        StringBuilder builder = new StringBuilder();
        StringAppendable tempAppendable = new StringAppendable(builder);
        for(IQueryParameter<?> queryParameter : queryParameters) {
            // The buffer is reset for each parameter so each one is checked alone. The return
            // value of apply is ignored, and only what lands in the buffer counts.
            builder.setLength(0);
            queryParameter.apply(tempAppendable);
            // "&" goes only between written parameters. Example: path "/x?a=1" with parameters
            // unset, b=2 and c=3 gives "/x?a=1&b=2&c=3".
            if(builder.length() > 0) {
                if(!first) {
                    appendable = appendable.append("&");
                } else {
                    first = false;
                }
                appendable = appendable.append(builder.toString());
            }
        }
        return urlPath.append(appendable.toString());
    }
}
