// Stand-in for the client SDK's login: written for this app from its callers.
package com.lanrerix.enigma.core.login;

import com.lanrerix.enigma.core.context.EnigmaRiverContext;
import com.lanrerix.enigma.core.error.EnigmaError;
import com.lanrerix.enigma.core.error.InvalidCredentialsError;
import com.lanrerix.enigma.core.error.InvalidSessionTokenError;
import com.lanrerix.enigma.core.error.UnexpectedError;
import com.lanrerix.enigma.core.error.UnexpectedHttpStatusError;
import com.lanrerix.enigma.core.http.HttpStatus;
import com.lanrerix.enigma.core.http.IHttpCall;
import com.lanrerix.enigma.core.http.IHttpConnection;
import com.lanrerix.enigma.core.http.IHttpHandler;
import com.lanrerix.enigma.core.session.Session;
import com.lanrerix.enigma.core.util.UrlPath;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Logs in against BASE/v2/customer/{customer}/businessunit/{businessUnit}/auth/... . The result
 * handler gets exactly one call, on the HTTP handler's thread: onSuccess with a Session, or
 * onError (InvalidCredentialsError, InvalidSessionTokenError, UnexpectedHttpStatusError or
 * UnexpectedError).
 */
public class EnigmaLogin {
    private final String customer;
    private final String businessUnit;

    public EnigmaLogin(String customer, String businessUnit) {
        this.customer = customer;
        this.businessUnit = businessUnit;
    }

    public void login(LoginRequest request) {
        final ILoginResultHandler resultHandler = request.getResultHandler();
        final JSONObject body;
        try {
            body = request.getBody(EnigmaRiverContext.getDeviceInfo());
        } catch (JSONException e) {
            resultHandler.onError(new UnexpectedError(e));
            return;
        }
        UrlPath url = EnigmaRiverContext.getExposureBaseUrl()
                .append("v2/customer").append(customer)
                .append("businessunit").append(businessUnit)
                .append("auth").append(request.getAuthPath());
        EnigmaRiverContext.getHttpHandler().doHttp(url.toURL(),
                new LoginHttpCall(request.getRequestMethod(), request.getBearerToken(), body),
                new LoginResponseHandler(resultHandler));
    }

    private static final class LoginHttpCall implements IHttpCall {
        private final String method;
        private final String bearerToken;
        private final JSONObject body;

        LoginHttpCall(String method, String bearerToken, JSONObject body) {
            this.method = method;
            this.bearerToken = bearerToken;
            this.body = body;
        }

        @Override
        public void prepare(IHttpConnection connection) {
            if (bearerToken != null) {
                connection.setHeader("Authorization", "Bearer " + bearerToken);
            }
            connection.setHeader("Content-Type", "application/json");
            connection.setHeader("Accept", "application/json");
        }

        @Override
        public String getRequestMethod() {
            return method;
        }

        @Override
        public void writeBodyTo(OutputStream outputStream) throws IOException {
            if (body != null) {
                outputStream.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
    }

    private final class LoginResponseHandler implements IHttpHandler.IHttpResponseHandler {
        private final ILoginResultHandler resultHandler;

        LoginResponseHandler(ILoginResultHandler resultHandler) {
            this.resultHandler = resultHandler;
        }

        @Override
        public void onResponse(HttpStatus httpStatus) {
            onResponse(httpStatus, null);
        }

        @Override
        public void onResponse(HttpStatus httpStatus, InputStream inputStream) {
            Session session = null;
            EnigmaError error = null;
            int code = httpStatus.getResponseCode();
            try {
                JSONObject json = new JSONObject(inputStream == null ? "{}" : readText(inputStream));
                if (code >= 200 && code < 300) {
                    session = new Session(json.getString("sessionToken"), customer, businessUnit);
                } else {
                    error = errorFor(httpStatus, json.optString("message"));
                }
            } catch (IOException | JSONException e) {
                error = code >= 200 && code < 300 ? new UnexpectedError(e) : new UnexpectedHttpStatusError(httpStatus);
            }
            if (session != null) {
                resultHandler.onSuccess(session);
            } else {
                resultHandler.onError(error);
            }
        }

        @Override
        public void onException(Exception e) {
            resultHandler.onError(new UnexpectedError(e));
        }
    }

    /**
     * Maps the error code in the server's error body.
     */
    private static EnigmaError errorFor(HttpStatus httpStatus, String message) {
        if ("INVALID_CREDENTIALS".equals(message)) {
            return new InvalidCredentialsError();
        }
        if ("INVALID_SESSION_TOKEN".equals(message)) {
            return new InvalidSessionTokenError();
        }
        return new UnexpectedHttpStatusError(httpStatus);
    }

    private static String readText(InputStream inputStream) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int read;
        while ((read = inputStream.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
