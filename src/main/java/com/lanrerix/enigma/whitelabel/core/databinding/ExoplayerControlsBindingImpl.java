/*
 * Binds the video player's control overlay to two view models, a text provider and a listener, and
 * turns the overlay's button and seek-bar events into calls on them. Each setter and each observed
 * LiveData sets one bit in a shared dirty mask and asks for a rebind. executeBindings later takes
 * and clears that mask, reads only the values whose bits are set, derives visibilities and texts,
 * and writes them to the views. Click and seek-bar events reach the callback methods at the end
 * through listener objects built in the constructor, each tagged with a source id. The constructor
 * must run invalidateAll so the first pass attaches those listeners.
 */
package com.lanrerix.enigma.whitelabel.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrerix.enigma.whitelabel.core.BR;
import com.lanrerix.enigma.whitelabel.core.R;

/**
 * Dirty bits 0x1 to 0x4000 stand for the fifteen observed LiveData fields, in the same order as
 * the cases of onFieldChange. 0x8000 to 0x40000 stand for the four variables, and 0x80000 is set
 * by invalidateAll. Higher bits exist only in executeBindings' local copy and record which side of
 * a condition was taken, so that values needed by only one side are read only then.
 */
public class ExoplayerControlsBindingImpl extends ExoplayerControlsBinding implements com.lanrerix.enigma.whitelabel.core.generated.callback.OnProgressChanged.Listener, com.lanrerix.enigma.whitelabel.core.generated.callback.OnClickListener.Listener, com.lanrerix.enigma.whitelabel.core.generated.callback.OnStartTrackingTouch.Listener, com.lanrerix.enigma.whitelabel.core.generated.callback.OnStopTrackingTouch.Listener {

