/*
 * Checks that each More menu entry opens its own page. Browse opens a content page, the two
 * documents load into a web view as base64 HTML, Languages lists the choices and Log in opens the
 * form. After a log-in, the log-in entry is gone and the user's name shows instead.
 */
package com.lanrerix.enigma.whitelabel.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.util.Base64;
import android.webkit.WebView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lanrerix.enigma.whitelabel.mobile.login.LoginFragment;
import com.lanrerix.enigma.whitelabel.mobile.more.DocumentFragment;
import com.lanrerix.enigma.whitelabel.mobile.page.PageFragment;
import com.lanrerix.enigma.whitelabel.mobile.translations.LanguageFragment;
import org.junit.Test;
import org.robolectric.shadows.ShadowWebView;

public class MoreMenuTest extends AppTest {
    /**
     * Selects the More tab every time, so an entry can be tapped from whichever page is showing.
     */
    private void tapEntry(MainActivity main, String label) {
        ((BottomNavigationView) main.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.moreFragment);
        waitForText(main, label);
        findText(main.getWindow().getDecorView(), label).performClick();
    }

    /**
     * Waits until the document page's web view has received data, then decodes it from base64 to
     * UTF-8 HTML, for example the text holding "<h1>Privacy policy</h1>".
     */
    private String document(MainActivity main, String entry) {
        tapEntry(main, entry);
        waitUntil("document", () -> shownFragment(main) instanceof DocumentFragment && main.findViewById(R.id.web_view) != null
                && shadowOf((WebView) main.findViewById(R.id.web_view)).getLastLoadData() != null);
        ShadowWebView.LoadData data = shadowOf((WebView) main.findViewById(R.id.web_view)).getLastLoadData();
        // Robolectric records the last loadData call, and it must use the base64 encoding, or the
        // decoding below would be wrong.
        assertEquals("base64", data.encoding);
        return new String(Base64.decode(data.data, Base64.DEFAULT), java.nio.charset.StandardCharsets.UTF_8);
    }

    @Test
    public void entriesOpenTheirPagesAndTheAuthEntryFollowsTheSession() {
        launch();
        MainActivity main = waitForActivity(MainActivity.class);
        tapEntry(main, "Browse");
        waitForText(main, "Clips");
        assertTrue(shownFragment(main) instanceof PageFragment);

        assertTrue(document(main, "Privacy policy").contains("<h1>Privacy policy</h1>"));
        assertTrue(document(main, "Terms and conditions").contains("<h1>Terms and conditions</h1>"));

        tapEntry(main, "Languages");
        waitForText(main, "Svenska");
        assertTrue(shownFragment(main) instanceof LanguageFragment);

        tapEntry(main, "Log in");
        waitUntil("log-in screen", () -> shownFragment(main) instanceof LoginFragment);
        main.onBackPressed();
        logInAs(main, "anna@example.com", "anna-password");
        // Once logged in, no view reads "Log in": the auth entry now follows the session.
        assertNull(findText(main.getWindow().getDecorView(), "Log in"));
        waitForText(main, "Anna");
    }
}
