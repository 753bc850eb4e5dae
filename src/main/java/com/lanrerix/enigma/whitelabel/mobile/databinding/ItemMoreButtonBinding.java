/*
 * Holds a typed reference to the single button of the more button layout and three values for it:
 * background color and text color as ints and a label string, mirroring ItemLanguageButtonBinding
 * but tied to R.layout.item_more_button. The setters are abstract here, and the getters only read
 * the protected fields. Static inflate overloads create the layout with the default binding
 * component when none is given. bind attaches to a view of that layout that is already inflated.
 */
package com.lanrerix.enigma.whitelabel.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrerix.enigma.whitelabel.mobile.R;

public abstract class ItemMoreButtonBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  /**
   * A plain int, so it cannot be null and reads 0 until a value is set.
   */
  @Bindable
  protected int mBackgroundColor;

  @Bindable
  protected String mLabel;

  @Bindable
  protected int mTextColor;

  protected ItemMoreButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  /**
   * Takes a color int, not a resource id.
   */
  public abstract void setBackgroundColor(int backgroundColor);

  public int getBackgroundColor() {
    return mBackgroundColor;
  }

  public abstract void setLabel(@Nullable String label);

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  public abstract void setTextColor(int textColor);

  public int getTextColor() {
    return mTextColor;
  }

  @NonNull
  public static ItemMoreButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMoreButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<ItemMoreButtonBinding>inflateInternal(inflater, R.layout.item_more_button, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMoreButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMoreButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the view is created unattached, with no container layout parameters.
    return ViewDataBinding.<ItemMoreButtonBinding>inflateInternal(inflater, R.layout.item_more_button, null, false, component);
  }

  public static ItemMoreButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMoreButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for this layout id, so the result is cast.
    return (ItemMoreButtonBinding)bind(component, view, R.layout.item_more_button);
  }
}
