/*
 * Binds the layout_setup layout by holding a reference to each of its seven views and three
 * bindable variables: a text provider, a Theme and a SetupViewModel. The view references are set
 * once in the constructor. The setters are abstract, so a concrete subclass applies new values to
 * the views, while the getters return the stored fields, which are null until set. All inflate and
 * bind overloads resolve R.layout.layout_setup, and those without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.lanrerix.enigma.whitelabel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eyalbira.loadingdots.LoadingDots;
import com.lanrerix.enigma.whitelabel.core.R;
import com.lanrerix.enigma.whitelabel.core.api.model.config.presenter.Theme;
import com.lanrerix.enigma.whitelabel.core.translations.ITextProvider;
import com.lanrerix.enigma.whitelabel.core.viewModel.SetupViewModel;

public abstract class LayoutSetupBinding extends ViewDataBinding {
  /**
   * The views cover an error area framed by two guidelines, an image, a LoadingDots indicator and
   * a retry button inside the root layoutRoot. Each is final and expected to be non-null.
   */
  @NonNull
  public final Guideline errorEndGuideline;

  @NonNull
  public final Guideline errorStartGuideline;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final LoadingDots loadingDots;

  @NonNull
  public final Button retryButton;

  @Bindable
  protected ITextProvider mTextProvider;

  @Bindable
  protected Theme mTheme;

  @Bindable
  protected SetupViewModel mViewModel;

  /**
   * The view arguments map one-to-one onto the fields in declaration order, so the subclass's
   * constructor call must pass them in this order.
   */
  protected LayoutSetupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline errorEndGuideline, Guideline errorStartGuideline, TextView errorTextView,
      ImageView imageView, ConstraintLayout layoutRoot, LoadingDots loadingDots, Button retryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorEndGuideline = errorEndGuideline;
    this.errorStartGuideline = errorStartGuideline;
    this.errorTextView = errorTextView;
    this.imageView = imageView;
    this.layoutRoot = layoutRoot;
    this.loadingDots = loadingDots;
    this.retryButton = retryButton;
  }

  /**
   * The subclass must write mTextProvider for getTextProvider to report the new value.
   */
  public abstract void setTextProvider(@Nullable ITextProvider textProvider);

  @Nullable
  public ITextProvider getTextProvider() {
    return mTextProvider;
  }

  /**
   * Theme comes from the presenter config model, so the views' appearance follows whatever config
   * is bound here.
   */
  public abstract void setTheme(@Nullable Theme theme);

  @Nullable
  public Theme getTheme() {
    return mTheme;
  }

  /**
   * The concrete subclass decides how SetupViewModel state reaches the error text, loading dots
   * and retry button.
   */
  public abstract void setViewModel(@Nullable SetupViewModel viewModel);

  @Nullable
  public SetupViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates with the default component. With attachToRoot set to false, root still
    // supplies layout parameters but the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The overload is deprecated because it takes an explicit component. The type argument makes
    // the result a LayoutSetupBinding without a cast.
    return ViewDataBinding.<LayoutSetupBinding>inflateInternal(inflater, R.layout.layout_setup, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and not attached, so the caller adds the returned root
    // to a hierarchy.
    return ViewDataBinding.<LayoutSetupBinding>inflateInternal(inflater, R.layout.layout_setup, null, false, component);
  }

  public static LayoutSetupBinding bind(@NonNull View view) {
    // Use this overload for a view tree already inflated from layout_setup, such as one pulled in
    // through an include.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSetupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from R.layout.layout_setup, because ViewDataBinding.bind
    // chooses the binding class by layout id.
    return (LayoutSetupBinding)bind(component, view, R.layout.layout_setup);
  }
}
