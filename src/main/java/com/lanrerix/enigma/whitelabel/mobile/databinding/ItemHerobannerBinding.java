/*
 * Holds typed references to the four views of the hero banner item layout (a button, an image, a
 * title text and the root constraint layout) and the four values bound into them: image URL,
 * title, button model and theme. Static inflate and bind methods create or attach an instance for
 * R.layout.item_herobanner through ViewDataBinding. The concrete subclass implements the abstract
 * setters, which store each value in its protected field and schedule a rebind. The getters here
 * only read those fields back and never touch the views.
 */
package com.lanrerix.enigma.whitelabel.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrerix.enigma.whitelabel.core.api.model.config.presenter.Theme;
import com.lanrerix.enigma.whitelabel.mobile.R;
import com.lanrerix.enigma.whitelabel.mobile.page.HeroBannerButtonModel;

public abstract class ItemHerobannerBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned; each is a view mapped from the inflated
   * layout, so none is null.
   */
  @NonNull
  public final Button buttonAction;

  @NonNull
  public final ImageView imageHerobanner;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView titleHerobanner;

  @Bindable
  protected String mImageUrl;

  @Bindable
  protected String mTitle;

  @Bindable
  protected HeroBannerButtonModel mHeroBannerButtonModel;

  @Bindable
  protected Theme mTheme;

  protected ItemHerobannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonAction, ImageView imageHerobanner, ConstraintLayout layoutRoot,
      TextView titleHerobanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAction = buttonAction;
    this.imageHerobanner = imageHerobanner;
    this.layoutRoot = layoutRoot;
    this.titleHerobanner = titleHerobanner;
  }

  /**
   * Implementations store the value and schedule a view update, so imageHerobanner does not change
   * until bindings execute.
   */
  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setHeroBannerButtonModel(
      @Nullable HeroBannerButtonModel heroBannerButtonModel);

  @Nullable
  public HeroBannerButtonModel getHeroBannerButtonModel() {
    return mHeroBannerButtonModel;
  }

  public abstract void setTheme(@Nullable Theme theme);

  @Nullable
  public Theme getTheme() {
    return mTheme;
  }

  @NonNull
  public static ItemHerobannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHerobannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned view is not
    // added to it.
    return ViewDataBinding.<ItemHerobannerBinding>inflateInternal(inflater, R.layout.item_herobanner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHerobannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHerobannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the inflated root gets no layout parameters from a container until
    // it is added to one.
    return ViewDataBinding.<ItemHerobannerBinding>inflateInternal(inflater, R.layout.item_herobanner, null, false, component);
  }

  public static ItemHerobannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHerobannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the given layout id, so the result is
    // cast to this type.
    return (ItemHerobannerBinding)bind(component, view, R.layout.item_herobanner);
  }
}
