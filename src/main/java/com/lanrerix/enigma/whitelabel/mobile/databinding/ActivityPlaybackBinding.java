/*
 * Declares the view binding for activity_playback. It holds typed references to the player view,
 * the channel picker, the pieces of the up-next overlay and the included exoplayer controls
 * binding. It also holds four bindable variables: a controls listener, a channel-picker switch and
 * two view models. The variable setters are abstract, so a subclass decides how each one marks the
 * binding dirty and triggers a rebind, while the getters here just read the protected fields.
 * Instances come from the inflate and bind overloads, and the short forms pass on the default
 * binding component.
 */
package com.lanrerix.enigma.whitelabel.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.lanrerix.enigma.whitelabel.core.databinding.ExoplayerControlsBinding;
import com.lanrerix.enigma.whitelabel.core.playback.IPlaybackControlsListener;
import com.lanrerix.enigma.whitelabel.core.playback.PlaybackViewModel;
import com.lanrerix.enigma.whitelabel.core.playback.VirtualControlsViewModel;
import com.lanrerix.enigma.whitelabel.core.views.SnappingChannelPickerRecycler;
import com.lanrerix.enigma.whitelabel.mobile.R;

public abstract class ActivityPlaybackBinding extends ViewDataBinding {
  @NonNull
  public final SnappingChannelPickerRecycler channelPickerRecycler;

  /**
   * This is a nested binding for the included controls layout, not a view, and the constructor
   * registers it as contained.
   */
  @NonNull
  public final ExoplayerControlsBinding exoplayerControls;

  @NonNull
  public final View noClickArea;

  @NonNull
  public final ConstraintLayout playNextButtonContainer;

  @NonNull
  public final ImageView playNextButtonImage;

  @NonNull
  public final CoordinatorLayout playerControllerRootContainer;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final View progressBackground;

  @NonNull
  public final ImageView upNextCloseButton;

  @NonNull
  public final TextView upNextCountdownText;

  @NonNull
  public final ConstraintLayout upNextOverlay;

  /**
   * The four fields below hold the bindable variables; the concrete class writes them in its
   * setters and reads them when it applies bindings.
   */
  @Bindable
  protected IPlaybackControlsListener mCallback;

  /**
   * When true, the channel picker may be shown. It stays false until a setter runs.
   */
  @Bindable
  protected boolean mShouldShowChannelPicker;

  @Bindable
  protected VirtualControlsViewModel mVirtualControlsViewModel;

  @Bindable
  protected PlaybackViewModel mPlaybackViewModel;

  protected ActivityPlaybackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SnappingChannelPickerRecycler channelPickerRecycler,
      ExoplayerControlsBinding exoplayerControls, View noClickArea,
      ConstraintLayout playNextButtonContainer, ImageView playNextButtonImage,
      CoordinatorLayout playerControllerRootContainer, PlayerView playerView,
      View progressBackground, ImageView upNextCloseButton, TextView upNextCountdownText,
      ConstraintLayout upNextOverlay) {
    // _localFieldCount tells the base class how many observed fields the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.channelPickerRecycler = channelPickerRecycler;
    this.exoplayerControls = exoplayerControls;
    // Registering the included controls binding makes this binding its parent, so the nested
    // binding is refreshed as part of this one.
    setContainedBinding(this.exoplayerControls);
    this.noClickArea = noClickArea;
    this.playNextButtonContainer = playNextButtonContainer;
    this.playNextButtonImage = playNextButtonImage;
    this.playerControllerRootContainer = playerControllerRootContainer;
    this.playerView = playerView;
    this.progressBackground = progressBackground;
    this.upNextCloseButton = upNextCloseButton;
    this.upNextCountdownText = upNextCountdownText;
    this.upNextOverlay = upNextOverlay;
  }

  /**
   * Abstract so that the concrete class can record the change and schedule a rebind as well as
   * store the value.
   */
  public abstract void setCallback(@Nullable IPlaybackControlsListener callback);

  public abstract void setShouldShowChannelPicker(boolean shouldShowChannelPicker);

  @Nullable
  public VirtualControlsViewModel getVirtualControlsViewModel() {
    return mVirtualControlsViewModel;
  }

  public abstract void setVirtualControlsViewModel(@Nullable VirtualControlsViewModel virtualControlsViewModel);

  @Nullable
  public PlaybackViewModel getPlaybackViewModel() {
    return mPlaybackViewModel;
  }

  public abstract void setPlaybackViewModel(@Nullable PlaybackViewModel playbackViewModel);

  /**
   * Returns only the stored switch; the picker's real visibility also depends on the playback view
   * model's displayControls.
   */
  public boolean getShouldShowChannelPicker() {
    return mShouldShowChannelPicker;
  }

  @Nullable
  public IPlaybackControlsListener getCallback() {
    return mCallback;
  }

  @NonNull
  public static ActivityPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_playback; when attachToRoot is true, the new views are added to root.
    return ViewDataBinding.<ActivityPlaybackBinding>inflateInternal(inflater, R.layout.activity_playback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlaybackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the returned root is not added to any view group.
    return ViewDataBinding.<ActivityPlaybackBinding>inflateInternal(inflater, R.layout.activity_playback, null, false, component);
  }

  public static ActivityPlaybackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlaybackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was laid out from activity_playback.
    return (ActivityPlaybackBinding)bind(component, view, R.layout.activity_playback);
  }
}
