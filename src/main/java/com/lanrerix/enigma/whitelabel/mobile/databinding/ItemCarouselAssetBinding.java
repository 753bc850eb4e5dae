/*
 * Declares the carousel tile's image, layout and title views, four bindable values, and the
 * inflate and bind entry points keyed to R.layout.item_carousel_asset. The getters return the
 * stored fields unchanged. The abstract setters leave it to a concrete subclass how a change
 * reaches assetImage and tvTitle, and whether it schedules a rebind.
 */
package com.lanrerix.enigma.whitelabel.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanrerix.enigma.whitelabel.mobile.R;

/**
 * Base binding for the item_carousel_asset layout: one asset tile with an image and a title.
 */
public abstract class ItemCarouselAssetBinding extends androidx.databinding.ViewDataBinding {
    /**
     * All four bindable fields are null until a subclass setter assigns them.
     */
    @Bindable
    protected com.lanrerix.enigma.whitelabel.core.api.model.config.presenter.Theme mTheme;
    @Bindable
    protected java.lang.String mAssetId;
    @Bindable
    protected java.lang.String mTitle;
    @Bindable
    protected java.lang.String mImageUrl;
    @NonNull
    public final android.widget.ImageView assetImage;
    /**
     * Exposed as a typed field so callers can reach this ConstraintLayout without a cast.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * The views are assigned by position: image, then layout, then title. A subclass must pass
     * them in that order.
     */
    protected ItemCarouselAssetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView assetImage
        , androidx.constraintlayout.widget.ConstraintLayout layoutRoot
        , android.widget.TextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.assetImage = assetImage;
        this.layoutRoot = layoutRoot;
        this.tvTitle = tvTitle;
    }
    /**
     * Reads the field directly, without running pending bindings.
     */
    @Nullable
    public com.lanrerix.enigma.whitelabel.core.api.model.config.presenter.Theme getTheme() {
        return mTheme;
    }
    @Nullable
    public java.lang.String getAssetId() {
        return mAssetId;
    }
    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }
    @Nullable
    public java.lang.String getImageUrl() {
        return mImageUrl;
    }
    /**
     * Abstract, so the concrete binding decides what each of these four setters marks dirty and
     * whether it triggers a rebind.
     */
    public abstract void setTheme(@Nullable com.lanrerix.enigma.whitelabel.core.api.model.config.presenter.Theme Theme);
    public abstract void setAssetId(@Nullable java.lang.String AssetId);
    public abstract void setTitle(@Nullable java.lang.String Title);
    public abstract void setImageUrl(@Nullable java.lang.String ImageUrl);

    /**
     * For a RecyclerView item, pass the parent with attachToRoot false. The parent then supplies
     * the layout params, and RecyclerView adds the view itself.
     */
    @NonNull
    public static ItemCarouselAssetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCarouselAssetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCarouselAssetBinding>inflateInternal(inflater, R.layout.item_carousel_asset, root, attachToRoot, component);
    }
    @NonNull
    public static ItemCarouselAssetBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCarouselAssetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null root the item view gets no layout params from its parent.
        return ViewDataBinding.<ItemCarouselAssetBinding>inflateInternal(inflater, R.layout.item_carousel_asset, null, false, component);
    }
    /**
     * Lets an existing item view, such as one being reused, be wrapped without inflating it again.
     */
    public static ItemCarouselAssetBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCarouselAssetBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must be the root of a item_carousel_asset layout for this cast to hold.
        return (ItemCarouselAssetBinding)bind(component, view, R.layout.item_carousel_asset);
    }
}
