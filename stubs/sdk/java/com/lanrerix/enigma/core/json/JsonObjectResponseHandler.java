// Stand-in for the client SDK's JSONObject response handler: written for this app from its callers.
package com.lanrerix.enigma.core.json;

import com.lanrerix.enigma.core.error.EnigmaError;
import com.lanrerix.enigma.core.error.UnexpectedError;
import com.lanrerix.enigma.core.error.UnexpectedHttpStatusError;
import com.lanrerix.enigma.core.http.HttpStatus;
import com.lanrerix.enigma.core.http.IHttpHandler;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A 2xx response calls onSuccess with the body parsed as a JSON object (an empty object when
 * there is no body); any other status calls onError with an UnexpectedHttpStatusError; a failed
 * request or a body that is not a JSON object calls onError with an UnexpectedError.
 */
public abstract class JsonObjectResponseHandler implements IHttpHandler.IHttpResponseHandler {

    public abstract void onSuccess(JSONObject jsonObject);

    public abstract void onError(EnigmaError error);

    @Override
    public void onResponse(HttpStatus httpStatus) {
        if (isSuccess(httpStatus)) {
            onSuccess(new JSONObject());
        } else {
            onError(new UnexpectedHttpStatusError(httpStatus));
        }
    }

    @Override
    public void onResponse(HttpStatus httpStatus, InputStream inputStream) {
        if (!isSuccess(httpStatus)) {
            onError(new UnexpectedHttpStatusError(httpStatus));
            return;
        }
        JSONObject jsonObject;
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = inputStream.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            String text = new String(out.toByteArray(), "UTF-8");
            jsonObject = text.trim().isEmpty() ? new JSONObject() : new JSONObject(text);
        } catch (IOException | JSONException e) {
            onError(new UnexpectedError(e));
            return;
        }
        onSuccess(jsonObject);
    }

    @Override
    public void onException(Exception e) {
        onError(new UnexpectedError(e));
    }

    private static boolean isSuccess(HttpStatus httpStatus) {
        int code = httpStatus.getResponseCode();
        return code >= 200 && code < 300;
    }
}
