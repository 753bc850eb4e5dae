/*
 * Holds a typed reference to the RecyclerView that is the root of the hero banner list layout,
 * with no bound variables. The static inflate overloads create R.layout.item_herobanner_list
 * through ViewDataBinding, using the default binding component when none is given. The bind
 * overloads attach to a view of that layout that is already inflated.
 */
package com.lanrerix.enigma.whitelabel.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrerix.enigma.whitelabel.mobile.R;

public abstract class ItemHerobannerListBinding extends ViewDataBinding {
  /**
   * Set once in the constructor; it is the layout's root view and is never null.
   */
  @NonNull
  public final RecyclerView listHerobanner;

  protected ItemHerobannerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listHerobanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listHerobanner = listHerobanner;
  }

  @NonNull
  public static ItemHerobannerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHerobannerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned view is not
    // added to it.
    return ViewDataBinding.<ItemHerobannerListBinding>inflateInternal(inflater, R.layout.item_herobanner_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHerobannerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHerobannerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the view is created unattached, with no container layout parameters.
    return ViewDataBinding.<ItemHerobannerListBinding>inflateInternal(inflater, R.layout.item_herobanner_list, null, false, component);
  }

  public static ItemHerobannerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHerobannerListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for this layout id, so the result is cast.
    return (ItemHerobannerListBinding)bind(component, view, R.layout.item_herobanner_list);
  }
}
