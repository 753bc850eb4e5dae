// Stand-in for the client SDK's player part (ExoPlayer integration): written for this app from its callers.
package com.lanrerix.enigma.exoplayerintegration;

import android.content.Context;

import com.google.android.exoplayer2.ui.PlayerView;
import com.lanrerix.enigma.core.player.IPlayerImplementation;

/**
 * The view side of the player. It renders nothing (there is no ExoPlayer instance); it keeps track
 * of the PlayerView the output belongs to and of whether that view's own controller is wanted.
 */
public class ExoPlayerTech implements IPlayerImplementation {
    private PlayerView playerView;
    private boolean controllerHidden;

    public ExoPlayerTech(Context context, String appName) {
    }

    /** Moves the output to the given view; the previously attached view is released. */
    public void attachView(PlayerView view) {
        if (playerView != null && playerView != view) {
            playerView.setPlayer(null);
        }
        playerView = view;
        if (controllerHidden) {
            view.hideController();
            view.setUseController(false);
        }
    }

    /** Lets go of the attached view. */
    public void release() {
        if (playerView != null) {
            playerView.setPlayer(null);
            playerView = null;
        }
    }

    /** Hides the view's own controller, now and on every view attached later (the app draws its own). */
    public void hideController() {
        controllerHidden = true;
        if (playerView != null) {
            playerView.hideController();
            playerView.setUseController(false);
        }
    }
}
