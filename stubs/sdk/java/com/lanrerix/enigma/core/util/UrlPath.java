// Stand-in for the client SDK's URL path builder: written for this app from its callers.
package com.lanrerix.enigma.core.util;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * An immutable URL. append returns a new path: a segment starting with '?' or '&' is added as it
 * is; any other segment is joined with exactly one '/'.
 * Example: "http://h" + "v1" + "/customer" + "document" + "?id=1" + "&lang=en"
 * gives "http://h/v1/customer/document?id=1&lang=en".
 */
public final class UrlPath {
    private final String url;

    public UrlPath(String url) {
        this.url = url;
    }

    public UrlPath append(String segment) {
        if (segment.isEmpty()) {
            return this;
        }
        char first = segment.charAt(0);
        if (first == '?' || first == '&') {
            return new UrlPath(url + segment);
        }
        int end = url.length();
        while (end > 0 && url.charAt(end - 1) == '/') {
            end--;
        }
        int start = 0;
        while (start < segment.length() && segment.charAt(start) == '/') {
            start++;
        }
        return new UrlPath(url.substring(0, end) + "/" + segment.substring(start));
    }

    public boolean contains(String text) {
        return url.contains(text);
    }

    public URL toURL() {
        try {
            return new URL(url);
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException("Not a URL: " + url, e);
        }
    }

    @Override
    public String toString() {
        return url;
    }
}
