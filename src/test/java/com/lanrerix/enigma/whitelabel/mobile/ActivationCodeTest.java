/*
 * Runs the activation-code log-in end to end against the backend that AppTest starts. The app's
 * own session manager, taken from an injected MobileSetupFragment, fetches a code. A second user
 * then logs in and activates it through raw HTTP calls, and the manager logs in with the code. The
 * test checks the resulting session and the user's details. Each callback only fills a one-element
 * array, and waitUntil polls until that array is set.
 */
package com.lanrerix.enigma.whitelabel.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lanrerix.enigma.core.session.ISession;
import com.lanrerix.enigma.whitelabel.core.api.model.activation.api.presenter.ActivationCode;
import com.lanrerix.enigma.whitelabel.core.session.ISessionManager;
import com.lanrerix.enigma.whitelabel.core.session.WhitelabelSession;
import com.lanrerix.enigma.whitelabel.mobile.setup.MobileSetupFragment;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import kotlin.Unit;
import org.json.JSONObject;
import org.junit.Test;

/** The TV-style log-in: this device shows a code, a logged-in user activates it on another device. */
public class ActivationCodeTest extends AppTest {
    /**
     * Path prefix appended to the base URL property; post adds the endpoint after it.
     */
    private static final String V2 = "/v2/customer/ExampleCustomer/businessunit/ExampleBusinessUnit/";

    @Test
    public void logsInWithACodeActivatedOnAnotherDevice() throws Exception {
        MobileSetupFragment app = injected(new MobileSetupFragment());
        ISessionManager sessions = app.getSessionManager();
        ActivationCode[] code = new ActivationCode[1];
        // Errors are dropped, so a failed fetch surfaces as a timeout in waitUntil.
        sessions.fetchActivationCode(c -> { code[0] = c; return Unit.INSTANCE; }, e -> Unit.INSTANCE);
        waitUntil("activation code", () -> code[0] != null);
        // The duration is in milliseconds, so it must lie above 840,000 and at most 900,000.
        assertTrue("about 15 minutes left: " + code[0].getDuration(),
                code[0].getDuration() > 14 * 60000 && code[0].getDuration() <= 15 * 60000);

        // The other device: Anna, logged in there, enters the code.
        String annaToken = new JSONObject(post("auth/login", null,
                "{\"username\":\"anna@example.com\",\"password\":\"anna-password\"}")).getString("sessionToken");
        post("userActivation/activate", annaToken, "{\"activationCode\":\"" + code[0].getCode() + "\"}");

        ISession[] session = new ISession[1];
        sessions.loginWithActivationCode(code[0], s -> { session[0] = s; return Unit.INSTANCE; },
                () -> Unit.INSTANCE, e -> Unit.INSTANCE);
        waitUntil("logged in with the code", () -> session[0] != null); // after the 5 s start delay
        // The app's session holder now holds the session obtained from the code, and it is not
        // anonymous.
        assertFalse(((WhitelabelSession) app.getSessionHolder().getSession()).isAnonymous());
        assertEquals("consumed at the app's business unit", "ExampleBusinessUnit", session[0].getBusinessUnit().getName());
        String[] name = new String[1];
        // Details fetched with the new session carry the activating user's display name, which
        // shows the session belongs to that user.
        app.getUserDetailsRepository().fetchUserDetails(session[0],
                d -> { name[0] = d.getDisplayName(); return Unit.INSTANCE; }, e -> Unit.INSTANCE);
        waitUntil("user details", () -> name[0] != null);
        assertEquals("Anna", name[0]);
    }

    /**
     * Fails the test unless the status is 2xx: code / 100 == 2, so 204 passes and 301 fails. The
     * \A delimiter makes Scanner return the whole body as one token, and an empty body gives an
     * empty string.
     */
    private static String post(String path, String bearer, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("exposure.base.url") + V2 + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        if (bearer != null) c.setRequestProperty("Authorization", "Bearer " + bearer);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        assertTrue(path + ": " + c.getResponseCode(), c.getResponseCode() / 100 == 2);
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            return s.hasNext() ? s.next() : "";
        }
    }
}
