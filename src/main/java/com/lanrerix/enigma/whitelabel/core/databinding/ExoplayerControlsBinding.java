/*
 * Binds the exoplayer_controls layout to code by holding a reference to each of its views and four
 * bindable variables: a virtual-controls view model, a playback view model, a controls listener
 * and a text provider. The view references are set once in the constructor and never reassigned.
 * The setters are abstract, so a concrete subclass decides how a new value reaches the views,
 * while the getters here just return the stored fields. Every static inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.exoplayer_controls. Overloads
 * without a component argument substitute DataBindingUtil.getDefaultComponent().
 */
package com.lanrerix.enigma.whitelabel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrerix.enigma.whitelabel.core.R;
import com.lanrerix.enigma.whitelabel.core.playback.IPlaybackControlsListener;
import com.lanrerix.enigma.whitelabel.core.playback.PlaybackViewModel;
import com.lanrerix.enigma.whitelabel.core.playback.VirtualControlsViewModel;
import com.lanrerix.enigma.whitelabel.core.translations.ITextProvider;

public abstract class ExoplayerControlsBinding extends ViewDataBinding {
  /**
   * Each view field is public, final and marked non-null, so callers can reach controls such as
   * the seek bar or track lists directly without lookups, as long as the constructor is given
   * every view.
   */
  @NonNull
  public final ImageView aspectToggle;

  @NonNull
  public final TextView audioSubtitlesButton;

  @NonNull
  public final ConstraintLayout audioSubtitlesUi;

  /**
   * The guideline fields are layout anchors; they are exposed like the other views but hold no
   * content of their own.
   */
  @NonNull
  public final Guideline audioTracksEndGuideline;

  @NonNull
  public final TextView audioTracksLabel;

  @NonNull
  public final ListView audioTracksListView;

  @NonNull
  public final Guideline audioTracksStartGuideline;

  @NonNull
  public final LinearLayout backArrow;

  @NonNull
  public final ConstraintLayout bottomControlsContainer;

  @NonNull
  public final FrameLayout castButtonHolder;

  @NonNull
  public final ConstraintLayout controllersClickableOuterContainer;

  @NonNull
  public final TextView fastForwardSeekIndicator;

  @NonNull
  public final ImageView forwardButton;

  @NonNull
  public final Guideline horizontalCenterGuideline;

  @NonNull
  public final LinearLayout liveIconContainer;

  @NonNull
  public final TextView livePointIcon;

  @NonNull
  public final ConstraintLayout loadedUi;

  @NonNull
  public final ProgressBar loadingSpinner;

  @NonNull
  public final ConstraintLayout loadingUi;

  @NonNull
  public final ImageView pauseButton;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final ConstraintLayout playbackControlsUi;

  @NonNull
  public final ImageView rewindButton;

  @NonNull
  public final TextView rewindSeekIndicator;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final ImageView sprite;

  @NonNull
  public final TextView spriteTimeText;

  @NonNull
  public final Guideline subtitleTracksEndGuideline;

  @NonNull
  public final ListView subtitleTracksListView;

  @NonNull
  public final Guideline subtitleTracksStartGuideline;

  @NonNull
  public final TextView subtitlesLabel;

  @NonNull
  public final TextView timeSinceStartText;

  @NonNull
  public final TextView timeUntilEndText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Guideline verticalCenterGuideline;

  @NonNull
  public final Guideline verticalFirstQuarterGuideline;

  @NonNull
  public final Guideline verticalLastQuarterGuideline;

  @Bindable
  protected VirtualControlsViewModel mVirtualControlsViewModel;

  @Bindable
  protected PlaybackViewModel mPlaybackViewModel;

  @Bindable
  protected IPlaybackControlsListener mCallback;

  @Bindable
  protected ITextProvider mTextProvider;

