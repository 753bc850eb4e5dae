/*
 * Supplies ways to get a binding for the spacing_small layout, which has no variables and no named
 * views. The inflate and bind overloads that take no component pass DataBindingUtil's default
 * component to the overloads that take one. Those overloads all reach ViewDataBinding's
 * inflateInternal or bind with R.layout.spacing_small.
 */
package com.lanrerix.enigma.whitelabel.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrerix.enigma.whitelabel.mobile.R;

public abstract class SpacingSmallBinding extends ViewDataBinding {

    protected SpacingSmallBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }

    @NonNull
    public static SpacingSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the new view is added to root; either way the binding for the
        // inflated layout is returned.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SpacingSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SpacingSmallBinding>inflateInternal(inflater, R.layout.spacing_small, root, attachToRoot, component);
    }
    @NonNull
    public static SpacingSmallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SpacingSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false yields a detached view whose layout params are not resolved
        // against any container.
        return ViewDataBinding.<SpacingSmallBinding>inflateInternal(inflater, R.layout.spacing_small, null, false, component);
    }

    public static SpacingSmallBinding bind(@NonNull View view) {
        // Wraps a view that already shows spacing_small rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SpacingSmallBinding bind(@NonNull View view, @Nullable Object component) {
        return (SpacingSmallBinding)bind(component, view, R.layout.spacing_small);
    }




}
