// Stand-in for the client SDK's JsonReader response handler: written for this app from its callers.
package com.lanrerix.enigma.core.json;

import android.util.JsonReader;

import com.lanrerix.enigma.core.error.EnigmaError;
import com.lanrerix.enigma.core.error.UnexpectedError;
import com.lanrerix.enigma.core.error.UnexpectedHttpStatusError;
import com.lanrerix.enigma.core.http.HttpStatus;
import com.lanrerix.enigma.core.http.IHttpHandler;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;

/**
 * A 2xx response calls onSuccess with a reader over the body (over "{}" when there is no body);
 * any other status calls onError with an UnexpectedHttpStatusError; a failed request or an
 * IOException while reading calls onError with an UnexpectedError.
 */
public abstract class JsonReaderResponseHandler implements IHttpHandler.IHttpResponseHandler {

    public abstract void onSuccess(JsonReader jsonReader) throws IOException;

    public abstract void onError(EnigmaError error);

    @Override
    public void onResponse(HttpStatus httpStatus) {
        handle(httpStatus, new JsonReader(new StringReader("{}")));
    }

    @Override
    public void onResponse(HttpStatus httpStatus, InputStream inputStream) {
        handle(httpStatus, new JsonReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8)));
    }

    @Override
    public void onException(Exception e) {
        onError(new UnexpectedError(e));
    }

    private void handle(HttpStatus httpStatus, JsonReader jsonReader) {
        int code = httpStatus.getResponseCode();
        if (code < 200 || code >= 300) {
            onError(new UnexpectedHttpStatusError(httpStatus));
            return;
        }
        try {
            onSuccess(jsonReader);
        } catch (IOException e) {
            onError(new UnexpectedError(e));
        }
    }
}
