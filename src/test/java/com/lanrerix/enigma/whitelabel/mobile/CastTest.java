/*
 * Checks the cast controls with no cast device present. The main toolbar's media-route item has a
 * MediaRouteActionProvider, the player places one MediaRouteButton in its cast holder, and the
 * movie still plays on the device. home, play, text and seconds come from PlayerTestBase.
 */
package com.lanrerix.enigma.whitelabel.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.MenuItem;
import android.widget.FrameLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;
import androidx.mediarouter.app.MediaRouteActionProvider;
import androidx.mediarouter.app.MediaRouteButton;
import com.lanrerix.enigma.whitelabel.mobile.playback.MobilePlaybackActivity;
import org.junit.Test;

public class CastTest extends PlayerTestBase {
    @Test
    public void castButtonsShowAndWithoutACastDevicePlaybackStaysLocal() {
        home();
        MenuItem cast = ((Toolbar) main.findViewById(R.id.toolbar)).getMenu().findItem(R.id.media_route_menu_item);
        assertTrue(MenuItemCompat.getActionProvider(cast) instanceof MediaRouteActionProvider);

        MobilePlaybackActivity player = play("movie-northern-lights");
        FrameLayout holder = player.findViewById(R.id.cast_button_holder);
        assertEquals(1, holder.getChildCount());
        assertTrue(holder.getChildAt(0) instanceof MediaRouteButton);
        waitUntil("local playback", () -> "01:34:00".equals(text(player, R.id.time_until_end_text)));
        // Elapsed time must grow across 1.5 s of real and looper time, which shows playback is
        // running locally.
        int at = seconds(text(player, R.id.time_since_start_text));
        settle(1500);
        assertTrue(seconds(text(player, R.id.time_since_start_text)) > at);
    }
}
