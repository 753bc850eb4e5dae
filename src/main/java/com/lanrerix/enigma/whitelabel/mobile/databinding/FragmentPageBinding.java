/*
 * Declares the page layout's list, loading dots and their container, plus two bindable variables
 * and the shared inflate and bind entry points keyed to R.layout.fragment_page. In
 * FragmentPageBindingImpl, both setters only assign the field. They mark nothing dirty, fire no
 * property change and request no rebind, and executeBindings binds nothing. Setting the view model
 * or theme therefore changes no view, and the getters just hand the values back.
 */
package com.lanrerix.enigma.whitelabel.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanrerix.enigma.whitelabel.mobile.R;

/**
 * Base binding for the fragment_page layout. PageFragment itself switches between the loading
 * dots and the component list, so the variables are only held here.
 */
public abstract class FragmentPageBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Stored only. Because FragmentPageBindingImpl's setViewModel skips notifyPropertyChanged,
     * observers of this property are not told when it changes.
     */
    @Bindable
    protected com.lanrerix.enigma.whitelabel.core.viewModel.PageViewModel mViewModel;
    @Bindable
    protected com.lanrerix.enigma.whitelabel.core.api.model.config.presenter.Theme mTheme;
    /**
     * A RecyclerView subclass that the binding only exposes; nothing here sets its adapter or
     * layout manager.
     */
    @NonNull
    public final com.lanrerix.enigma.whitelabel.mobile.page.BetterScrollingRecyclerView componentRecycler;
    @NonNull
    public final com.eyalbira.loadingdots.LoadingDots loadingDots;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout loadingDotsContainer;

    /**
     * FragmentPageBindingImpl passes 0 observed fields. The argument order differs from its array
     * slots: the recycler comes from slot 1, the dots from slot 3 and the container from slot 2.
     */
    protected FragmentPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.lanrerix.enigma.whitelabel.mobile.page.BetterScrollingRecyclerView componentRecycler
        , com.eyalbira.loadingdots.LoadingDots loadingDots
        , androidx.constraintlayout.widget.ConstraintLayout loadingDotsContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.componentRecycler = componentRecycler;
        this.loadingDots = loadingDots;
        this.loadingDotsContainer = loadingDotsContainer;
    }
    /**
     * Returns whatever setViewModel last stored, which may be null.
     */
    @Nullable
    public com.lanrerix.enigma.whitelabel.core.viewModel.PageViewModel getViewModel() {
        return mViewModel;
    }
    @Nullable
    public com.lanrerix.enigma.whitelabel.core.api.model.config.presenter.Theme getTheme() {
        return mTheme;
    }
    /**
     * FragmentPageBindingImpl implements this as a plain field assignment.
     */
    public abstract void setViewModel(@Nullable com.lanrerix.enigma.whitelabel.core.viewModel.PageViewModel ViewModel);
    public abstract void setTheme(@Nullable com.lanrerix.enigma.whitelabel.core.api.model.config.presenter.Theme Theme);

    @NonNull
    public static FragmentPageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPageBinding>inflateInternal(inflater, R.layout.fragment_page, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null root with false gives a detached view that the caller must attach.
        return ViewDataBinding.<FragmentPageBinding>inflateInternal(inflater, R.layout.fragment_page, null, false, component);
    }
    public static FragmentPageBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPageBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must be the root of a fragment_page layout for this cast to hold.
        return (FragmentPageBinding)bind(component, view, R.layout.fragment_page);
    }
}
