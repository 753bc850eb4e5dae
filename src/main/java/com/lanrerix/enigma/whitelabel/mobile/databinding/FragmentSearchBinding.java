/*
 * Declares the search layout's result list, the text view shown for no results and a bindable text
 * provider, along with the entry points keyed to R.layout.fragment_search.
 * FragmentSearchBindingImpl implements setTextProvider to mark the provider dirty and request a
 * rebind. That rebind writes the provider's no-results string into empty. searchList is only
 * exposed.
 */
package com.lanrerix.enigma.whitelabel.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanrerix.enigma.whitelabel.mobile.R;

/**
 * Base binding for the fragment_search layout: the result grid and the text shown when it is
 * empty.
 */
public abstract class FragmentSearchBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Stays null until setTextProvider runs. A null provider leaves the empty text null after the
     * next rebind.
     */
    @Bindable
    protected com.lanrerix.enigma.whitelabel.core.translations.ITextProvider mTextProvider;
    /**
     * Receives the no-results text. Its visibility is not set anywhere in this binding.
     */
    @NonNull
    public final android.widget.TextView empty;
    @NonNull
    public final com.lanrerix.enigma.whitelabel.mobile.search.SearchRecyclerView searchList;

    /**
     * Slot 1 of the subclass's mapped array becomes empty and slot 2 becomes searchList. The
     * subclass passes 0 observed fields.
     */
    protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView empty
        , com.lanrerix.enigma.whitelabel.mobile.search.SearchRecyclerView searchList
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.empty = empty;
        this.searchList = searchList;
    }
    @Nullable
    public com.lanrerix.enigma.whitelabel.core.translations.ITextProvider getTextProvider() {
        return mTextProvider;
    }
    /**
     * FragmentSearchBindingImpl sets bit 0x1, fires property 4 and requests a rebind.
     */
    public abstract void setTextProvider(@Nullable com.lanrerix.enigma.whitelabel.core.translations.ITextProvider TextProvider);

    @NonNull
    public static FragmentSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSearchBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Returns a detached view with no parent layout params.
        return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, null, false, component);
    }
    public static FragmentSearchBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSearchBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must be the root of a fragment_search layout for this cast to hold.
        return (FragmentSearchBinding)bind(component, view, R.layout.fragment_search);
    }
}
