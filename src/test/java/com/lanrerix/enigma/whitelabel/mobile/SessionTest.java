/*
 * Checks that the stored session outlives a restart of the app within the same process. The test
 * keeps one session holder, compares session tokens across relaunches before and after logging in,
 * and finally checks the More tab for the logged-in user's name and a log-out entry.
 */
package com.lanrerix.enigma.whitelabel.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.lanrerix.enigma.whitelabel.core.session.ISessionHolder;
import com.lanrerix.enigma.whitelabel.core.session.WhitelabelSession;
import com.lanrerix.enigma.whitelabel.mobile.setup.MobileSetupFragment;
import org.junit.Test;

public class SessionTest extends AppTest {
    @Test
    public void anAnonymousAndThenAUserSessionAreResumedOnTheNextStart() {
        launch();
        waitForActivity(MainActivity.class);
        // The holder is taken once and read again after each relaunch, so it must report the
        // session restored at start-up.
        ISessionHolder sessions = injected(new MobileSetupFragment()).getSessionHolder();
        WhitelabelSession anonymous = (WhitelabelSession) sessions.getSession();
        assertTrue(anonymous.isAnonymous());

        relaunch();
        assertEquals(anonymous.getSessionToken(), sessions.getSession().getSessionToken());

        logIn("anna@example.com", "anna-password");
        String token = sessions.getSession().getSessionToken();
        // Logging in must replace the anonymous token.
        assertNotEquals(anonymous.getSessionToken(), token);

        MainActivity main = relaunch();
        assertEquals(token, sessions.getSession().getSessionToken());
        assertFalse(((WhitelabelSession) sessions.getSession()).isAnonymous());
        click(main, "More");
        waitForText(main, "Anna");
        assertShown(main, "Log out");
    }

    /** Closes the app and starts it again from the launcher, in the same process. */
    private MainActivity relaunch() {
        closeActivities();
        // The started list is cleared so that waits after the relaunch see only the new
        // activities.
        started.clear();
        launch();
        MainActivity main = waitForActivity(MainActivity.class);
        waitForText(main, "More");
        return main;
    }
}
