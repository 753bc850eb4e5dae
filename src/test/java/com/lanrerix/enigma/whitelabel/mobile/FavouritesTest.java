/*
 * Checks the favourites toggle on a details page: hidden for an anonymous user, and for a
 * logged-in user two clicks flip the icon and flip it back. The icon is recognised by the resource
 * id Robolectric records for the drawable, and the expected second icon is derived from whatever
 * the first one is.
 */
package com.lanrerix.enigma.whitelabel.mobile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import org.junit.Test;

public class FavouritesTest extends AppTest {
    /**
     * Returns the resource id the button's drawable was loaded from, through Robolectric's
     * drawable shadow.
     */
    static int icon(ImageView button) {
        return shadowOf(button.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void loggedInUserAddsAndRemovesAFavourite() {
        launch();
        MainActivity main = waitForActivity(MainActivity.class);
        openDetails(main, 1, 0); // Northern Lights
        waitUntil("play button", () -> main.findViewById(R.id.play_button).isShown());
        // GONE, not just INVISIBLE: an anonymous user gets no favourites button in the layout at
        // all.
        assertEquals(View.GONE, main.findViewById(R.id.favourites_button).getVisibility()); // anonymous
        main.onBackPressed();

        logInAs(main, "anna@example.com", "anna-password");
        main.findViewById(R.id.pageFragment).performClick();
        openDetails(main, 1, 0);
        ImageView button = main.findViewById(R.id.favourites_button);
        waitUntil("favourites button", button::isShown);
        // whatever an earlier test left, one click adds (or removes) and the next removes (or adds)
        int before = icon(button);
        // If the button starts as ic_added_to_favourites, the first click must show
        // ic_not_added_to_favourites; otherwise the reverse.
        int after = before == R.drawable.ic_added_to_favourites ? R.drawable.ic_not_added_to_favourites : R.drawable.ic_added_to_favourites;
        button.performClick();
        waitUntil("icon changed", () -> icon(button) == after);
        button.performClick();
        waitUntil("icon back", () -> icon(button) == before);
    }
}
