/*
 * Checks that logging out ends the session. The test logs in before launch and keeps the token
 * from a session holder injected into a new setup fragment. It then logs out through More, waits
 * for setup and then the main activity to come back, and reads the same holder again. The new
 * session must be anonymous with another token, and resuming with the old token must fail.
 */
package com.lanrerix.enigma.whitelabel.mobile;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.lanrerix.enigma.core.session.ISession;
import com.lanrerix.enigma.whitelabel.core.api.Response;
import com.lanrerix.enigma.whitelabel.core.repository.ISessionFetcher;
import com.lanrerix.enigma.whitelabel.core.session.ISessionHolder;
import com.lanrerix.enigma.whitelabel.core.session.SessionHandler;
import com.lanrerix.enigma.whitelabel.core.session.WhitelabelSession;
import com.lanrerix.enigma.whitelabel.mobile.setup.MobileSetupFragment;
import com.lanrerix.enigma.whitelabel.mobile.setup.SetupActivity;
import org.junit.Test;

public class LogoutTest extends AppTest {
    @Test
    public void logsOutFromMoreEndingTheSessionAndRestartsSetup() {
        logIn("anna@example.com", "anna-password");
        // The same holder is read before and after log-out, so the comparison relies on it sharing
        // the app's session state.
        ISessionHolder sessions = injected(new MobileSetupFragment()).getSessionHolder();
        String token = sessions.getSession().getSessionToken();
        launch();
        MainActivity main = waitForActivity(MainActivity.class);
        waitForText(main, "More");
        click(main, "More");
        waitForText(main, "Log out");
        click(main, "Log out");
        waitUntil("log-out screen", () -> main.findViewById(R.id.log_out_button) != null);
        main.findViewById(R.id.log_out_button).performClick();

        // The order matters: setup runs first after log-out, then the main activity returns.
        waitForActivity(SetupActivity.class);
        waitForActivity(MainActivity.class);
        ISession now = sessions.getSession();
        assertTrue("a new anonymous session", ((WhitelabelSession) now).isAnonymous());
        assertNotEquals(token, now.getSessionToken());
        ISessionFetcher fetcher = ((SessionHandler) sessions).getSessionFetcher();
        // The old token is tried directly with the session fetcher; await turns the callback into
        // a returned Response.
        Response<? extends ISession> resumed = await(c -> fetcher.resumeLogin(token, c));
        assertTrue("the old token no longer resumes", resumed instanceof Response.Failure);
    }
}
