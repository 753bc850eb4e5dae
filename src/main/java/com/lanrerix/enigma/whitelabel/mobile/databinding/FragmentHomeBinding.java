/*
 * Gives typed access to the binding of fragment_home, whose only view is the root held by
 * ViewDataBinding. All four inflate overloads and both bind overloads route to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_home. They fill
 * in DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.lanrerix.enigma.whitelabel.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrerix.enigma.whitelabel.mobile.R;

/**
 * Binding for R.layout.fragment_home. It exposes no view fields and no variables.
 */
public abstract class FragmentHomeBinding extends androidx.databinding.ViewDataBinding {

    /**
     * The subclass passes 0 for the field count, because nothing in this layout is observed.
     */
    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * With attachToRoot true, the inflated view is added to root; with false, root is used only
     * for layout parameters.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so the caller must attach the returned root and supply its layout
     * parameters.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
    }
    public static FragmentHomeBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentHomeBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must be the root of a fragment_home layout for this cast to hold.
        return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
    }
}
