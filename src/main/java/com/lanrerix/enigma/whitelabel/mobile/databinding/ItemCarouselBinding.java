/*
 * Declares the carousel row's view references and its three bindable values (a loading flag, a
 * title and a theme), and offers factory methods that inflate or bind the item_carousel layout.
 * The setters are abstract and are implemented by a subclass that schedules view updates. The
 * getters here just return the protected fields that those setters fill.
 */
package com.lanrerix.enigma.whitelabel.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrerix.enigma.whitelabel.core.api.model.config.presenter.Theme;
import com.lanrerix.enigma.whitelabel.mobile.R;

public abstract class ItemCarouselBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView carouselAssetList;
    @NonNull
    public final TextView carouselTitle;
    @NonNull
    public final ConstraintLayout layoutRoot;
    @NonNull
    public final FrameLayout loadingView;
    /**
     * Assigning these fields directly, instead of through the setters, marks nothing dirty, so the
     * views keep showing their old content.
     */
    @Bindable
    protected boolean mIsLoading;
    @Bindable
    protected String mTitle;
    @Bindable
    protected Theme mTheme;

    /**
     * Keeps the view references handed over by the subclass, which finds them in the inflated
     * layout; _localFieldCount is passed to ViewDataBinding unchanged.
     */
    protected ItemCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  RecyclerView carouselAssetList, TextView carouselTitle, ConstraintLayout layoutRoot,
                                  FrameLayout loadingView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.carouselAssetList = carouselAssetList;
        this.carouselTitle = carouselTitle;
        this.layoutRoot = layoutRoot;
        this.loadingView = loadingView;
    }

    public abstract void setIsLoading(boolean isLoading);

    public boolean getIsLoading() {
        return mIsLoading;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setTheme(@Nullable Theme theme);

    @Nullable
    public Theme getTheme() {
        return mTheme;
    }

    @NonNull
    public static ItemCarouselBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set through DataBindingUtil; attachToRoot decides
        // whether the new view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCarouselBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemCarouselBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_carousel, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCarouselBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCarouselBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller must add the returned
        // root view itself.
        return (ItemCarouselBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_carousel, null, false, component);
    }

    public static ItemCarouselBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCarouselBinding bind(@NonNull View view,
                                           @Nullable Object component) {
        // Casts the binding that ViewDataBinding returns for view and the item_carousel layout id.
        return (ItemCarouselBinding) bind(component, view, R.layout.item_carousel);
    }
}
