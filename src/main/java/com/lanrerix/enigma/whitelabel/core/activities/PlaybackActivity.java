/*
 * Plays one asset card, carried in the launching intent, through an Enigma player that runs on
 * ExoPlayer, as a base for concrete playback screens. onCreate injects dependencies, fetches the
 * view models and lets the subclass set its layout. It then builds the player on the subclass's
 * player view with the held session, connects the playback view model and virtual controls to it,
 * and finally calls initializeAndPlay. playAsset builds a play request whose handler turns errors
 * into view-model messages, stops current playback and posts the play 100 ms later on the same
 * handler that carries player callbacks. onPause pauses playback, and onDestroy drops pending
 * posts and releases the player and its ExoPlayer tech.
 */
package com.lanrerix.enigma.whitelabel.core.activities;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.exoplayer2.ui.PlayerView;
import com.lanrerix.enigma.core.error.AssetGeoBlockedError;
import com.lanrerix.enigma.core.error.AssetNotAvailableError;
import com.lanrerix.enigma.core.error.EnigmaError;
import com.lanrerix.enigma.core.error.InvalidAssetError;
import com.lanrerix.enigma.core.error.NoSupportedMediaFormatsError;
import com.lanrerix.enigma.core.error.TooManyConcurrentStreamsError;
import com.lanrerix.enigma.core.playable.AssetPlayable;
import com.lanrerix.enigma.core.playbacksession.IPlaybackSession;
import com.lanrerix.enigma.core.player.EnigmaPlayer;
import com.lanrerix.enigma.core.player.IEnigmaPlayer;
import com.lanrerix.enigma.core.player.IPlayerImplementation;
import com.lanrerix.enigma.core.player.timeline.ITimelinePosition;
import com.lanrerix.enigma.core.playrequest.BasePlayResultHandler;
import com.lanrerix.enigma.core.playrequest.IPlayRequest;
import com.lanrerix.enigma.core.playrequest.IPlaybackProperties;
import com.lanrerix.enigma.core.playrequest.PlayRequest;
import com.lanrerix.enigma.core.playrequest.PlaybackProperties;
import com.lanrerix.enigma.core.session.ISession;
import com.lanrerix.enigma.core.time.Duration;
import com.lanrerix.enigma.core.virtualui.IVirtualControls;
import com.lanrerix.enigma.core.virtualui.VirtualControlsSettings;
import com.lanrerix.enigma.core.virtualui.impl.VirtualControls;
import com.lanrerix.enigma.exoplayerintegration.ExoPlayerTech;
import com.lanrerix.enigma.whitelabel.core.api.model.config.presenter.Theme;
import com.lanrerix.enigma.whitelabel.core.configHandler.IAppConfigHandler;
import com.lanrerix.enigma.whitelabel.core.pagecomponents.ApiAssetCard;
import com.lanrerix.enigma.whitelabel.core.playback.IPlaybackControlsListener;
import com.lanrerix.enigma.whitelabel.core.playback.PlaybackViewModel;
import com.lanrerix.enigma.whitelabel.core.playback.VirtualControlsViewModel;
import com.lanrerix.enigma.whitelabel.core.session.ISessionHolder;
import com.lanrerix.enigma.whitelabel.core.translations.ITextProvider;
import com.lanrerix.enigma.whitelabel.core.translations.TextKeys;
import com.lanrerix.enigma.whitelabel.core.viewModel.NextContentViewModel;
import com.lanrerix.enigma.whitelabel.core.viewModel.ViewModelProviderFactory;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

/**
 * Shared base class for playback activities.
 * <p>
 * Contains common methods for example initializing an Enigma Player instance
 * and playing the asset passed with the @code[Intent]
 *
 */
public abstract class PlaybackActivity extends AppCompatActivity {

    /**
     * Keys for intent extras; onCreate reads the asset card under EXTRA_ASSET, which
     * populateSingleAssetIntent writes.
     */
    protected static final String EXTRA_ASSET_ID = "EXTRA_ASSET_ID";
    private static final String EXTRA_ASSET_TITLE = "EXTRA_ASSET_TITLE";
    private static final String EXTRA_PLAYLIST_ASSET_ID_LIST = "EXTRA_PLAYLIST_ASSET_ID_LIST";
    protected static final String EXTRA_ASSET = "EXTRA_ASSET";

