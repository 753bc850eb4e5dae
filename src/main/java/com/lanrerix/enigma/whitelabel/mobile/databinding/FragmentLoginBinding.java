/*
 * Declares the login layout's typed view references and its four bindable variables, along with
 * the static ways to obtain an instance. The inflate overloads lead to
 * ViewDataBinding.inflateInternal with R.layout.fragment_login, and the bind overloads lead to
 * ViewDataBinding.bind, so callers get instances through the data binding library's layout lookup.
 * The constructor is protected. The getters read the fields directly. Writing them is left to the
 * abstract setters a concrete subclass supplies, and that is where any dirty marking or rebinding
 * happens.
 */
package com.lanrerix.enigma.whitelabel.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanrerix.enigma.whitelabel.mobile.R;

/**
 * Base binding for the fragment_login layout. It holds the theme, text provider, logo URL and
 * LoginViewModel, and exposes the views FragmentLoginBindingImpl maps.
 */
public abstract class FragmentLoginBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Like the other three bindable fields, this field is protected, so only a subclass writes it,
     * and Java leaves it null until then.
     */
    @Bindable
    protected com.lanrerix.enigma.whitelabel.core.api.model.config.presenter.Theme mTheme;
    @Bindable
    protected com.lanrerix.enigma.whitelabel.core.translations.ITextProvider mTextProvider;
    @Bindable
    protected java.lang.String mLogoUrl;
    @Bindable
    protected com.lanrerix.enigma.whitelabel.core.viewModel.LoginViewModel mViewModel;
    /**
     * These view references are final and assigned once in the constructor, so they cannot be
     * swapped after the binding is built.
     */
    @NonNull
    public final android.widget.Button buttonLogin;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText editLoginPassword;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText editLoginUsername;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline;
    @NonNull
    public final android.widget.ImageView imageLogo;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout progressUi;
    @NonNull
    public final android.widget.TextView signupText;
    @NonNull
    public final android.widget.TextView signupTitle;

    /**
     * _localFieldCount goes straight to ViewDataBinding and sets how many observed fields it
     * tracks. The views are assigned by position, so passing the two same-typed AppCompatEditText
     * arguments in the wrong order would silently cross username and password.
     */
    protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button buttonLogin
        , androidx.appcompat.widget.AppCompatEditText editLoginPassword
        , androidx.appcompat.widget.AppCompatEditText editLoginUsername
        , androidx.constraintlayout.widget.Guideline guideline
        , android.widget.ImageView imageLogo
        , android.widget.ProgressBar progressBar
        , androidx.constraintlayout.widget.ConstraintLayout progressUi
        , android.widget.TextView signupText
        , android.widget.TextView signupTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonLogin = buttonLogin;
        this.editLoginPassword = editLoginPassword;
        this.editLoginUsername = editLoginUsername;
        this.guideline = guideline;
        this.imageLogo = imageLogo;
        this.progressBar = progressBar;
        this.progressUi = progressUi;
        this.signupText = signupText;
        this.signupTitle = signupTitle;
    }
    /**
     * Returns the field as it stands without running pending bindings, so it reflects the last
     * assignment rather than what the screen shows.
     */
    @Nullable
    public com.lanrerix.enigma.whitelabel.core.api.model.config.presenter.Theme getTheme() {
        return mTheme;
    }
    @Nullable
    public com.lanrerix.enigma.whitelabel.core.translations.ITextProvider getTextProvider() {
        return mTextProvider;
    }
    @Nullable
    public java.lang.String getLogoUrl() {
        return mLogoUrl;
    }
    @Nullable
    public com.lanrerix.enigma.whitelabel.core.viewModel.LoginViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Abstract so the concrete binding decides whether a change marks a dirty bit, notifies
     * observers or schedules a rebind.
     */
    public abstract void setTheme(@Nullable com.lanrerix.enigma.whitelabel.core.api.model.config.presenter.Theme Theme);
    public abstract void setTextProvider(@Nullable com.lanrerix.enigma.whitelabel.core.translations.ITextProvider TextProvider);
    public abstract void setLogoUrl(@Nullable java.lang.String LogoUrl);
    public abstract void setViewModel(@Nullable com.lanrerix.enigma.whitelabel.core.viewModel.LoginViewModel ViewModel);

    /**
     * Uses DataBindingUtil's default component, which is null unless the app registered one with
     * setDefaultComponent.
     */
    @NonNull
    public static FragmentLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout using root for layout params, adds the view to root
        // only when attachToRoot is true, and returns the binding the library maps to that layout.
        return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentLoginBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null root with false returns a detached view that has no layout params from a parent,
        // so the caller must add it somewhere itself.
        return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
    }
    /**
     * Wraps an already inflated view instead of inflating a new one.
     */
    public static FragmentLoginBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentLoginBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must be the root of a fragment_login layout for this cast to hold.
        return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
    }
}
