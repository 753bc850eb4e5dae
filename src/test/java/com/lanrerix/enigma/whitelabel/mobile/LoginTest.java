/*
 * Checks the two ways into a log-in. From More, the button stays disabled without a password, a
 * blank e-mail and a wrong password are each refused with a toast, and the right password returns
 * to More as the user. With the backend.requireLogin system property set, launching shows the
 * log-in screen first and a log-in leads to the home page. The property is cleared after every
 * test so that it cannot reach the next one.
 */
package com.lanrerix.enigma.whitelabel.mobile;

import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends AppTest {
    @After
    public void clearBackendProperties() {
        System.clearProperty("backend.requireLogin");
    }

    @Test
    public void logsInFromMoreAfterRejectedAttempts() {
        launch();
        MainActivity main = waitForActivity(MainActivity.class);
        waitForText(main, "More");
        click(main, "More");
        waitForText(main, "Log in");
        click(main, "Log in");
        waitUntil("log-in screen", () -> main.findViewById(R.id.edit_login_username) != null);
        EditText email = main.findViewById(R.id.edit_login_username);
        EditText password = main.findViewById(R.id.edit_login_password);
        View button = main.findViewById(R.id.button_login);
        email.setText("anna@example.com");
        // A short settle gives the form time to react before checking that the button stays
        // disabled with only an e-mail entered.
        settle(100);
        assertFalse("no password: disabled", button.isEnabled());

        // Three spaces count as filled for enabling the button, but the click is refused, as the
        // toast shows.
        email.setText("   ");
        password.setText("anna-password");
        waitUntil("log-in enabled", button::isEnabled);
        button.performClick();
        // Refusals appear only as toasts, so the latest toast text is what is awaited.
        waitUntil("blank e-mail refused", () -> "Please fill in your credentials".equals(ShadowToast.getTextOfLatestToast()));

        email.setText("anna@example.com");
        password.setText("wrong");
        button.performClick();
        waitUntil("wrong password refused", () -> "Wrong e-mail address or password".equals(ShadowToast.getTextOfLatestToast()));

        password.setText("anna-password");
        button.performClick();
        waitForText(main, "Anna"); // back on More, as the user
        assertShown(main, "Log out");
    }

    @Test
    public void logsInAtTheRequiredLogInScreen() {
        // Set before launch so that the setup flow already sees log-in as required.
        System.setProperty("backend.requireLogin", "true");
        // launch returns the setup activity, which hosts the required log-in form.
        Activity setup = launch();
        waitUntil("log-in screen", () -> setup.findViewById(R.id.edit_login_username) != null);
        ((EditText) setup.findViewById(R.id.edit_login_username)).setText("bo@example.com");
        ((EditText) setup.findViewById(R.id.edit_login_password)).setText("bo-password");
        View button = setup.findViewById(R.id.button_login);
        waitUntil("log-in enabled", button::isEnabled);
        button.performClick();
        MainActivity main = waitForActivity(MainActivity.class);
        waitForText(main, "Filmer"); // the home page in Bo's language
    }
}