    /**
     * No included layouts are bound here, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views found by id rather than by binding
     * tag; those views take slots 22 to 37.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, the view with id loading_spinner lands in bindings[22], which the private
        // constructor passes to the base class as a ProgressBar.
        sViewsWithIds.put(R.id.loading_spinner, 22);
        sViewsWithIds.put(R.id.cast_button_holder, 23);
        sViewsWithIds.put(R.id.sprite, 24);
        sViewsWithIds.put(R.id.bottom_controls_container, 25);
        sViewsWithIds.put(R.id.live_point_icon, 26);
        sViewsWithIds.put(R.id.aspect_toggle, 27);
        sViewsWithIds.put(R.id.vertical_first_quarter_guideline, 28);
        sViewsWithIds.put(R.id.vertical_last_quarter_guideline, 29);
        sViewsWithIds.put(R.id.horizontal_center_guideline, 30);
        sViewsWithIds.put(R.id.vertical_center_guideline, 31);
        sViewsWithIds.put(R.id.subtitle_tracks_list_view, 32);
        sViewsWithIds.put(R.id.audio_tracks_list_view, 33);
        sViewsWithIds.put(R.id.subtitle_tracks_start_guideline, 34);
        sViewsWithIds.put(R.id.subtitle_tracks_end_guideline, 35);
        sViewsWithIds.put(R.id.audio_tracks_start_guideline, 36);
        sViewsWithIds.put(R.id.audio_tracks_end_guideline, 37);
    }
    // views
    @NonNull
    private final android.widget.ImageButton closeAudioSubtitlesButton;
    // bindings
    @Nullable
    private final androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged mProgressChangedListener;
    /**
     * Each click listener field holds an OnClickListener from the callback package, built with
     * this binding and a source id. Every click is routed back to _internalCallbackOnClick, which
     * uses that id to choose the action.
     */
    @Nullable
    private final android.view.View.OnClickListener mRewindClickListener;
    @Nullable
    private final android.view.View.OnClickListener mOpenAudioSubtitlesListener;
    @Nullable
    private final android.view.View.OnClickListener mForwardClickListener;
    @Nullable
    private final android.view.View.OnClickListener mGoToLiveClickListener;
    @Nullable
    private final android.view.View.OnClickListener mCloseAudioSubtitlesListener;
    @Nullable
    private final android.view.View.OnClickListener mPlayClickListener;
    @Nullable
    private final android.view.View.OnClickListener mPauseClickListener;
    @Nullable
    private final android.view.View.OnClickListener mAudioSubtitlesUiClickListener;
    @Nullable
    private final androidx.databinding.adapters.SeekBarBindingAdapter.OnStartTrackingTouch mStartTrackingTouchListener;
    @Nullable
    private final androidx.databinding.adapters.SeekBarBindingAdapter.OnStopTrackingTouch mStopTrackingTouchListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Public entry point: collects the layout's views from root into an array, then hands it to
     * the private constructor.
     */
    public ExoplayerControlsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 is the array size and must cover every slot used below, indexes 0 to 37; tagged views
        // fill 0 to 21 and sViewsWithIds fills 22 to 37.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each array slot to its widget type and passes it to the base class; a slot whose view
     * has a different type fails here with ClassCastException.
     */
    private ExoplayerControlsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the number of local observable fields this binding can register, ids 0 to 14,
        // matching the cases in onFieldChange and the calls to updateLiveDataRegistration.
        super(bindingComponent, root, 15
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[37]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ListView) bindings[33]
            , (androidx.constraintlayout.widget.Guideline) bindings[36]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[30]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.SeekBar) bindings[8]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[35]
            , (android.widget.ListView) bindings[32]
            , (androidx.constraintlayout.widget.Guideline) bindings[34]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[31]
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            , (androidx.constraintlayout.widget.Guideline) bindings[29]
            );
        // Tagged views have their tags cleared once mapBindings has found them, so the tags carry
        // no binding marker into later code.
        this.audioSubtitlesButton.setTag(null);
        this.audioSubtitlesUi.setTag(null);
        this.audioTracksLabel.setTag(null);
        this.backArrow.setTag(null);
        this.controllersClickableOuterContainer.setTag(null);
        this.fastForwardSeekIndicator.setTag(null);
        this.forwardButton.setTag(null);
        this.liveIconContainer.setTag(null);
        this.loadedUi.setTag(null);
        this.loadingUi.setTag(null);
        // This button is held only by this class, not by the base class, and it must be assigned
        // before its tag is cleared on the next line.
        this.closeAudioSubtitlesButton = (android.widget.ImageButton) bindings[18];
        this.closeAudioSubtitlesButton.setTag(null);
        this.pauseButton.setTag(null);
        this.playButton.setTag(null);
        this.playbackControlsUi.setTag(null);
        this.rewindButton.setTag(null);
        this.rewindSeekIndicator.setTag(null);
        this.seekBar.setTag(null);
        this.spriteTimeText.setTag(null);
        this.subtitlesLabel.setTag(null);
        this.timeSinceStartText.setTag(null);
        this.timeUntilEndText.setTag(null);
        this.titleText.setTag(null);
        // Links the root view to this binding so the binding can be found again from the root.
        setRootTag(root);
        // listeners
        mProgressChangedListener = new com.lanrerix.enigma.whitelabel.core.generated.callback.OnProgressChanged(this, 2);
        // Source ids used across the listeners: 1 open audio/subtitles, 2 progress changed, 3 stop
        // tracking, 4 start tracking, 5 go to live, 6 play, 7 pause, 8 forward, 9 rewind, 10
        // audio/subtitle panel, 11 close audio/subtitles. They must match the cases in the
        // callback methods.
        mRewindClickListener = new com.lanrerix.enigma.whitelabel.core.generated.callback.OnClickListener(this, 9);
        mOpenAudioSubtitlesListener = new com.lanrerix.enigma.whitelabel.core.generated.callback.OnClickListener(this, 1);
        mForwardClickListener = new com.lanrerix.enigma.whitelabel.core.generated.callback.OnClickListener(this, 8);
        mPauseClickListener = new com.lanrerix.enigma.whitelabel.core.generated.callback.OnClickListener(this, 7);
        mCloseAudioSubtitlesListener = new com.lanrerix.enigma.whitelabel.core.generated.callback.OnClickListener(this, 11);
        mPlayClickListener = new com.lanrerix.enigma.whitelabel.core.generated.callback.OnClickListener(this, 6);
        mGoToLiveClickListener = new com.lanrerix.enigma.whitelabel.core.generated.callback.OnClickListener(this, 5);
        mStartTrackingTouchListener = new com.lanrerix.enigma.whitelabel.core.generated.callback.OnStartTrackingTouch(this, 4);
        mAudioSubtitlesUiClickListener = new com.lanrerix.enigma.whitelabel.core.generated.callback.OnClickListener(this, 10);
        mStopTrackingTouchListener = new com.lanrerix.enigma.whitelabel.core.generated.callback.OnStopTrackingTouch(this, 3);
        // Marks bit 0x80000 so the first executeBindings both computes every value and attaches
        // the listeners just built.
        invalidateAll();
    }

    /**
     * Forces a full rebind: bit 0x80000 is part of every mask tested in executeBindings, so all
     * values are recomputed and the listeners are attached again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x80000 alone already selects every block, so any
                // other pending bits add nothing.
                mDirtyFlags = 0x80000L;
        }
        // Runs after the lock is released so the rebind request is not made while holding this
        // object's monitor.
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set, whether from a setter, a LiveData change
     * or invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The mask starts as all ones at field creation, so a binding that has never run
            // reports pending work even before invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a BR variable id to its typed setter; returns false for any other id so the caller
     * can tell the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The value is cast without a check, so passing an object of the wrong type for a known id
        // throws ClassCastException; null is accepted and clears the variable.
        if (BR.callback == variableId) {
            setCallback((com.lanrerix.enigma.whitelabel.core.playback.IPlaybackControlsListener) variable);
        }
        else if (BR.virtualControlsViewModel == variableId) {
            setVirtualControlsViewModel((com.lanrerix.enigma.whitelabel.core.playback.VirtualControlsViewModel) variable);
        }
        else if (BR.textProvider == variableId) {
            setTextProvider((com.lanrerix.enigma.whitelabel.core.translations.ITextProvider) variable);
        }
        else if (BR.playbackViewModel == variableId) {
            setPlaybackViewModel((com.lanrerix.enigma.whitelabel.core.playback.PlaybackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the listener used by the play, pause, forward, rewind and go-to-live buttons and by
     * seek-bar progress handling.
     */
    @Override
    public void setCallback(@Nullable com.lanrerix.enigma.whitelabel.core.playback.IPlaybackControlsListener Callback) {
        // The field is written before the dirty bit is set, so the rebind that follows always sees
        // the new value.
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x8000 appears in no mask tested in executeBindings; the click callbacks read
            // mCallback directly when an event arrives, so a new callback takes effect without a
            // view update.
            mDirtyFlags |= 0x8000L;
        }
        // Notifies observers of this binding that the callback property changed, then schedules a
        // rebind.
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    /**
     * Bit 0x10000 is part of masks 0x95e01 and 0x90xxx, so a new virtual-controls model makes
     * executeBindings re-read every LiveData it exposes and re-register observers on them.
     */
    @Override
    public void setVirtualControlsViewModel(@Nullable com.lanrerix.enigma.whitelabel.core.playback.VirtualControlsViewModel VirtualControlsViewModel) {
        this.mVirtualControlsViewModel = VirtualControlsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.virtualControlsViewModel);
        super.requestRebind();
    }
    /**
     * Bit 0x20000 selects mask 0xa0000, which re-reads the three translated labels for the
     * audio/subtitle button and the two list headers.
     */
    @Override
    public void setTextProvider(@Nullable com.lanrerix.enigma.whitelabel.core.translations.ITextProvider TextProvider) {
        this.mTextProvider = TextProvider;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(BR.textProvider);
        super.requestRebind();
    }
    /**
     * Bit 0x40000 is part of every 0xc... mask, so a new playback model re-reads all of its
     * LiveData fields and moves the observer registrations to the new objects.
     */
    @Override
    public void setPlaybackViewModel(@Nullable com.lanrerix.enigma.whitelabel.core.playback.PlaybackViewModel PlaybackViewModel) {
        this.mPlaybackViewModel = PlaybackViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(BR.playbackViewModel);
        super.requestRebind();
    }

    /**
     * Called when a registered LiveData changes. localFieldId is the id given to
     * updateLiveDataRegistration, and each id maps to one handler that sets that field's dirty
     * bit.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The order of cases must stay in step with the registration ids in executeBindings, for
        // example id 9 is displayRewind both here and where it is registered.
        switch (localFieldId) {
            case 0 :
                return onChangeVirtualControlsViewModelSeekTimeSecondsIndicator((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangePlaybackViewModelDisplayControls((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangePlaybackViewModelSpriteTimeIndicator((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangePlaybackViewModelTitleText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangePlaybackViewModelDisplaySubtitlesAndAudioTracks((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangePlaybackViewModelDisplaySprites((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangePlaybackViewModelTimeSinceStartIndicator((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangePlaybackViewModelHasError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangePlaybackViewModelTotalTimeIndicator((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVirtualControlsViewModelDisplayRewind((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeVirtualControlsViewModelDisplayPause((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeVirtualControlsViewModelDisplayGoToLive((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeVirtualControlsViewModelDisplayFastForward((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangePlaybackViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeVirtualControlsViewModelDisplayPlay((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        // An unknown field id marks nothing and returns false, so no rebind follows from it.
        return false;
    }
    /**
     * Field 0, seekTimeSecondsIndicator: bit 0x1, tested by mask 0x90001, which rebuilds both seek
     * indicator texts.
     */
    private boolean onChangeVirtualControlsViewModelSeekTimeSecondsIndicator(androidx.lifecycle.LiveData<java.lang.Integer> VirtualControlsViewModelSeekTimeSecondsIndicator, int fieldId) {
        // Only a whole-object change, BR._all, marks the field dirty; any other field id returns
        // false and marks nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 1, displayControls: bit 0x2, part of masks 0xc0002, 0xc0022 and 0xc2082, so the
     * control panel, the sprite time text and the back arrow are recomputed.
     */
    private boolean onChangePlaybackViewModelDisplayControls(androidx.lifecycle.LiveData<java.lang.Boolean> PlaybackViewModelDisplayControls, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 2, spriteTimeIndicator: bit 0x4, mask 0xc0004, which only updates the sprite time
     * text.
     */
    private boolean onChangePlaybackViewModelSpriteTimeIndicator(androidx.lifecycle.LiveData<java.lang.String> PlaybackViewModelSpriteTimeIndicator, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 3, titleText: bit 0x8, mask 0xc0008, which only updates the title view.
     */
    private boolean onChangePlaybackViewModelTitleText(androidx.lifecycle.LiveData<java.lang.String> PlaybackViewModelTitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 4, displaySubtitlesAndAudioTracks: bit 0x10, mask 0xc0010, which shows or hides the
     * audio/subtitle panel.
     */
    private boolean onChangePlaybackViewModelDisplaySubtitlesAndAudioTracks(androidx.lifecycle.LiveData<java.lang.Boolean> PlaybackViewModelDisplaySubtitlesAndAudioTracks, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 5, displaySprites: bit 0x20, part of mask 0xc0022, so sprite time visibility is
     * recomputed together with displayControls.
     */
    private boolean onChangePlaybackViewModelDisplaySprites(androidx.lifecycle.LiveData<java.lang.Boolean> PlaybackViewModelDisplaySprites, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 6, timeSinceStartIndicator: bit 0x40, mask 0xc0040, which updates the elapsed time
     * text.
     */
    private boolean onChangePlaybackViewModelTimeSinceStartIndicator(androidx.lifecycle.LiveData<java.lang.String> PlaybackViewModelTimeSinceStartIndicator, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 7, hasError: bit 0x80, part of masks 0xc2080 and 0xc2082, which drive the loaded UI
     * and the back arrow.
     */
    private boolean onChangePlaybackViewModelHasError(androidx.lifecycle.LiveData<java.lang.Boolean> PlaybackViewModelHasError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 8, totalTimeIndicator: bit 0x100, mask 0xc0100, whose value is written into
     * timeUntilEndText.
     */
    private boolean onChangePlaybackViewModelTotalTimeIndicator(androidx.lifecycle.LiveData<java.lang.String> PlaybackViewModelTotalTimeIndicator, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 9, displayRewind: bit 0x200, mask 0x90200, rewind button visibility.
     */
    private boolean onChangeVirtualControlsViewModelDisplayRewind(androidx.lifecycle.LiveData<java.lang.Boolean> VirtualControlsViewModelDisplayRewind, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 10, displayPause: bit 0x400, mask 0x90400, pause button visibility.
     */
    private boolean onChangeVirtualControlsViewModelDisplayPause(androidx.lifecycle.LiveData<java.lang.Boolean> VirtualControlsViewModelDisplayPause, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 11, displayGoToLive: bit 0x800, mask 0x90800, which swaps the live icon and the
     * remaining time text.
     */
    private boolean onChangeVirtualControlsViewModelDisplayGoToLive(androidx.lifecycle.LiveData<java.lang.Boolean> VirtualControlsViewModelDisplayGoToLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 12, displayFastForward: bit 0x1000, mask 0x91000, forward button visibility.
     */
    private boolean onChangeVirtualControlsViewModelDisplayFastForward(androidx.lifecycle.LiveData<java.lang.Boolean> VirtualControlsViewModelDisplayFastForward, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 13, isLoading: bit 0x2000, part of masks 0xc2000, 0xc2080 and 0xc2082, covering the
     * loading UI, the loaded UI and the back arrow.
     */
    private boolean onChangePlaybackViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> PlaybackViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 14, displayPlay: bit 0x4000, mask 0x94000, play button visibility.
     */
    private boolean onChangeVirtualControlsViewModelDisplayPlay(androidx.lifecycle.LiveData<java.lang.Boolean> VirtualControlsViewModelDisplayPlay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in three phases: read the dirty values, derive the combined
     * conditions, then write only the views whose masks match. The values of one phase feed the
     * next, so the phases cannot be reordered.
     */
    @Override
    protected void executeBindings() {
        // Takes a snapshot of the mask and clears it under the lock. A change that arrives during
        // this pass sets fresh bits and causes a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The four variables are copied once so every read in this pass uses the same objects even
        // if a setter runs meanwhile.
        com.lanrerix.enigma.whitelabel.core.playback.IPlaybackControlsListener callback = mCallback;
        com.lanrerix.enigma.whitelabel.core.playback.VirtualControlsViewModel virtualControlsViewModel = mVirtualControlsViewModel;
        com.lanrerix.enigma.whitelabel.core.translations.ITextProvider textProvider = mTextProvider;
        com.lanrerix.enigma.whitelabel.core.playback.PlaybackViewModel playbackViewModel = mPlaybackViewModel;
        // The defaults below are what a view gets when its source is missing: false, 0, VISIBLE
        // (0) for visibility locals not yet computed, and null for text.
        androidx.lifecycle.LiveData<java.lang.Integer> virtualControlsViewModelSeekTimeSecondsIndicator = null;
        int seekTimeSeconds = 0;
        boolean seekTimeSecondsPositive = false;
        boolean seekTimeSecondsNegative = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> virtualControlsViewModelDisplayRewind = null;
        boolean displayRewind = false;
        int rewindButtonVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> virtualControlsViewModelDisplayPause = null;
        boolean displayPause = false;
        int pauseButtonVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> virtualControlsViewModelDisplayGoToLive = null;
        boolean displayGoToLive = false;
        int liveIconContainerVisibility = 0;
        int timeUntilEndTextVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> virtualControlsViewModelDisplayFastForward = null;
        boolean displayFastForward = false;
        int forwardButtonVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> virtualControlsViewModelDisplayPlay = null;
        boolean displayPlay = false;
        int playButtonVisibility = 0;
        com.lanrerix.enigma.whitelabel.core.translations.TextKeys.Apps apps = null;
        com.lanrerix.enigma.whitelabel.core.translations.ITextKey audioKey = null;
        com.lanrerix.enigma.whitelabel.core.translations.ITextKey subtitlesKey = null;
        com.lanrerix.enigma.whitelabel.core.translations.ITextKey audioAndSubsKey = null;
        java.lang.String audioText = null;
        java.lang.String subtitlesText = null;
        java.lang.String subtitlesAndAudioText = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> displayControls = null;
        java.lang.Boolean playbackViewModelDisplayControls1 = null;
        boolean playbackViewModelDisplayControls = false;
        int playbackControlsUiVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.String> playbackViewModelSpriteTimeIndicator = null;
        java.lang.String spriteTime = null;
        androidx.lifecycle.LiveData<java.lang.String> playbackViewModelTitleText = null;
        java.lang.String titleText = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> playbackViewModelDisplaySubtitlesAndAudioTracks = null;
        boolean displaySubtitlesAndAudioTracks = false;
        int audioSubtitlesUiVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.String> playbackViewModelTimeSinceStartIndicator = null;
        java.lang.String timeSinceStartText = null;
        androidx.lifecycle.LiveData<java.lang.String> totalTimeIndicator = null;
        java.lang.String totalTimeText = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> playbackViewModelIsLoading = null;
        boolean isLoading = false;
        boolean notLoading = false;
        int loadingUiVisibility = 0;
        java.lang.String seekTimeSecondsText = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> playbackViewModelHasError = null;
        java.lang.Boolean playbackViewModelHasError1 = null;
        boolean hasError = false;
        boolean noError = false;
        java.lang.String fastForwardSeekText = null;
        java.lang.String rewindSeekText = null;
        int loadedUiVisibility = 0;
        boolean loadingOrDisplayControls = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> playbackViewModelDisplaySprites = null;
        boolean displaySprites = false;
        int spriteTimeTextVisibility = 0;
        int backArrowVisibility = 0;

        // Mask 0x95e01 is bit 0x80000, the virtual-controls model bit 0x10000, and the bits of its
        // six LiveData fields, so this group is skipped when none of them changed.
        if ((dirtyFlags & 0x95e01L) != 0) {

                // Re-registering field 0 even when the model is null drops any earlier observer,
                // so a removed model stops triggering rebinds.
                if ((dirtyFlags & 0x90001L) != 0) {
                        if (virtualControlsViewModel != null) {
                            // read virtualControlsViewModel.seekTimeSecondsIndicator
                            virtualControlsViewModelSeekTimeSecondsIndicator = virtualControlsViewModel.getSeekTimeSecondsIndicator();
                        }
                        updateLiveDataRegistration(0, virtualControlsViewModelSeekTimeSecondsIndicator);

                        // read safeUnbox(virtualControlsViewModel.seekTimeSecondsIndicator.getValue())
                        seekTimeSeconds = androidx.databinding.ViewDataBinding.safeUnbox(virtualControlsViewModelSeekTimeSecondsIndicator != null ? virtualControlsViewModelSeekTimeSecondsIndicator.getValue() : null);
                        // Example: seekTimeSeconds -10 gives positive false and negative true; 0
                        // gives both false, so a missing value (unboxed to 0) shows no seek text
                        // at all.
                        seekTimeSecondsPositive = (seekTimeSeconds) > (0);
                        seekTimeSecondsNegative = (seekTimeSeconds) < (0);
                        if((dirtyFlags & 0x90001L) != 0) {
                            if(seekTimeSecondsPositive) {
                                    dirtyFlags |= 0x20000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x10000000000L;
                            }
                        }
                        if((dirtyFlags & 0x90001L) != 0) {
                            if(seekTimeSecondsNegative) {
                                    dirtyFlags |= 0x200000L;
                            }
                            else {
                                    dirtyFlags |= 0x100000L;
                            }
                        }
                }
                // Rewind: registers field 9 and maps true to VISIBLE and false or null to GONE.
                if ((dirtyFlags & 0x90200L) != 0) {
                        if (virtualControlsViewModel != null) {
                            // read virtualControlsViewModel.displayRewind
                            virtualControlsViewModelDisplayRewind = virtualControlsViewModel.getDisplayRewind();
                        }
                        // The registration id must equal the onFieldChange case, here 9, or
                        // changes to this LiveData would set the wrong bit.
                        updateLiveDataRegistration(9, virtualControlsViewModelDisplayRewind);

                        // read safeUnbox(virtualControlsViewModel.displayRewind.getValue())
                        displayRewind = androidx.databinding.ViewDataBinding.safeUnbox(virtualControlsViewModelDisplayRewind != null ? virtualControlsViewModelDisplayRewind.getValue() : null);
                        if((dirtyFlags & 0x90200L) != 0) {
                            if(displayRewind) {
                                    dirtyFlags |= 0x800000L;
                            }
                            else {
                                    dirtyFlags |= 0x400000L;
                            }
                        }
                        // GONE rather than INVISIBLE frees the button's layout space when rewind
                        // is not offered.
                        rewindButtonVisibility = displayRewind ? android.view.View.VISIBLE : android.view.View.GONE;
                }
                // Pause follows the same pattern with field 10; a null LiveData or value hides the
                // button.
                if ((dirtyFlags & 0x90400L) != 0) {
                        if (virtualControlsViewModel != null) {
                            // read virtualControlsViewModel.displayPause
                            virtualControlsViewModelDisplayPause = virtualControlsViewModel.getDisplayPause();
                        }
                        updateLiveDataRegistration(10, virtualControlsViewModelDisplayPause);

                        // read safeUnbox(virtualControlsViewModel.displayPause.getValue())
                        displayPause = androidx.databinding.ViewDataBinding.safeUnbox(virtualControlsViewModelDisplayPause != null ? virtualControlsViewModelDisplayPause.getValue() : null);
                        if((dirtyFlags & 0x90400L) != 0) {
                            if(displayPause) {
                                    dirtyFlags |= 0x200000000L;
                            }
                            else {
                                    dirtyFlags |= 0x100000000L;
                            }
                        }
                        pauseButtonVisibility = displayPause ? android.view.View.VISIBLE : android.view.View.GONE;
                }
                // Go-to-live drives two views at once: the live icon and the remaining time text
                // are made each other's opposite.
                if ((dirtyFlags & 0x90800L) != 0) {
                        if (virtualControlsViewModel != null) {
                            // read virtualControlsViewModel.displayGoToLive
                            virtualControlsViewModelDisplayGoToLive = virtualControlsViewModel.getDisplayGoToLive();
                        }
                        updateLiveDataRegistration(11, virtualControlsViewModelDisplayGoToLive);

                        // read safeUnbox(virtualControlsViewModel.displayGoToLive.getValue())
                        displayGoToLive = androidx.databinding.ViewDataBinding.safeUnbox(virtualControlsViewModelDisplayGoToLive != null ? virtualControlsViewModelDisplayGoToLive.getValue() : null);
                        if((dirtyFlags & 0x90800L) != 0) {
                            if(displayGoToLive) {
                                    dirtyFlags |= 0x20000000L;
                                    dirtyFlags |= 0x80000000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x10000000L;
                                    dirtyFlags |= 0x40000000000000L;
                            }
                        }
                        // With live shown, the remaining time becomes INVISIBLE, which keeps its
                        // layout space, instead of GONE.
                        timeUntilEndTextVisibility = displayGoToLive ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
                        // Example: displayGoToLive true gives icon VISIBLE and time text
                        // INVISIBLE; false or null gives icon INVISIBLE and time text VISIBLE.
                        liveIconContainerVisibility = displayGoToLive ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
                }
                // Fast forward uses field 12 and mask 0x91000, with the same VISIBLE or GONE rule
                // as rewind.
                if ((dirtyFlags & 0x91000L) != 0) {
                        if (virtualControlsViewModel != null) {
                            // read virtualControlsViewModel.displayFastForward
                            virtualControlsViewModelDisplayFastForward = virtualControlsViewModel.getDisplayFastForward();
                        }
                        updateLiveDataRegistration(12, virtualControlsViewModelDisplayFastForward);

                        // read safeUnbox(virtualControlsViewModel.displayFastForward.getValue())
                        displayFastForward = androidx.databinding.ViewDataBinding.safeUnbox(virtualControlsViewModelDisplayFastForward != null ? virtualControlsViewModelDisplayFastForward.getValue() : null);
                        if((dirtyFlags & 0x91000L) != 0) {
                            if(displayFastForward) {
                                    dirtyFlags |= 0x80000000L;
                            }
                            else {
                                    dirtyFlags |= 0x40000000L;
                            }
                        }
                        forwardButtonVisibility = displayFastForward ? android.view.View.VISIBLE : android.view.View.GONE;
                }
                // Play uses field 14 and mask 0x94000; play and pause are driven by separate
                // LiveData, so the code does not force exactly one of them to be visible.
                if ((dirtyFlags & 0x94000L) != 0) {
                        if (virtualControlsViewModel != null) {
                            // read virtualControlsViewModel.displayPlay
                            virtualControlsViewModelDisplayPlay = virtualControlsViewModel.getDisplayPlay();
                        }
                        updateLiveDataRegistration(14, virtualControlsViewModelDisplayPlay);

                        // read safeUnbox(virtualControlsViewModel.displayPlay.getValue())
                        displayPlay = androidx.databinding.ViewDataBinding.safeUnbox(virtualControlsViewModelDisplayPlay != null ? virtualControlsViewModelDisplayPlay.getValue() : null);
                        if((dirtyFlags & 0x94000L) != 0) {
                            if(displayPlay) {
                                    dirtyFlags |= 0x800000000L;
                            }
                            else {
                                    dirtyFlags |= 0x400000000L;
                            }
                        }
                        playButtonVisibility = displayPlay ? android.view.View.VISIBLE : android.view.View.GONE;
                }
        }
        // Labels are re-read only on a full rebind or when the text provider changes; the key set
        // comes from TextKeys.getAPPS() on every such pass.
        if ((dirtyFlags & 0xa0000L) != 0) {

                // read com.lanrerix.enigma.whitelabel.core.translations.TextKeys.getAPPS()
                apps = com.lanrerix.enigma.whitelabel.core.translations.TextKeys.getAPPS();
                // If the key set is null, the three keys stay null and are still passed to the
                // provider below.
                if (apps != null) {
                    audioKey = apps.getAUDIO();
                    subtitlesKey = apps.getSUBTITLES();
                    audioAndSubsKey = apps.getAUDIO_AND_SUBS();
                }
                // Without a provider the three texts stay null and are written as such to the
                // button and both list headers.
                if (textProvider != null) {
                    audioText = textProvider.getText(audioKey);
                    subtitlesText = textProvider.getText(subtitlesKey);
                    subtitlesAndAudioText = textProvider.getText(audioAndSubsKey);
                }
        }
        // Mask 0xc21fe covers the full-rebind bit, the playback model bit and the bits of the nine
        // playback LiveData fields that feed these reads.
        if ((dirtyFlags & 0xc21feL) != 0) {

                // displayControls is needed here both for the panel's own visibility and, through
                // mask 0xc0022, for the sprite time text.
                if ((dirtyFlags & 0xc0022L) != 0) {
                        if (playbackViewModel != null) {
                            // read playbackViewModel.displayControls
                            displayControls = playbackViewModel.getDisplayControls();
                        }
                        // Field 1 is registered even if the model or LiveData is null, which drops
                        // an observer left from an earlier model.
                        updateLiveDataRegistration(1, displayControls);

                        if (displayControls != null) {
                            // read playbackViewModel.displayControls.getValue()
                            playbackViewModelDisplayControls1 = displayControls.getValue();
                        }
                        // read safeUnbox(playbackViewModel.displayControls.getValue())
                        playbackViewModelDisplayControls = androidx.databinding.ViewDataBinding.safeUnbox(playbackViewModelDisplayControls1);
                        if((dirtyFlags & 0xc0022L) != 0) {
                            if(playbackViewModelDisplayControls) {
                                    dirtyFlags |= 0x2000000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000000L;
                            }
                        }
                        // The narrower mask 0xc0002 excludes the sprite bit, so a change to
                        // displaySprites alone does not touch the panel's visibility.
                        if((dirtyFlags & 0xc0002L) != 0) {
                            if(playbackViewModelDisplayControls) {
                                    dirtyFlags |= 0x8000000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000000000000L;
                            }
                        }
                // Example: displayControls true gives VISIBLE; false or a null value gives GONE.
                if((dirtyFlags & 0xc0002L) != 0) {
                        if(playbackViewModelDisplayControls) {
                                playbackControlsUiVisibility = android.view.View.VISIBLE;
                        }
                        else {
                                playbackControlsUiVisibility = android.view.View.GONE;
                        }
                }
                }
                // The sprite time string is read only when it, the model or everything changed; a
                // null LiveData leaves spriteTime null.
                if ((dirtyFlags & 0xc0004L) != 0) {
                        if (playbackViewModel != null) {
                            // read playbackViewModel.spriteTimeIndicator
                            playbackViewModelSpriteTimeIndicator = playbackViewModel.getSpriteTimeIndicator();
                        }
                        // Field 2 is registered before the value is read so later posts to this
                        // LiveData mark bit 0x4.
                        updateLiveDataRegistration(2, playbackViewModelSpriteTimeIndicator);

                        // Title, elapsed time and total time below follow this pattern: register,
                        // then read the value only if the LiveData exists.
                        if (playbackViewModelSpriteTimeIndicator != null) {
                            // read playbackViewModel.spriteTimeIndicator.getValue()
                            spriteTime = playbackViewModelSpriteTimeIndicator.getValue();
                        }
                }
                if ((dirtyFlags & 0xc0008L) != 0) {
                        if (playbackViewModel != null) {
                            // read playbackViewModel.titleText
                            playbackViewModelTitleText = playbackViewModel.getTitleText();
                        }
                        updateLiveDataRegistration(3, playbackViewModelTitleText);

                        if (playbackViewModelTitleText != null) {
                            // read playbackViewModel.titleText.getValue()
                            titleText = playbackViewModelTitleText.getValue();
                        }
                }
                // Field 4 controls the audio/subtitle panel; a null value unboxes to false and
                // hides it.
                if ((dirtyFlags & 0xc0010L) != 0) {
                        if (playbackViewModel != null) {
                            // read playbackViewModel.displaySubtitlesAndAudioTracks
                            playbackViewModelDisplaySubtitlesAndAudioTracks = playbackViewModel.getDisplaySubtitlesAndAudioTracks();
                        }
                        updateLiveDataRegistration(4, playbackViewModelDisplaySubtitlesAndAudioTracks);

                        // read safeUnbox(playbackViewModel.displaySubtitlesAndAudioTracks.getValue())
                        displaySubtitlesAndAudioTracks = androidx.databinding.ViewDataBinding.safeUnbox(playbackViewModelDisplaySubtitlesAndAudioTracks != null ? playbackViewModelDisplaySubtitlesAndAudioTracks.getValue() : null);
                        if((dirtyFlags & 0xc0010L) != 0) {
                            if(displaySubtitlesAndAudioTracks) {
                                    dirtyFlags |= 0x8000000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000000L;
                            }
                        }
                        // The panel is GONE rather than INVISIBLE, so hidden it takes no space.
                        audioSubtitlesUiVisibility = displaySubtitlesAndAudioTracks ? android.view.View.VISIBLE : android.view.View.GONE;
                }
                if ((dirtyFlags & 0xc0040L) != 0) {
                        if (playbackViewModel != null) {
                            // read playbackViewModel.timeSinceStartIndicator
                            playbackViewModelTimeSinceStartIndicator = playbackViewModel.getTimeSinceStartIndicator();
                        }
                        updateLiveDataRegistration(6, playbackViewModelTimeSinceStartIndicator);

                        if (playbackViewModelTimeSinceStartIndicator != null) {
                            // read playbackViewModel.timeSinceStartIndicator.getValue()
                            timeSinceStartText = playbackViewModelTimeSinceStartIndicator.getValue();
                        }
                }
                // totalTimeIndicator feeds timeUntilEndText, whose visibility the go-to-live block
                // controls separately.
                if ((dirtyFlags & 0xc0100L) != 0) {
                        if (playbackViewModel != null) {
                            // read playbackViewModel.totalTimeIndicator
                            totalTimeIndicator = playbackViewModel.getTotalTimeIndicator();
                        }
                        updateLiveDataRegistration(8, totalTimeIndicator);

                        if (totalTimeIndicator != null) {
                            // read playbackViewModel.totalTimeIndicator.getValue()
                            totalTimeText = totalTimeIndicator.getValue();
                        }
                }
                // isLoading is read when it, hasError or displayControls changed, because all
                // three feed the back arrow and the loaded UI.
                if ((dirtyFlags & 0xc2082L) != 0) {
                        if (playbackViewModel != null) {
                            // read playbackViewModel.isLoading
                            playbackViewModelIsLoading = playbackViewModel.isLoading();
                        }
                        // Field 13 is registered so a loading change sets bit 0x2000 and reaches
                        // this block again.
                        updateLiveDataRegistration(13, playbackViewModelIsLoading);

                        // read safeUnbox(playbackViewModel.isLoading.getValue())
                        isLoading = androidx.databinding.ViewDataBinding.safeUnbox(playbackViewModelIsLoading != null ? playbackViewModelIsLoading.getValue() : null);
                        // The narrow mask 0xc2000 is the one used to decide the loading UI's own
                        // visibility.
                        if((dirtyFlags & 0xc2000L) != 0) {
                            if(isLoading) {
                                    dirtyFlags |= 0x8000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000000000L;
                            }
                        }
                        if((dirtyFlags & 0xc2082L) != 0) {
                            if(isLoading) {
                                    dirtyFlags |= 0x800000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x400000000000L;
                            }
                        }
                // Example: isLoading true gives the loading UI VISIBLE; false or null gives GONE.
                if((dirtyFlags & 0xc2000L) != 0) {
                        if(isLoading) {
                                loadingUiVisibility = android.view.View.VISIBLE;
                        }
                        else {
                                loadingUiVisibility = android.view.View.GONE;
                        }
                }
                // Only under mask 0xc2080 is notLoading computed; it decides whether hasError must
                // be read for the loaded UI.
                if((dirtyFlags & 0xc2080L) != 0) {
                        notLoading = !isLoading;
                        if(notLoading) {
                            dirtyFlags |= 0x80000000000L;
                        }
                        else {
                            dirtyFlags |= 0x40000000000L;
                        }
                }
                }
        }
        // displayControls is still needed when not loading
        if ((dirtyFlags & 0x400000000000L) != 0) {
                // When only isLoading or hasError changed, the displayControls block above was
                // skipped; this read supplies its value for the back-arrow condition while not
                // loading.
                if (playbackViewModel != null) {
                    // read playbackViewModel.displayControls
                    displayControls = playbackViewModel.getDisplayControls();
                }
                // Registering field 1 again with the same object leaves the existing observer in
                // place.
                updateLiveDataRegistration(1, displayControls);

                if (displayControls != null) {
                    // read playbackViewModel.displayControls.getValue()
                    playbackViewModelDisplayControls1 = displayControls.getValue();
                }
                // read safeUnbox(playbackViewModel.displayControls.getValue())
                playbackViewModelDisplayControls = androidx.databinding.ViewDataBinding.safeUnbox(playbackViewModelDisplayControls1);
                if((dirtyFlags & 0xc0022L) != 0) {
                    if(playbackViewModelDisplayControls) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                if((dirtyFlags & 0xc0002L) != 0) {
                    if(playbackViewModelDisplayControls) {
                            dirtyFlags |= 0x8000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000000L;
                    }
                }
        }
        // Converts the seek time to text only when it is nonzero; at zero the text stays null and
        // neither indicator uses it.
        if ((dirtyFlags & 0x20000200000L) != 0) {
                seekTimeSecondsText = java.lang.Integer.toString(seekTimeSeconds);
        }
        // hasError is needed for the loaded UI only while not loading; when loading,
        // loadedAndNoError is false whatever the error state.
        if ((dirtyFlags & 0x80000000000L) != 0) {
                if (playbackViewModel != null) {
                    // read playbackViewModel.hasError
                    playbackViewModelHasError = playbackViewModel.getHasError();
                }
                // Field 7 is registered so later error changes set bit 0x80 and recompute the
                // loaded UI and the back arrow.
                updateLiveDataRegistration(7, playbackViewModelHasError);

                if (playbackViewModelHasError != null) {
                    // read playbackViewModel.hasError.getValue()
                    playbackViewModelHasError1 = playbackViewModelHasError.getValue();
                }
                // read safeUnbox(playbackViewModel.hasError.getValue())
                hasError = androidx.databinding.ViewDataBinding.safeUnbox(playbackViewModelHasError1);
                // A null hasError value unboxes to false, so a missing value counts as no error.
                noError = !hasError;
        }
        // Example: seekTimeSeconds 15 gives fast-forward text "15" and rewind text ""; -15 gives
        // fast-forward "" and rewind "-15"; 0 clears both.
        if ((dirtyFlags & 0x90001L) != 0) {
                fastForwardSeekText = seekTimeSecondsPositive ? seekTimeSecondsText : "";
                rewindSeekText = seekTimeSecondsNegative ? seekTimeSecondsText : "";
        }
        // The loaded UI shows only when not loading and no error; any other mix hides it.
        if ((dirtyFlags & 0xc2080L) != 0) {
                // Example: isLoading false and hasError false give true and VISIBLE; isLoading
                // true gives false without reading hasError; hasError true gives false.
                boolean loadedAndNoError = notLoading ? noError : false;
                if((dirtyFlags & 0xc2080L) != 0) {
                    if(loadedAndNoError) {
                            dirtyFlags |= 0x20000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000000L;
                    }
                }
                loadedUiVisibility = loadedAndNoError ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0xc2082L) != 0) {
                loadingOrDisplayControls = isLoading ? true : playbackViewModelDisplayControls;
                if((dirtyFlags & 0xc2082L) != 0) {
                    if(loadingOrDisplayControls) {
                            dirtyFlags |= 0x200000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000L;
                    }
                }
        }
        if ((dirtyFlags & 0x2000000L) != 0) {
                if (playbackViewModel != null) {
                    // read playbackViewModel.displaySprites
                    playbackViewModelDisplaySprites = playbackViewModel.getDisplaySprites();
                }
                // Field 5 is registered only on this path, so sprite changes mark the binding
                // dirty only after controls have been shown at least once.
                updateLiveDataRegistration(5, playbackViewModelDisplaySprites);

                // read safeUnbox(playbackViewModel.displaySprites.getValue())
                displaySprites = androidx.databinding.ViewDataBinding.safeUnbox(playbackViewModelDisplaySprites != null ? playbackViewModelDisplaySprites.getValue() : null);
        }
        // hasError is still needed when neither loading nor showing controls
        if ((dirtyFlags & 0x100000000000L) != 0) {
                if (playbackViewModel != null) {
                    // read playbackViewModel.hasError
                    playbackViewModelHasError = playbackViewModel.getHasError();
                }
                updateLiveDataRegistration(7, playbackViewModelHasError);

                if (playbackViewModelHasError != null) {
                    // read playbackViewModel.hasError.getValue()
                    playbackViewModelHasError1 = playbackViewModelHasError.getValue();
                }
                // read safeUnbox(playbackViewModel.hasError.getValue())
                hasError = androidx.databinding.ViewDataBinding.safeUnbox(playbackViewModelHasError1);
        }
        // Sprite time text shows only when controls are shown and sprites are enabled.
        if ((dirtyFlags & 0xc0022L) != 0) {
                // Example: displayControls true and displaySprites true give VISIBLE; controls
                // hidden gives GONE without reading sprites, which stay false.
                boolean spriteTimeShown = playbackViewModelDisplayControls ? displaySprites : false;
                if((dirtyFlags & 0xc0022L) != 0) {
                    if(spriteTimeShown) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }
                spriteTimeTextVisibility = spriteTimeShown ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // The back arrow shows while loading, while controls are visible, or when there is an
        // error.
        if ((dirtyFlags & 0xc2082L) != 0) {
                // Example: not loading, controls hidden and hasError true give true and VISIBLE;
                // all three false give GONE.
                boolean backArrowShown = loadingOrDisplayControls ? true : hasError;
                if((dirtyFlags & 0xc2082L) != 0) {
                    if(backArrowShown) {
                            dirtyFlags |= 0x2000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000000L;
                    }
                }
                backArrowVisibility = backArrowShown ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x80000L) != 0) {
            // Listeners are attached only on a full rebind, bit 0x80000, which the constructor
            // triggers; setting variables later does not re-attach them.
            this.audioSubtitlesButton.setOnClickListener(mOpenAudioSubtitlesListener);
            this.audioSubtitlesUi.setOnClickListener(mAudioSubtitlesUiClickListener);
            this.forwardButton.setOnClickListener(mForwardClickListener);
            this.liveIconContainer.setOnClickListener(mGoToLiveClickListener);
            this.closeAudioSubtitlesButton.setOnClickListener(mCloseAudioSubtitlesListener);
            this.pauseButton.setOnClickListener(mPauseClickListener);
            this.playButton.setOnClickListener(mPlayClickListener);
            this.rewindButton.setOnClickListener(mRewindClickListener);
            // All three seek-bar callbacks go through one adapter call, with no two-way binding
            // listener, so the bar's progress is never written back into a model field.
            androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.seekBar, mStartTrackingTouchListener, mStopTrackingTouchListener, mProgressChangedListener, (androidx.databinding.InverseBindingListener)null);
        }
        // Writes the translated labels computed in the 0xa0000 block; null texts are passed
        // through unchanged.
        if ((dirtyFlags & 0xa0000L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.audioSubtitlesButton, subtitlesAndAudioText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.audioTracksLabel, audioText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitlesLabel, subtitlesText);
        }
        // Each write below uses the same mask as the block that computed its value, so a view is
        // touched only when its inputs changed.
        if ((dirtyFlags & 0xc0010L) != 0) {
                this.audioSubtitlesUi.setVisibility(audioSubtitlesUiVisibility);
        }
        // The back arrow uses mask 0xc2082, the same as the loadingOrDisplayControls and
        // backArrowShown steps.
        if ((dirtyFlags & 0xc2082L) != 0) {
                this.backArrow.setVisibility(backArrowVisibility);
        }
        // Both seek indicators are written together because one sign decides which of the two gets
        // the number.
        if ((dirtyFlags & 0x90001L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fastForwardSeekIndicator, fastForwardSeekText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rewindSeekIndicator, rewindSeekText);
        }
        if ((dirtyFlags & 0x91000L) != 0) {
                this.forwardButton.setVisibility(forwardButtonVisibility);
        }
        // Live icon and remaining time are written in one step so they never show the same state
        // after a pass.
        if ((dirtyFlags & 0x90800L) != 0) {
                this.liveIconContainer.setVisibility(liveIconContainerVisibility);
                this.timeUntilEndText.setVisibility(timeUntilEndTextVisibility);
        }
        // Uses mask 0xc2080, which excludes displayControls, because the loaded UI does not depend
        // on the controls.
        if ((dirtyFlags & 0xc2080L) != 0) {
                this.loadedUi.setVisibility(loadedUiVisibility);
        }
        // The loading UI depends only on isLoading, the model and a full rebind.
        if ((dirtyFlags & 0xc2000L) != 0) {
                this.loadingUi.setVisibility(loadingUiVisibility);
        }
        if ((dirtyFlags & 0x90400L) != 0) {
                this.pauseButton.setVisibility(pauseButtonVisibility);
        }
        // Play and pause are written under separate masks, so each changes only when its own
        // LiveData or the model changes.
        if ((dirtyFlags & 0x94000L) != 0) {
                this.playButton.setVisibility(playButtonVisibility);
        }
        // The controls panel is written under mask 0xc0002, so a sprite change alone does not
        // touch it.
        if ((dirtyFlags & 0xc0002L) != 0) {
                this.playbackControlsUi.setVisibility(playbackControlsUiVisibility);
        }
        if ((dirtyFlags & 0x90200L) != 0) {
                this.rewindButton.setVisibility(rewindButtonVisibility);
        }
        // Sprite time text and its visibility have separate masks: text changes only with the
        // sprite time, and visibility with controls or sprites.
        if ((dirtyFlags & 0xc0004L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.spriteTimeText, spriteTime);
        }
        if ((dirtyFlags & 0xc0022L) != 0) {
                this.spriteTimeText.setVisibility(spriteTimeTextVisibility);
        }
        if ((dirtyFlags & 0xc0040L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeSinceStartText, timeSinceStartText);
        }
        // The total time value goes into timeUntilEndText; go-to-live may keep that view INVISIBLE
        // while its text still updates.
        if ((dirtyFlags & 0xc0100L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeUntilEndText, totalTimeText);
        }
        // The title is written whenever its LiveData or the model changes; a null value is passed
        // as null.
        if ((dirtyFlags & 0xc0008L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnProgressChanged(int sourceId , android.widget.SeekBar callbackArg_0, int callbackArg_1, boolean callbackArg_2) {
        // localize variables for thread safety
        // verifiedPlaybackViewModel
        com.lanrerix.enigma.whitelabel.core.playback.PlaybackViewModel playbackViewModel = mPlaybackViewModel;
        // verifiedCallback
        com.lanrerix.enigma.whitelabel.core.playback.IPlaybackControlsListener callback = mCallback;

        // Needs both the playback model and the seek bar; the callback listener may be null and is
        // passed on as is.
        if (playbackViewModel != null && callbackArg_0 != null) {
            // Example: a progress of 2500 gives 0.25 here.
            float currentProgress = callbackArg_0.getProgress() / 10000.0f;
            // callbackArg_2 is the from-user flag of the seek-bar listener, letting the model tell
            // touch moves from programmatic updates.
            playbackViewModel.seekbarPositionChanged(callbackArg_2, callback, currentProgress);
        }
    }
    /**
     * Dispatches clicks by the source id given when each listener was built in the constructor.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 10, attached to audioSubtitlesUi, has no case here, so a click on that panel
        // calls nothing in this method.
        switch(sourceId) {
            // Cases 5 to 9 call the playback listener and do nothing when no callback is set.
            case 5: {
                // verifiedCallback
                com.lanrerix.enigma.whitelabel.core.playback.IPlaybackControlsListener callback = mCallback;
                if (callback != null) {
                    callback.onGoToLivePressed();
                }
                break;
            }
            case 6: {
                com.lanrerix.enigma.whitelabel.core.playback.IPlaybackControlsListener callback = mCallback;
                if (callback != null) {
                    callback.onPlayPressed();
                }
                break;
            }
            case 7: {
                com.lanrerix.enigma.whitelabel.core.playback.IPlaybackControlsListener callback = mCallback;
                if (callback != null) {
                    callback.onPausePressed();
                }
                break;
            }
            case 8: {
                com.lanrerix.enigma.whitelabel.core.playback.IPlaybackControlsListener callback = mCallback;
                if (callback != null) {
                    callback.onForwardPressed();
                }
                break;
            }
            case 9: {
                com.lanrerix.enigma.whitelabel.core.playback.IPlaybackControlsListener callback = mCallback;
                if (callback != null) {
                    callback.onRewindPressed();
                }
                break;
            }
            // Cases 11 and 1 go to the playback model instead of the callback, so the
            // audio/subtitle panel opens and closes even with no callback set.
            case 11: {
                // verifiedPlaybackViewModel
                com.lanrerix.enigma.whitelabel.core.playback.PlaybackViewModel playbackViewModel = mPlaybackViewModel;
                if (playbackViewModel != null) {
                    playbackViewModel.closeAudioAndSubtitles();
                }
                break;
            }
            // Opening the panel goes through the model; visibility follows only once its
            // displaySubtitlesAndAudioTracks LiveData changes and the next pass runs.
            case 1: {
                com.lanrerix.enigma.whitelabel.core.playback.PlaybackViewModel playbackViewModel = mPlaybackViewModel;
                if (playbackViewModel != null) {
                    playbackViewModel.openAudioAndSubtitles();
                }
                break;
            }
        }
    }
    /**
     * Called when a touch on the seek bar begins; tells the model to enter scrub mode if a model
     * is set.
     */
    @Override
    public final void _internalCallbackOnStartTrackingTouch(int sourceId , android.widget.SeekBar callbackArg_0) {
        // localize variables for thread safety
        // verifiedPlaybackViewModel
        com.lanrerix.enigma.whitelabel.core.playback.PlaybackViewModel playbackViewModel = mPlaybackViewModel;

        // With no playback model the touch start is dropped, so a later stop has no matching start
        // in the model.
        if (playbackViewModel != null) {
            playbackViewModel.scrubModeStart();
        }
    }
    /**
     * Called when a touch on the seek bar ends; converts the final progress into a fraction and
     * asks the model to resume from that point.
     */
    @Override
    public final void _internalCallbackOnStopTrackingTouch(int sourceId , android.widget.SeekBar callbackArg_0) {
        // localize variables for thread safety
        // verifiedPlaybackViewModel
        com.lanrerix.enigma.whitelabel.core.playback.PlaybackViewModel playbackViewModel = mPlaybackViewModel;

        // Both the model and the seek bar must be present; otherwise the release is ignored.
        if (playbackViewModel != null && callbackArg_0 != null) {
            // seekBar.progress / player_seekbar_max_value
            float seekBarProgressF = ((float) callbackArg_0.getProgress())
                    / seekBar.getResources().getInteger(R.integer.player_seekbar_max_value);
            // Example: with progress 300 and player_seekbar_max_value 1000, the model receives
            // 0.3.
            playbackViewModel.scrubModeStopAndPlayFromSpritePosition(seekBarProgressF);
        }
    }
}