  /**
   * _localFieldCount tells ViewDataBinding how many observable local fields it must track. The
   * view arguments arrive in the same order as the fields and are copied one-to-one, so any
   * reordering must stay in step with the subclass that calls this constructor.
   */
  protected ExoplayerControlsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView aspectToggle, TextView audioSubtitlesButton, ConstraintLayout audioSubtitlesUi,
      Guideline audioTracksEndGuideline, TextView audioTracksLabel, ListView audioTracksListView,
      Guideline audioTracksStartGuideline, LinearLayout backArrow,
      ConstraintLayout bottomControlsContainer, FrameLayout castButtonHolder,
      ConstraintLayout controllersClickableOuterContainer, TextView fastForwardSeekIndicator,
      ImageView forwardButton, Guideline horizontalCenterGuideline, LinearLayout liveIconContainer,
      TextView livePointIcon, ConstraintLayout loadedUi, ProgressBar loadingSpinner,
      ConstraintLayout loadingUi, ImageView pauseButton, ImageView playButton,
      ConstraintLayout playbackControlsUi, ImageView rewindButton, TextView rewindSeekIndicator,
      SeekBar seekBar, ImageView sprite, TextView spriteTimeText,
      Guideline subtitleTracksEndGuideline, ListView subtitleTracksListView,
      Guideline subtitleTracksStartGuideline, TextView subtitlesLabel, TextView timeSinceStartText,
      TextView timeUntilEndText, TextView titleText, Guideline verticalCenterGuideline,
      Guideline verticalFirstQuarterGuideline, Guideline verticalLastQuarterGuideline) {
    // The base class stores the binding component and root view before any field assignment,
    // because Java requires the super call first.
    super(_bindingComponent, _root, _localFieldCount);
    this.aspectToggle = aspectToggle;
    this.audioSubtitlesButton = audioSubtitlesButton;
    this.audioSubtitlesUi = audioSubtitlesUi;
    this.audioTracksEndGuideline = audioTracksEndGuideline;
    this.audioTracksLabel = audioTracksLabel;
    this.audioTracksListView = audioTracksListView;
    this.audioTracksStartGuideline = audioTracksStartGuideline;
    this.backArrow = backArrow;
    this.bottomControlsContainer = bottomControlsContainer;
    this.castButtonHolder = castButtonHolder;
    this.controllersClickableOuterContainer = controllersClickableOuterContainer;
    this.fastForwardSeekIndicator = fastForwardSeekIndicator;
    this.forwardButton = forwardButton;
    this.horizontalCenterGuideline = horizontalCenterGuideline;
    this.liveIconContainer = liveIconContainer;
    this.livePointIcon = livePointIcon;
    this.loadedUi = loadedUi;
    this.loadingSpinner = loadingSpinner;
    this.loadingUi = loadingUi;
    this.pauseButton = pauseButton;
    this.playButton = playButton;
    this.playbackControlsUi = playbackControlsUi;
    this.rewindButton = rewindButton;
    this.rewindSeekIndicator = rewindSeekIndicator;
    this.seekBar = seekBar;
    this.sprite = sprite;
    this.spriteTimeText = spriteTimeText;
    this.subtitleTracksEndGuideline = subtitleTracksEndGuideline;
    this.subtitleTracksListView = subtitleTracksListView;
    this.subtitleTracksStartGuideline = subtitleTracksStartGuideline;
    this.subtitlesLabel = subtitlesLabel;
    this.timeSinceStartText = timeSinceStartText;
    this.timeUntilEndText = timeUntilEndText;
    this.titleText = titleText;
    this.verticalCenterGuideline = verticalCenterGuideline;
    this.verticalFirstQuarterGuideline = verticalFirstQuarterGuideline;
    this.verticalLastQuarterGuideline = verticalLastQuarterGuideline;
  }

  /**
   * The concrete subclass must store the value in mVirtualControlsViewModel, or the getter below
   * will not reflect it.
   */
  public abstract void setVirtualControlsViewModel(
      @Nullable VirtualControlsViewModel virtualControlsViewModel);

  /**
   * Returns whatever the last setter call stored, or null if none has run yet.
   */
  @Nullable
  public VirtualControlsViewModel getVirtualControlsViewModel() {
    return mVirtualControlsViewModel;
  }

  /**
   * The same contract holds as for the other setters: the subclass owns storing the value in
   * mPlaybackViewModel and refreshing the views.
   */
  public abstract void setPlaybackViewModel(@Nullable PlaybackViewModel playbackViewModel);

  @Nullable
  public PlaybackViewModel getPlaybackViewModel() {
    return mPlaybackViewModel;
  }

  /**
   * Views that forward clicks to the callback cannot reach a listener until this is set, because
   * mCallback starts as null.
   */
  public abstract void setCallback(@Nullable IPlaybackControlsListener callback);

  @Nullable
  public IPlaybackControlsListener getCallback() {
    return mCallback;
  }

  /**
   * mTextProvider stays null until this is set, so any text lookups that go through it have no
   * source before then.
   */
  public abstract void setTextProvider(@Nullable ITextProvider textProvider);

  @Nullable
  public ITextProvider getTextProvider() {
    return mTextProvider;
  }

  @NonNull
  public static ExoplayerControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates with the default binding component. When attachToRoot is true, the inflated
    // tree is added to root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExoplayerControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type, so the result is already an
    // ExoplayerControlsBinding. The overload is deprecated because it takes an explicit component
    // object.
    return ViewDataBinding.<ExoplayerControlsBinding>inflateInternal(inflater, R.layout.exoplayer_controls, root, attachToRoot, component);
  }

  @NonNull
  public static ExoplayerControlsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root view has no parent layout parameters and the caller
    // must add it to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExoplayerControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the inflated view is detached and gets no layout parameters
    // from a parent.
    return ViewDataBinding.<ExoplayerControlsBinding>inflateInternal(inflater, R.layout.exoplayer_controls, null, false, component);
  }

  /**
   * Use this overload when the view tree was already inflated from exoplayer_controls, for example
   * from an include, rather than inflated here.
   */
  public static ExoplayerControlsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExoplayerControlsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from R.layout.exoplayer_controls, because
    // ViewDataBinding.bind picks the binding class by that layout id.
    return (ExoplayerControlsBinding)bind(component, view, R.layout.exoplayer_controls);
  }
}
