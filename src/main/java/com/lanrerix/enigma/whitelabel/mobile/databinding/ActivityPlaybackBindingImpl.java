/*
 * Concrete binding for activity_playback: it maps the inflated views into the abstract class's
 * fields, stores the four variables and pushes them into the view tree. Each setter sets its own
 * bit in mDirtyFlags and requests a rebind. A change to the observed displayControls LiveData sets
 * another bit through onFieldChange. executeBindings takes a snapshot of the flags and clears
 * them. It recomputes the channel picker's visibility only when a bit it depends on is set,
 * forwards the view models and the callback to the included controls binding, and then runs that
 * binding as well.
 */
package com.lanrerix.enigma.whitelabel.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lanrerix.enigma.whitelabel.mobile.R;

public class ActivityPlaybackBindingImpl extends ActivityPlaybackBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Eleven slots in all; the include below puts the exoplayer_controls binding in slot 2, under
    // the root at slot 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(0, 
      new String[] {"exoplayer_controls"},
      new int[] {2},
      new int[] {R.layout.exoplayer_controls});
    // Slots 3 to 10 are found by id; slots 0 to 2 are the root, the channel picker and the
    // include.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.player_view, 3);
    sViewsWithIds.put(R.id.upNextOverlay, 4);
    sViewsWithIds.put(R.id.up_next_close_button, 5);
    sViewsWithIds.put(R.id.play_next_button_container, 6);
    sViewsWithIds.put(R.id.progress_background, 7);
    sViewsWithIds.put(R.id.play_next_button_image, 8);
    sViewsWithIds.put(R.id.up_next_countdown_text, 9);
    sViewsWithIds.put(R.id.no_click_area, 10);
  }

  public ActivityPlaybackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ActivityPlaybackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observed fields: local field 0 is displayControls and local field 1 is the included
    // controls binding, matching the cases in onFieldChange.
    super(bindingComponent, root, 2
        , (com.lanrerix.enigma.whitelabel.core.views.SnappingChannelPickerRecycler) bindings[1]
        , (com.lanrerix.enigma.whitelabel.core.databinding.ExoplayerControlsBinding) bindings[2]
        , (android.view.View) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (android.widget.ImageView) bindings[8]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (com.google.android.exoplayer2.ui.PlayerView) bindings[3]
        , (android.view.View) bindings[7]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        );
    this.channelPickerRecycler.setTag(null);
    this.playerControllerRootContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x40 is in every mask that executeBindings tests, so a full invalidation reapplies every
        // binding.
        mDirtyFlags = 0x40L;
    }
    // The included binding is invalidated too, so it also refreshes on the next pass.
    exoplayerControls.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included binding counts as pending here.
    if (exoplayerControls.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable ids 3, 18, 1 and 2 select callback, shouldShowChannelPicker,
    // virtualControlsViewModel and playbackViewModel; any other id returns false and stores
    // nothing.
    if (3 == variableId) {
      setCallback((com.lanrerix.enigma.whitelabel.core.playback.IPlaybackControlsListener) variable);
    }
    else if (18 == variableId) {
      // The value is unboxed, so passing null here throws NullPointerException.
      setShouldShowChannelPicker((boolean) variable);
    }
    else if (1 == variableId) {
      setVirtualControlsViewModel((com.lanrerix.enigma.whitelabel.core.playback.VirtualControlsViewModel) variable);
    }
    else if (2 == variableId) {
      setPlaybackViewModel((com.lanrerix.enigma.whitelabel.core.playback.PlaybackViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCallback(@Nullable com.lanrerix.enigma.whitelabel.core.playback.IPlaybackControlsListener Callback) {
    this.mCallback = Callback;
    synchronized(this) {
      // Bit 0x4 is tested only by the 0x44 mask, so a new callback reaches the controls binding
      // without the visibility being recomputed.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }
  @Override
  public void setShouldShowChannelPicker(boolean ShouldShowChannelPicker) {
    this.mShouldShowChannelPicker = ShouldShowChannelPicker;
    synchronized(this) {
      // Bit 0x8 is part of the 0x69 mask, so changing the switch reruns the visibility
      // calculation.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }
  @Override
  public void setVirtualControlsViewModel(@Nullable com.lanrerix.enigma.whitelabel.core.playback.VirtualControlsViewModel VirtualControlsViewModel) {
    this.mVirtualControlsViewModel = VirtualControlsViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  @Override
  public void setPlaybackViewModel(@Nullable com.lanrerix.enigma.whitelabel.core.playback.PlaybackViewModel PlaybackViewModel) {
    this.mPlaybackViewModel = PlaybackViewModel;
    synchronized(this) {
      // Bit 0x20 is in both 0x69 and 0x60: a new view model re-registers displayControls and is
      // also passed to the included controls.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the lifecycle owner on, so the included binding can observe LiveData too.
    exoplayerControls.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // A displayControls change sets bit 0x1, which is part of the visibility mask.
        return onChangePlaybackViewModelDisplayControls((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeExoplayerControls((com.lanrerix.enigma.whitelabel.core.databinding.ExoplayerControlsBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangePlaybackViewModelDisplayControls(androidx.lifecycle.LiveData<java.lang.Boolean> PlaybackViewModelDisplayControls, int fieldId) {
    // Only fieldId 0 counts as a change; any other id returns false, so no rebind is scheduled.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeExoplayerControls(com.lanrerix.enigma.whitelabel.core.databinding.ExoplayerControlsBinding ExoplayerControls, int fieldId) {
    // A fieldId 0 change in the included binding sets bit 0x2; other ids return false.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags under the lock, so a setter called during this pass marks a
      // fresh rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.lanrerix.enigma.whitelabel.core.playback.IPlaybackControlsListener callback = mCallback;
    boolean shouldShowChannelPicker = mShouldShowChannelPicker;
    com.lanrerix.enigma.whitelabel.core.playback.VirtualControlsViewModel virtualControlsViewModel = mVirtualControlsViewModel;
    com.lanrerix.enigma.whitelabel.core.playback.PlaybackViewModel playbackViewModel = mPlaybackViewModel;
    int channelPickerVisibility = 0;
    java.lang.Boolean playbackViewModelDisplayControlsGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> playbackViewModelDisplayControls = null;
    boolean showChannelPicker = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxPlaybackViewModelDisplayControls = false;

    // 0x69 combines bits 0x40, 0x20, 0x8 and 0x1; any one of them means the picker's visibility
    // must be recomputed.
    if ((dirtyFlags & 0x69L) != 0) {

            if (playbackViewModel != null) {
              // read playbackViewModel.displayControls
              playbackViewModelDisplayControls = playbackViewModel.getDisplayControls();
            }
        // Registers displayControls as local field 0, or unregisters it when the view model is
        // null, so later value changes reach onFieldChange.
        updateLiveDataRegistration(0, playbackViewModelDisplayControls);

            if (playbackViewModelDisplayControls != null) {
              // read playbackViewModel.displayControls.getValue()
              playbackViewModelDisplayControlsGetValue = playbackViewModelDisplayControls.getValue();
            }
        // read androidx.databinding.ViewDataBinding.safeUnbox(playbackViewModel.displayControls.getValue())
        androidxDatabindingViewDataBindingSafeUnboxPlaybackViewModelDisplayControls = androidx.databinding.ViewDataBinding.safeUnbox(playbackViewModelDisplayControlsGetValue);
        if((dirtyFlags & 0x69L) != 0) {
          if(androidxDatabindingViewDataBindingSafeUnboxPlaybackViewModelDisplayControls) {
                  dirtyFlags |= 0x100L;
          }
          else {
                  dirtyFlags |= 0x80L;
          }
        }
    }
    // Example: displayControls true and shouldShowChannelPicker true give VISIBLE. A null or false
    // displayControls gives INVISIBLE whatever the switch says, because safeUnbox turns null into
    // false.
    if ((dirtyFlags & 0x69L) != 0) {
        // the channel picker is only shown while the playback controls are displayed
        showChannelPicker = androidxDatabindingViewDataBindingSafeUnboxPlaybackViewModelDisplayControls ? shouldShowChannelPicker : false;
      if((dirtyFlags & 0x69L) != 0) {
        if(showChannelPicker) {
                dirtyFlags |= 0x400L;
        }
        else {
                dirtyFlags |= 0x200L;
        }
      }

        // INVISIBLE, unlike GONE, keeps the picker's space in the layout.
        if(showChannelPicker) {
            channelPickerVisibility = android.view.View.VISIBLE;
        } else {
            channelPickerVisibility = android.view.View.INVISIBLE;
        }
    }
    if ((dirtyFlags & 0x69L) != 0) {
        this.channelPickerRecycler.setVisibility(channelPickerVisibility);
    }
    // Each mask below pairs one variable's bit with 0x40, so only a change to that variable or a
    // full invalidation pushes it to the controls.
    if ((dirtyFlags & 0x60L) != 0) {
        this.exoplayerControls.setPlaybackViewModel(playbackViewModel);
    }
    if ((dirtyFlags & 0x50L) != 0) {
        this.exoplayerControls.setVirtualControlsViewModel(virtualControlsViewModel);
    }
    if ((dirtyFlags & 0x44L) != 0) {
        this.exoplayerControls.setCallback(callback);
    }
    // Runs the included binding's pending work now, after the new values above have been set on
    // it.
    executeBindingsOn(exoplayerControls);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
