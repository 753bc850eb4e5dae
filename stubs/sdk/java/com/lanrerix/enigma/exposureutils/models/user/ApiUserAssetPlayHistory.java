// Stand-in for the client SDK's play-history model: written for this app from its callers.
package com.lanrerix.enigma.exposureutils.models.user;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;

/**
 * The last viewed position of one asset for the user, read from a JSON object with
 * "channelId", "lastViewedOffset" (ms) and "programId"; other keys are skipped.
 */
public class ApiUserAssetPlayHistory {
    public String channelId;
    public long lastViewedOffset;
    public String programId;

    public ApiUserAssetPlayHistory(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else if ("channelId".equals(name)) {
                channelId = jsonReader.nextString();
            } else if ("lastViewedOffset".equals(name)) {
                lastViewedOffset = jsonReader.nextLong();
            } else if ("programId".equals(name)) {
                programId = jsonReader.nextString();
            } else {
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
    }
}
