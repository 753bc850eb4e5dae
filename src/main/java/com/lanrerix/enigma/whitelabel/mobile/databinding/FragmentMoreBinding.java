/*
 * Declares the more screen's user-name view, its list view and a single bindable theme, along with
 * the inflate and bind entry points keyed to R.layout.fragment_more. FragmentMoreBindingImpl
 * supplies the views from its mapped array and implements setTheme. Its setTheme marks the theme
 * dirty and requests a rebind that recolours usernameText. The list is only exposed and has no
 * binding expression.
 */
package com.lanrerix.enigma.whitelabel.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanrerix.enigma.whitelabel.mobile.R;

/**
 * Base binding for the fragment_more layout: the user name above the list of more items.
 */
public abstract class FragmentMoreBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Stays null until setTheme runs. FragmentMoreBindingImpl then reads its primary text colour
     * in executeBindings.
     */
    @Bindable
    protected com.lanrerix.enigma.whitelabel.core.api.model.config.presenter.Theme mTheme;
    /**
     * An id-only view that FragmentMoreBindingImpl takes from array slot 2. The binding never sets
     * its adapter.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView moreRecyclerView;
    @NonNull
    public final android.widget.TextView usernameText;

    /**
     * FragmentMoreBindingImpl passes 0 here because the layout observes no fields. The two views
     * come from slots 2 and 1 of its mapped array.
     */
    protected FragmentMoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView moreRecyclerView
        , android.widget.TextView usernameText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.moreRecyclerView = moreRecyclerView;
        this.usernameText = usernameText;
    }
    @Nullable
    public com.lanrerix.enigma.whitelabel.core.api.model.config.presenter.Theme getTheme() {
        return mTheme;
    }
    /**
     * In FragmentMoreBindingImpl this sets bit 0x1, fires property 6 and requests a rebind.
     */
    public abstract void setTheme(@Nullable com.lanrerix.enigma.whitelabel.core.api.model.config.presenter.Theme Theme);

    @NonNull
    public static FragmentMoreBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMoreBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMoreBinding>inflateInternal(inflater, R.layout.fragment_more, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMoreBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMoreBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Returns a detached root with no parent layout params.
        return ViewDataBinding.<FragmentMoreBinding>inflateInternal(inflater, R.layout.fragment_more, null, false, component);
    }
    public static FragmentMoreBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMoreBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must be the root of a fragment_more layout for this cast to hold.
        return (FragmentMoreBinding)bind(component, view, R.layout.fragment_more);
    }
}
