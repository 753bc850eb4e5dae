/*
 * Checks the session rules behind the log-in and log-out screens: what the session manager
 * advises, and which messages the session fetcher gives for failed log-ins. Both tests launch the
 * app first, so that the setup fragment's injected session manager, config and translations are
 * ready. The error test runs a local HttpServer whose reply is chosen step by step through the
 * shared answer array, and points the app at it with withBaseUrl.
 */
package com.lanrerix.enigma.whitelabel.mobile;

import static com.lanrerix.enigma.whitelabel.core.session.ISessionManager.SuggestedAction.LOG_IN;
import static com.lanrerix.enigma.whitelabel.core.session.ISessionManager.SuggestedAction.LOG_OUT;
import static com.lanrerix.enigma.whitelabel.core.session.ISessionManager.SuggestedAction.NOTHING;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lanrerix.enigma.core.session.ISession;
import com.lanrerix.enigma.whitelabel.core.api.Response;
import com.lanrerix.enigma.whitelabel.core.api.model.config.api.ApiFrontendFeatures;
import com.lanrerix.enigma.whitelabel.core.api.model.config.api.ConfigFile;
import com.lanrerix.enigma.whitelabel.core.api.model.config.api.SystemConfig;
import com.lanrerix.enigma.whitelabel.core.repository.ISessionFetcher;
import com.lanrerix.enigma.whitelabel.core.session.ISessionManager;
import com.lanrerix.enigma.whitelabel.core.session.SessionHandler;
import com.lanrerix.enigma.whitelabel.mobile.setup.MobileSetupFragment;
import com.sun.net.httpserver.HttpServer;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import kotlin.Unit;
import org.junit.Test;

/** The session rules the log-in and log-out screens rest on. */
public class SessionRulesTest extends AppTest {
    @Test
    public void suggestedAuthActionFollowsTheSessionAndTheConfig() {
        launch();
        waitForActivity(MainActivity.class); // with an anonymous session
        // The setup fragment is used here only to reach the app's injected session manager and
        // config.
        MobileSetupFragment app = injected(new MobileSetupFragment());
        ISessionManager sessions = app.getSessionManager();
        ConfigFile config = app.getAppConfigHandler().getConfig();
        // With no config there is no advice, and an anonymous session with a config is advised to
        // log in.
        assertEquals(NOTHING, sessions.getSuggestedLogInOrOutAuthAction(null));
        assertEquals(LOG_IN, sessions.getSuggestedLogInOrOutAuthAction(config));

        logIn("anna@example.com", "anna-password");
        assertEquals(LOG_OUT, sessions.getSuggestedLogInOrOutAuthAction(config));
        // A system config with these flags makes the advice NOTHING even while logged in, as the
        // assertion message names.
        config.setSystemConfig(new SystemConfig(false, null, false, true, true, null, null,
                new ApiFrontendFeatures(true), null));
        assertEquals("always anonymous", NOTHING, sessions.getSuggestedLogInOrOutAuthAction(config));

        // Logging out with callbacks that do nothing leaves no session, so log-in is advised
        // again.
        sessions.logout(() -> Unit.INSTANCE, e -> Unit.INSTANCE);
        assertEquals("no session", LOG_IN, sessions.getSuggestedLogInOrOutAuthAction(config));
    }

    @Test
    public void logInErrorsBecomeMessages() throws Throwable {
        launch();
        waitForActivity(MainActivity.class); // translations loaded
        ISessionFetcher fetcher = ((SessionHandler) injected(new MobileSetupFragment()).getSessionManager()).getSessionFetcher();
        assertEquals(new Response.Failure<ISession>("Wrong e-mail address or password"),
                await(c -> fetcher.login("anna@example.com", "wrong", c)));

        // A server that answers every request with the error in `answer`.
        String[] answer = new String[1];
        // Port 0 makes the server pick a free local port, which is read back for the base URL.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        server.createContext("/", ex -> {
            // The answer holds a status and a message separated by a space; for example "401
            // INVALID_SESSION_TOKEN" is sent as status 401 with that message in a JSON body.
            String[] a = answer[0].split(" ");
            byte[] body = ("{\"httpCode\":\"" + a[0] + "\",\"message\":\"" + a[1] + "\"}").getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(Integer.parseInt(a[0]), body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        server.start();
        closeActivities(); // nothing else of the app calls the server below
        try {
            withBaseUrl("http://127.0.0.1:" + server.getAddress().getPort(), () -> {
                answer[0] = "401 INVALID_SESSION_TOKEN";
                // A known error code is translated to its message, while the unmapped 500 only has
                // to start with "Error: ".
                assertEquals(new Response.Failure<ISession>("Session token is invalid"),
                        await(c -> fetcher.login("anna@example.com", "anna-password", c)));
                answer[0] = "500 INTERNAL";
                Response<? extends ISession> other = await(c -> fetcher.login("anna@example.com", "anna-password", c));
                assertTrue(String.valueOf(other), ((Response.Failure<?>) other).getMessage().startsWith("Error: "));
            });
        } finally {
            // Stopped in finally so that the port is released even when an assertion fails.
            server.stop(0);
        }
    }
}
