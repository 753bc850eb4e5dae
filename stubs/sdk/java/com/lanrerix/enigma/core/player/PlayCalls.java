// Stand-in for the client SDK's player part (backend calls): written for this app from its callers.
package com.lanrerix.enigma.core.player;

import com.lanrerix.enigma.core.businessunit.IBusinessUnit;
import com.lanrerix.enigma.core.context.EnigmaRiverContext;
import com.lanrerix.enigma.core.error.AssetGeoBlockedError;
import com.lanrerix.enigma.core.error.AssetNotAvailableError;
import com.lanrerix.enigma.core.error.EnigmaError;
import com.lanrerix.enigma.core.error.InvalidAssetError;
import com.lanrerix.enigma.core.error.InvalidSessionTokenError;
import com.lanrerix.enigma.core.error.NoSupportedMediaFormatsError;
import com.lanrerix.enigma.core.error.TooManyConcurrentStreamsError;
import com.lanrerix.enigma.core.error.UnexpectedError;
import com.lanrerix.enigma.core.session.ISession;
import com.lanrerix.enigma.core.util.UrlPath;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

/**
 * The player's two backend calls (entitlement play request, play progress). Blocking: run them off
 * the main thread.
 */
final class PlayCalls {
    /** The answer of a successful play request. */
    static final class PlayAnswer {
        long durationMillis;
        boolean live;
        long startMillis;
        long bookmarkMillis;
        final List<String> audioLanguages = new ArrayList<>();
        final List<String> subtitleLanguages = new ArrayList<>();
    }

    /** Either answer or error is set. */
    static final class PlayResult {
        PlayAnswer answer;
        EnigmaError error;
    }

    private PlayCalls() {
    }

    /** GET .../entitlement/{assetId}/play */
    static PlayResult requestPlay(ISession session, String assetId) {
        PlayResult result = new PlayResult();
        try {
            HttpURLConnection connection = open(businessUnitPath(session).append("entitlement/" + assetId + "/play"), "GET", session);
            try {
                int status = connection.getResponseCode();
                if (status / 100 == 2) {
                    JSONObject body = new JSONObject(read(connection.getInputStream()));
                    PlayAnswer answer = new PlayAnswer();
                    answer.durationMillis = body.optLong("durationMillis");
                    answer.live = body.optBoolean("live");
                    answer.startMillis = body.optLong("startMillis");
                    answer.bookmarkMillis = body.optLong("bookmarkMillis");
                    addStrings(body.optJSONArray("audioTracks"), answer.audioLanguages);
                    addStrings(body.optJSONArray("subtitleTracks"), answer.subtitleLanguages);
                    result.answer = answer;
                } else {
                    InputStream errorStream = connection.getErrorStream();
                    String message = errorStream == null ? "" : new JSONObject(read(errorStream)).optString("message");
                    result.error = toError(status, message, assetId);
                }
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            result.error = new UnexpectedError(e);
        }
        return result;
    }

    /** POST .../playprogress/{assetId} {"offsetMillis": ...}; the answer is not needed. */
    static void sendProgress(ISession session, String assetId, long offsetMillis) {
        try {
            HttpURLConnection connection = open(businessUnitPath(session).append("playprogress/" + assetId), "POST", session);
            try {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                OutputStream out = connection.getOutputStream();
                out.write(new JSONObject().put("offsetMillis", offsetMillis).toString().getBytes("UTF-8"));
                out.close();
                connection.getResponseCode();
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            // Progress is best effort: a lost report only leaves the previous bookmark.
        }
    }

    private static EnigmaError toError(int status, String message, String assetId) {
        switch (message) {
            case "INVALID_SESSION_TOKEN":
                return new InvalidSessionTokenError();
            case "NOT_ENTITLED":
            case "NOT_AVAILABLE":
                return new AssetNotAvailableError();
            case "GEO_BLOCKED":
                return new AssetGeoBlockedError();
            case "UNKNOWN_ASSET":
                return new InvalidAssetError(assetId);
            case "CONCURRENT_STREAMS_LIMIT_REACHED":
                return new TooManyConcurrentStreamsError();
            case "NO_SUPPORTED_MEDIA_FOUND":
                return new NoSupportedMediaFormatsError();
            default:
                return new UnexpectedError(new IOException("Play request answered " + status + " " + message));
        }
    }

    private static UrlPath businessUnitPath(ISession session) {
        IBusinessUnit businessUnit = session.getBusinessUnit();
        return EnigmaRiverContext.getExposureBaseUrl()
                .append("v2/customer/" + businessUnit.getCustomerName() + "/businessunit/" + businessUnit.getName());
    }

    private static HttpURLConnection open(UrlPath url, String method, ISession session) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) url.toURL().openConnection();
        connection.setRequestMethod(method);
        connection.setRequestProperty("Authorization", "Bearer " + session.getSessionToken());
        connection.setRequestProperty("Accept", "application/json");
        return connection;
    }

    private static void addStrings(JSONArray array, List<String> into) {
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                into.add(array.optString(i));
            }
        }
    }

    private static String read(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } finally {
            in.close();
        }
    }
}
