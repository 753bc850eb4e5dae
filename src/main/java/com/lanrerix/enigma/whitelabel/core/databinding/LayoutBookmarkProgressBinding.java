/*
 * Binds the layout_bookmark_progress layout, which exposes a single ProgressBar and a bindable
 * progress fraction. The setter is abstract, and LayoutBookmarkProgressBindingImpl converts the
 * fraction into a whole percentage on the bar. The inflate and bind overloads all resolve
 * R.layout.layout_bookmark_progress, and the overloads without a component use the default
 * component.
 */
package com.lanrerix.enigma.whitelabel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrerix.enigma.whitelabel.core.R;

public abstract class LayoutBookmarkProgressBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  /**
   * Defaults to 0.0f, so a bar bound before any setter call shows no progress.
   */
  @Bindable
  protected float mProgressFraction;

  protected LayoutBookmarkProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind; the bar updates on
   * the next binding pass, not during this call.
   */
  public abstract void setProgressFraction(float progressFraction);

  public float getProgressFraction() {
    return mProgressFraction;
  }

  @NonNull
  public static LayoutBookmarkProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBookmarkProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The bar reaches the binding only through the constructor, because inflateInternal creates
    // this binding with the inflated root.
    return ViewDataBinding.<LayoutBookmarkProgressBinding>inflateInternal(inflater, R.layout.layout_bookmark_progress, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBookmarkProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBookmarkProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated with no parent, so the caller must attach it before it is shown.
    return ViewDataBinding.<LayoutBookmarkProgressBinding>inflateInternal(inflater, R.layout.layout_bookmark_progress, null, false, component);
  }

  public static LayoutBookmarkProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBookmarkProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_bookmark_progress.
    return (LayoutBookmarkProgressBinding)bind(component, view, R.layout.layout_bookmark_progress);
  }
}