    /**
     * Step used by the forward and rewind buttons; from position 1:00, forward asks for 1:10
     * before clamping to the timeline bound.
     */
    private static final Duration CONTROL_INCREMENT = Duration.seconds(10);

    protected ApiAssetCard asset;

    private IEnigmaPlayer enigmaPlayer;
    private Handler handler;
    private ExoPlayerTech playerImpl;
    /**
     * Runs during construction, before onCreate, so the listener must not touch injected fields or
     * view models when it is created; the default listener only reads them when a button is
     * pressed.
     */
    protected IPlaybackControlsListener callback = createControlsListener();
    public static final String EXTRA_PLAYLIST_ACTION = "EXTRA_PLAYLIST_ACTION";
    public static final int PLAYLIST_ACTION_NONE = 0;
    public static final int PLAYLIST_ACTION_SWIPE = 1;

    protected IVirtualControls virtualControls;
    /**
     * The only asset type for which shouldUseChannelPicker returns true.
     */
    private static final ApiAssetCard.Type CHANNEL_PICKER_REQUIRED_ASSET_TYPE = ApiAssetCard.Type.TV_CHANNEL;

    public PlaybackViewModel playbackViewModel;

    public NextContentViewModel nextContentViewModel;

    protected VirtualControlsViewModel virtualControlsViewModel;

    /**
     * The injected fields stay null until AndroidInjection.inject runs in onCreate.
     */
    @Inject
    public IAppConfigHandler appConfigHandler;

    @Inject
    public ITextProvider textProvider;

    @Inject
    protected ViewModelProviderFactory viewModelFactory;

    @Inject
    protected ISessionHolder sessionHolder;

    /**
     * Abstract method to initialize the view with <i>setContentView(R.layout</i>
     * Should be implemented in a concrete derived class.
     */
    protected abstract void setContentView();

    /**
     * Abstract method returning the player view.
     * Should be implemented in a concrete derived class.
     */
    protected abstract PlayerView getPlayerView();

    /**
     * Initializer method for the entire view chain.
     * Should be implemented in a concrete derived class.
     */
    protected abstract void initializeAndPlay();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before the view models and the session lookup below, which read
        // viewModelFactory and sessionHolder.
        AndroidInjection.inject(this);

        // The no-argument Handler binds to the calling thread's Looper, here the main thread; it
        // later receives player callbacks and the delayed play.
        handler = new Handler();

        playbackViewModel = ViewModelProviders.of(this, viewModelFactory).get(PlaybackViewModel.class) ;
        nextContentViewModel = ViewModelProviders.of(this, viewModelFactory).get(NextContentViewModel.class) ;


        // The subclass layout must exist before getPlayerView is called a few lines below.
        setContentView();

        // The intent must carry an ApiAssetCard under EXTRA_ASSET, because playAsset and
        // shouldUseChannelPicker dereference this field.
        asset = (ApiAssetCard) getIntent().getSerializableExtra(EXTRA_ASSET);

        playerImpl = new ExoPlayerTech(this, getApplicationContext().getPackageName());

        PlayerView playerView = getPlayerView();
        playerImpl.attachView(playerView);

        ISession session = sessionHolder.getSession();
        // Without a session the activity fails at once with a RuntimeException rather than
        // building a player.
        if(session==null) {
            throw new RuntimeException("No session!");
        }
        enigmaPlayer = createEnigmaPlayer(session, playerImpl, handler);
        //Initializing VirtualControlsViewModel
        virtualControlsViewModel = ViewModelProviders.of(this, viewModelFactory).get(VirtualControlsViewModel.class);
        // The player must already exist here; passing callback routes the view model's button
        // events through the controls listener.
        playbackViewModel.connectToEnigmaPlayer(getEnigmaPlayer(), callback);

