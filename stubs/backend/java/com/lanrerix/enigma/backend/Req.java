// Stand-in for the streaming backend: one parsed HTTP request (written for this app from its callers).
package com.lanrerix.enigma.backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/** Method, path, query, Bearer token and JSON body of a request, plus the customer/business unit it names. */
final class Req {
    final String method, path, base, token;
    final Map<String, String> query = new HashMap<>();
    final Map<String, Object> body;
    String cu, bu, locale;

    Req(HttpExchange ex, String base) throws IOException {
        this.base = base;
        method = ex.getRequestMethod();
        path = ex.getRequestURI().getPath().replaceAll("/{2,}", "/");
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String part : raw.split("&")) {
                if (part.isEmpty()) continue;
                int eq = part.indexOf('=');
                query.put(decode(eq < 0 ? part : part.substring(0, eq)), eq < 0 ? "" : decode(part.substring(eq + 1)));
            }
        }
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : null;
        byte[] bytes = readAll(ex);
        String text = new String(bytes, StandardCharsets.UTF_8).trim();
        body = text.startsWith("{") ? Catalogue.map(Catalogue.JSON.fromJson(text)) : new HashMap<String, Object>();
    }

    private static String decode(String s) throws UnsupportedEncodingException {
        return URLDecoder.decode(s, "UTF-8");
    }

    private static byte[] readAll(HttpExchange ex) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = ex.getRequestBody().read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    String intUrl(String rest) {
        return withLocale(base + "/api/internal/customer/" + cu + "/businessunit/" + bu + "/" + rest);
    }

    String int1Url(String rest) {
        return withLocale(base + "/api/internal/exposure/v1/customer/" + cu + "/businessunit/" + bu + "/" + rest);
    }

    private String withLocale(String url) {
        return url + (url.contains("?") ? "&" : "?") + "locale=" + locale;
    }
}
