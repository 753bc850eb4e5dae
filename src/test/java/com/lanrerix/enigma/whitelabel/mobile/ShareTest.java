/*
 * Checks the intents the app hands to other apps. The share button must open a chooser around a
 * send intent with the asset's link, and the Help entry under More must open a view intent for the
 * help page. Both links are built from the exposure.base.url system property.
 */
package com.lanrerix.enigma.whitelabel.mobile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import org.junit.Test;

public class ShareTest extends AppTest {
    private void tap(MainActivity main, String text) {
        waitForText(main, text);
        // A text view is often not clickable itself, so the walk goes up through its parents to
        // the nearest clickable view.
        View v = findText(main.getWindow().getDecorView(), text);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
    }

    @Test
    public void shareSendsTheAssetLinkAndAnExternalLinkOpensTheBrowser() {
        launch();
        MainActivity main = waitForActivity(MainActivity.class);
        String base = System.getProperty("exposure.base.url");
        tap(main, "Harbour Nights");
        waitUntil("details page", () -> main.findViewById(R.id.share_button) != null);
        main.findViewById(R.id.share_button).performClick();
        // The next started activity is read from the Robolectric shadow application.
        Intent chooser = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(base + "/player/asset/movie-harbour-nights", send.getStringExtra(Intent.EXTRA_TEXT));

        ((BottomNavigationView) main.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.moreFragment);
        tap(main, "Help");
        Intent view = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The help link carries the language as a query parameter, here English.
        assertEquals(base + "/documents/help?lang=en", view.getDataString());
    }
}