        VirtualControlsSettings settings = new VirtualControlsSettings();
        // Virtual controls wrap the same player with default settings; onGoToLivePressed clicks
        // through this field.
        virtualControls = VirtualControls.create(getEnigmaPlayer(), settings);
        virtualControlsViewModel.initVirtualControls(virtualControls);
        // Called last, so the subclass sees a fully built player, view models and virtual
        // controls.
        initializeAndPlay();

    }

    /**
     * MULTIPLY tints the spinner with the brand colour while keeping the drawable's own shading.
     */
    protected void setBufferSpinnerTheme(ProgressBar progressBar, Theme theme) {
        Drawable drawable = progressBar.getIndeterminateDrawable();
        drawable.setColorFilter(theme.getPBrandColor(), PorterDuff.Mode.MULTIPLY);
    }

    /**
     * The track is multiplied by the brand colour, while SRC_ATOP paints the thumb in that colour
     * only where the thumb is already drawn, keeping its shape.
     */
    protected void setSeekBarTheme(SeekBar seekBar, Theme theme) {
        seekBar.getProgressDrawable().setColorFilter(theme.getPBrandColor(), PorterDuff.Mode.MULTIPLY);
        seekBar.getThumb().setColorFilter(theme.getPBrandColor(), PorterDuff.Mode.SRC_ATOP);
    }

    protected final void hideController() {
        playerImpl.hideController();
    }

    protected final Handler getHandler() {
        return handler;
    }

    protected final IEnigmaPlayer getEnigmaPlayer() {
        return enigmaPlayer;
    }


    @Override
    protected void onPause() {
        super.onPause();

        enigmaPlayer.getControls().pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // A play still waiting in the handler is dropped, then the player and its view are let go.
        handler.removeCallbacksAndMessages(null);
        enigmaPlayer.release();
        playerImpl.release();
    }

    /**
     * Stores the asset on the view model, then sends only its id to the player, starting from the
     * given position.
     */
    protected void playAsset(IPlaybackProperties.PlayFrom playFrom) {
        playbackViewModel.setAsset(asset);

        AssetPlayable assetPlayable = new AssetPlayable(asset.getAssetId());

        PlaybackProperties playbackProperties = new PlaybackProperties();
        playbackProperties.setPlayFrom(playFrom);

        // Puts the view model into its loading state, which the result handler ends with
        // onLoadingSuccess or onLoadError.
        playbackViewModel.onLoadingStart();


        IPlayRequest playRequest = new PlayRequest(
                assetPlayable,
                playbackProperties,
                new BasePlayResultHandler() {
                    @Override
                    public void onError(EnigmaError e) {
                        // Geo-blocking and stream-limit errors show translated texts; the other
                        // known errors show fixed English messages, and any other error falls
                        // through to the generic one.
                        if(e instanceof AssetGeoBlockedError) {
                            playbackViewModel.onLoadError(
                                            textProvider.getText(
                                                    TextKeys.INSTANCE.getERROR().getPLAYER().getGEO_BLOCKED()
                                            )
                            );
                        }
                        else if(e instanceof TooManyConcurrentStreamsError) {
                            playbackViewModel.onLoadError(
                                    textProvider.getText(
                                            TextKeys.INSTANCE.getERROR().getPLAYER().getSTREAM_LIMIT()
                                    )
                                    );
                        }
                        else if(e instanceof AssetNotAvailableError) {
                            playbackViewModel.onLoadError("This asset is not available");
                        }
                        else if(e instanceof NoSupportedMediaFormatsError) {
                            playbackViewModel.onLoadError("This asset cannot be played on your device");
                        }
                        else if(e instanceof InvalidAssetError) {
                            // For example, an invalid asset id "abc" gives "Could not find asset
                            // abc".
                            playbackViewModel.onLoadError("Could not find asset " + ((InvalidAssetError) e).getAssetId());
                        }
                        else {
                            playbackViewModel.onLoadError("Could not start playback of asset");
                        }
                    }

                    @Override
                    public void onStarted(IPlaybackSession playbackSession) {
                        // Keeps the base handler's start behaviour before updating the view model.
                        super.onStarted(playbackSession);
                        playbackViewModel.onLoadingSuccess();

                        // Live content, meaning TV channels and live events, gets no next-content
                        // setup; other assets seed it with the asset and the player's timeline.
                        if(asset.getType() != ApiAssetCard.Type.TV_CHANNEL &&  asset.getType() != ApiAssetCard.Type.LIVE_EVENT) {
                            nextContentViewModel.initWithAssetAndTimeLine(asset,
                                    getEnigmaPlayer().getTimeline());
                        }
                    }
                }
        );
        // Stops current playback first, then posts the new request to the activity's handler 100
        // ms later instead of playing at once. The delayed play is dropped if the activity is
        // destroyed first.
        enigmaPlayer.getControls().stop();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs on the handler's main thread once 100 ms have passed since the stop call
                // above.
                enigmaPlayer.play(playRequest);
            }
        }, 100);
    }

    /**
     * Binds the player to this activity and delivers its callbacks through the given handler.
     */
    private IEnigmaPlayer createEnigmaPlayer(ISession session, IPlayerImplementation playerImplementation, Handler handler) {
        EnigmaPlayer enigmaPlayer = new EnigmaPlayer(session, playerImplementation);
        enigmaPlayer.setActivity(this);
        enigmaPlayer.setCallbackHandler(handler);
        return enigmaPlayer;
    }

    /**
     * Subclasses may override this to supply their own listener; the default one drives the
     * player's controls and reports seek distances to the virtual-controls view model.
     */
    protected IPlaybackControlsListener createControlsListener() {
        return new IPlaybackControlsListener() {
            @Override
            public void onPlayPressed() {
                getEnigmaPlayer().getControls().start();
            }

            @Override
            public void onPausePressed() {
                getEnigmaPlayer().getControls().pause();
            }

            @Override
            public void onForwardPressed() {
                ITimelinePosition currentPosition = getEnigmaPlayer().getTimeline().getCurrentPosition();
                // Without a current position, for example before a timeline exists, the press does
                // nothing.
                if (currentPosition != null) {
                    ITimelinePosition requestedSeekTo = currentPosition.add(CONTROL_INCREMENT);
                    ITimelinePosition currentEndBound = getEnigmaPlayer().getTimeline().getCurrentEndBound();
                    // Clamps to the end: at 0:55 with the end bound at 1:00, 1:05 is requested,
                    // the seek goes to 1:00 and 5 seconds are added to the seek time.
                    if (requestedSeekTo.after(currentEndBound)) {
                        requestedSeekTo = currentEndBound;
                    }
                    getEnigmaPlayer().getControls().seekTo(requestedSeekTo);
                    Duration durationSeek = requestedSeekTo.subtract(currentPosition);
                    virtualControlsViewModel.addToSeekTime(durationSeek);
                }
            }

            @Override
            public void onRewindPressed() {
                ITimelinePosition currentPosition = getEnigmaPlayer().getTimeline().getCurrentPosition();
                if (currentPosition != null) {
                    ITimelinePosition requestedSeekTo = currentPosition.subtract(CONTROL_INCREMENT);
                    ITimelinePosition currentStartBound = getEnigmaPlayer().getTimeline().getCurrentStartBound();
                    // Clamps to the start: at 0:04 with the start bound at 0:00, the seek goes to
                    // 0:00 and the reported duration is 0:00 minus 0:04.
                    if (requestedSeekTo.before(currentStartBound)) {
                        requestedSeekTo = currentStartBound;
                    }
                    getEnigmaPlayer().getControls().seekTo(requestedSeekTo);
                    Duration durationSeek = requestedSeekTo.subtract(currentPosition);
                    virtualControlsViewModel.addToSeekTime(durationSeek);
                }
            }

            @Override
            public void onSeek(float scale) {
                // Maps a fraction onto the window between the bounds; with bounds 10:00 and 20:00,
                // a scale of 0.25 seeks to 10:00 plus 2:30, which is 12:30. If either bound is
                // null, nothing happens, and the scale is not clamped here.
                ITimelinePosition currentStartBound = getEnigmaPlayer().getTimeline().getCurrentStartBound();
                ITimelinePosition currentEndBound = getEnigmaPlayer().getTimeline().getCurrentEndBound();
                if (currentStartBound != null && currentEndBound != null) {
                    Duration duration = currentEndBound.subtract(currentStartBound);
                    ITimelinePosition newSeekToPosition = currentStartBound.add(duration.multiply(scale));
                    getEnigmaPlayer().getControls().seekTo(newSeekToPosition);
                }
            }

            @Override
            public void onGoToLivePressed() {
                // Relies on virtualControls, which onCreate sets before the listener can be used.
                virtualControls.getGoToLive().click();
            }
        };
    }

    /**
     * Returns a boxed Boolean that is true only for TV_CHANNEL assets.
     */
    protected Boolean shouldUseChannelPicker() {
        return asset.getType() == CHANNEL_PICKER_REQUIRED_ASSET_TYPE;
    }

    /**
     * Lets subclasses fill the intent that starts them with the single asset read back in
     * onCreate.
     */
    protected static void populateSingleAssetIntent(Intent intent, ApiAssetCard assetCard) {
        intent.putExtra(EXTRA_ASSET, assetCard);
    }
}
