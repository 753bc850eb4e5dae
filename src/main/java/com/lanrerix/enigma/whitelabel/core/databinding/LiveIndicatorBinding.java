/*
 * Declares the typed binding for live_indicator and holds the dot view that the subclass passes
 * in. Every inflate overload ends in ViewDataBinding.inflateInternal with R.layout.live_indicator,
 * and every bind overload ends in ViewDataBinding.bind with the same id. The overloads without a
 * component fill in DataBindingUtil.getDefaultComponent().
 */
package com.lanrerix.enigma.whitelabel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrerix.enigma.whitelabel.core.R;

/**
 * Binding for R.layout.live_indicator. It exposes the blinking dot and has no variables.
 */
public abstract class LiveIndicatorBinding extends ViewDataBinding {
  @NonNull
  public final View liveIndicatorDot;

  /**
   * The subclass finds the dot in the inflated layout and passes it here; the field count tells
   * the base class how many observed values it tracks.
   */
  protected LiveIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View liveIndicatorDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.liveIndicatorDot = liveIndicatorDot;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the view
   * itself.
   */
  @NonNull
  public static LiveIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveIndicatorBinding>inflateInternal(inflater, R.layout.live_indicator, root, attachToRoot, component);
  }

  @NonNull
  public static LiveIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LiveIndicatorBinding>inflateInternal(inflater, R.layout.live_indicator, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from live_indicator instead of inflating a new one.
   */
  public static LiveIndicatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveIndicatorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from live_indicator.
    return (LiveIndicatorBinding)bind(component, view, R.layout.live_indicator);
  }
}
