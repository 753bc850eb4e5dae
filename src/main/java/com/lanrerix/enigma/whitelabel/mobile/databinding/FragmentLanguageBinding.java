/*
 * Gives fragments typed access to fragment_language: the RecyclerView, which the subclass finds in
 * the inflated layout, and the LanguageViewModel variable. The variable lives in mViewModel, which
 * getViewModel reads directly. setViewModel is left to the subclass so that it can mark the
 * binding dirty and rebind. The static inflate and bind overloads route to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_language.
 */
package com.lanrerix.enigma.whitelabel.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanrerix.enigma.whitelabel.mobile.R;

/**
 * Base binding for the fragment_language layout: the list of languages and a progress bar
 * shown while the LanguageViewModel loads them.
 */
public abstract class FragmentLanguageBinding extends androidx.databinding.ViewDataBinding {
    @Bindable
    protected com.lanrerix.enigma.whitelabel.core.viewModel.LanguageViewModel mViewModel;
    /**
     * Final and non-null: the subclass passes the view it found by id, and the field cannot change
     * after construction.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView languagesRecyclerview;

    protected FragmentLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView languagesRecyclerview
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.languagesRecyclerview = languagesRecyclerview;
    }
    @Nullable
    public com.lanrerix.enigma.whitelabel.core.viewModel.LanguageViewModel getViewModel() {
        // Returns the last value passed to setViewModel, or null before the first call.
        return mViewModel;
    }
    /**
     * Implementations store the value in mViewModel, set a dirty flag and request a rebind. The
     * views update on the next binding pass unless executePendingBindings forces it sooner.
     */
    public abstract void setViewModel(@Nullable com.lanrerix.enigma.whitelabel.core.viewModel.LanguageViewModel ViewModel);

    @NonNull
    public static FragmentLanguageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLanguageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentLanguageBinding>inflateInternal(inflater, R.layout.fragment_language, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentLanguageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLanguageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentLanguageBinding>inflateInternal(inflater, R.layout.fragment_language, null, false, component);
    }
    public static FragmentLanguageBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentLanguageBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must be the root of a fragment_language layout for this cast to hold.
        return (FragmentLanguageBinding)bind(component, view, R.layout.fragment_language);
    }
}
