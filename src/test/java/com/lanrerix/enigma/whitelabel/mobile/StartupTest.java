/*
 * Follows the app's start-up through setup to one of four outcomes: the home page, a forced
 * update, the log-in screen, or a setup error with retry. The outcome is steered through backend
 * system properties or a base URL with nothing listening.
 */
package com.lanrerix.enigma.whitelabel.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;
import com.lanrerix.enigma.whitelabel.mobile.setup.MobileSetupFragment;
import java.net.InetAddress;
import java.net.ServerSocket;
import org.junit.After;
import org.junit.Test;

public class StartupTest extends AppTest {
    /**
     * The properties are cleared after each test, so that one test's backend settings do not carry
     * over to the next.
     */
    @After
    public void clearBackendProperties() {
        System.clearProperty("backend.minVersion");
        System.clearProperty("backend.requireLogin");
    }

    @Test
    public void startsThroughSetupToTheHomePage() {
        launch();
        MainActivity main = waitForActivity(MainActivity.class);
        waitForText(main, "Movies");
        assertShown(main, "Series");
    }

    @Test
    public void aRequiredUpdateShowsTheForceUpdateScreen() {
        System.setProperty("backend.minVersion", "1.0.1"); // the app is 1.0.0
        Activity setup = launch();
        waitForText(setup, setup.getString(R.string.force_update_message));
    }

    @Test
    public void aConfigThatRequiresLoginShowsTheLogInScreenWithoutASession() {
        System.setProperty("backend.requireLogin", "true");
        Activity setup = launch();
        waitUntil("log-in screen", () -> setup.findViewById(R.id.edit_login_username) != null);
        waitForText(setup, "Log in");
        // When login is required, setup stops at the log-in screen without creating any session.
        assertNull(injected(new MobileSetupFragment()).getSessionHolder().getSession());
    }

    @Test
    public void anUnreachableBackendShowsTheSetupErrorWithRetry() throws Throwable {
        int port;
        // A free port is found by binding to port 0 and closing the socket, which leaves an
        // address where nothing is listening.
        try (ServerSocket free = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            port = free.getLocalPort();
        }
        withBaseUrl("http://127.0.0.1:" + port, () -> {
            Activity setup = launch();
            // Setup then shows its generic error message together with a visible retry button.
            waitForText(setup, setup.getString(R.string.generic_setup_error_message));
            assertEquals(View.VISIBLE, setup.findViewById(R.id.retry_button).getVisibility());
        });
    }
}
