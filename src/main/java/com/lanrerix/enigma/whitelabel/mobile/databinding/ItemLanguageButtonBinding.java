/*
 * Holds a typed reference to the single button of the language button layout and three values for
 * it: background color and text color as ints, and a label string. The concrete subclass
 * implements the setters, which store each value in its protected field and schedule a rebind. The
 * getters only read the fields, so they return 0 for a color never set. Static inflate overloads
 * build R.layout.item_language_button with the default binding component when none is given, and
 * bind attaches to a view of that layout that already exists.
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

public abstract class ItemLanguageButtonBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  /**
   * A plain int, so it cannot be null and starts at 0.
   */
  @Bindable
  protected int mBackgroundColor;

  @Bindable
  protected String mLabel;

  @Bindable
  protected int mTextColor;

  protected ItemLanguageButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  /**
   * Takes a color int, not a resource id; the implementation wraps it in a drawable for the
   * background.
   */
  public abstract void setBackgroundColor(int backgroundColor);

  public int getBackgroundColor() {
    return mBackgroundColor;
  }

  /**
   * A null label is allowed and is passed on to the button text.
   */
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
  public static ItemLanguageButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLanguageButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ItemLanguageButtonBinding>inflateInternal(inflater, R.layout.item_language_button, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLanguageButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLanguageButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the view is created unattached.
    return ViewDataBinding.<ItemLanguageButtonBinding>inflateInternal(inflater, R.layout.item_language_button, null, false, component);
  }

  public static ItemLanguageButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLanguageButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for this layout id, so the result is cast.
    return (ItemLanguageButtonBinding)bind(component, view, R.layout.item_language_button);
  }
}
