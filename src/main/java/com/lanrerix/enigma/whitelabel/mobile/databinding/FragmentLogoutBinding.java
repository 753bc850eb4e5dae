/*
 * Abstract binding for the logout layout: it holds the theme and text-provider variables and a
 * reference to the logout button. Its static inflate and bind methods build a binding from
 * R.layout.fragment_logout, using the default binding component unless one is passed in.
 */
package com.lanrerix.enigma.whitelabel.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanrerix.enigma.whitelabel.mobile.R;

public abstract class FragmentLogoutBinding extends androidx.databinding.ViewDataBinding {
    @Bindable
    protected com.lanrerix.enigma.whitelabel.core.api.model.config.presenter.Theme mTheme;
    @Bindable
    protected com.lanrerix.enigma.whitelabel.core.translations.ITextProvider mTextProvider;
    @NonNull
    public final android.widget.Button logOutButton;

    /**
     * _localFieldCount tells the base class how many observable sources the subclass will
     * register.
     */
    protected FragmentLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button logOutButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logOutButton = logOutButton;
    }
    @Nullable
    public com.lanrerix.enigma.whitelabel.core.translations.ITextProvider getTextProvider() {
        return mTextProvider;
    }
    @Nullable
    public com.lanrerix.enigma.whitelabel.core.api.model.config.presenter.Theme getTheme() {
        return mTheme;
    }
    public abstract void setTextProvider(@Nullable com.lanrerix.enigma.whitelabel.core.translations.ITextProvider TextProvider);
    public abstract void setTheme(@Nullable com.lanrerix.enigma.whitelabel.core.api.model.config.presenter.Theme Theme);

    /**
     * The non-deprecated overloads only add the default component and delegate to the overloads
     * that take one.
     */
    @NonNull
    public static FragmentLogoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLogoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentLogoutBinding>inflateInternal(inflater, R.layout.fragment_logout, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentLogoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLogoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attaching, so the root view is returned detached.
        return ViewDataBinding.<FragmentLogoutBinding>inflateInternal(inflater, R.layout.fragment_logout, null, false, component);
    }
    public static FragmentLogoutBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentLogoutBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id identifies which binding class to build for the given view; the result is
        // cast to this abstract type.
        return (FragmentLogoutBinding)bind(component, view, R.layout.fragment_logout);
    }
}
