/*
 * Declares an event tile's views (an image, a live indicator, and day, time and title text) and
 * seven bindable values, and supplies factories that inflate or bind the item_carousel_event
 * layout. Each setter is abstract and is implemented by a subclass that turns a change into a view
 * update. The getters return the stored fields. isLive is the only primitive value, so it reads
 * false until it is set.
 */
package com.lanrerix.enigma.whitelabel.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrerix.enigma.whitelabel.core.api.model.config.presenter.Theme;
import com.lanrerix.enigma.whitelabel.core.views.LiveIndicatorView;
import com.lanrerix.enigma.whitelabel.mobile.R;

public abstract class ItemCarouselEventBinding extends ViewDataBinding {
    @NonNull
    public final ImageView assetImage;
    @NonNull
    public final ConstraintLayout layoutRoot;
    /**
     * The subclass shows or hides this view from the isLive value, always in the opposite state to
     * tvDay.
     */
    @NonNull
    public final LiveIndicatorView liveIndicator;
    @NonNull
    public final TextView tvDay;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;
    /**
     * In the subclass this value is stored but never written to a view.
     */
    @Bindable
    protected String mAssetId;
    @Bindable
    protected String mImageUrl;
    @Bindable
    protected String mTitle;
    @Bindable
    protected String mDay;
    @Bindable
    protected boolean mIsLive;
    @Bindable
    protected String mTime;
    @Bindable
    protected Theme mTheme;

    /**
     * The subclass passes the views in the order image, root, live indicator, day, time, title;
     * swapping two of the same-typed TextViews here would put text in the wrong place.
     */
    protected ItemCarouselEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       ImageView assetImage, ConstraintLayout layoutRoot, LiveIndicatorView liveIndicator,
                                       TextView tvDay, TextView tvTime, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.assetImage = assetImage;
        this.layoutRoot = layoutRoot;
        this.liveIndicator = liveIndicator;
        this.tvDay = tvDay;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    public abstract void setAssetId(@Nullable String assetId);

    @Nullable
    public String getAssetId() {
        return mAssetId;
    }

    public abstract void setImageUrl(@Nullable String imageUrl);

    @Nullable
    public String getImageUrl() {
        return mImageUrl;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setDay(@Nullable String day);

    @Nullable
    public String getDay() {
        return mDay;
    }

    public abstract void setIsLive(boolean isLive);

    /**
     * Being primitive, this value has no null state; false shows the day and hides the live
     * indicator in the subclass.
     */
    public boolean getIsLive() {
        return mIsLive;
    }

    public abstract void setTime(@Nullable String time);

    @Nullable
    public String getTime() {
        return mTime;
    }

    public abstract void setTheme(@Nullable Theme theme);

    @Nullable
    public Theme getTheme() {
        return mTheme;
    }

    @NonNull
    public static ItemCarouselEventBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component from DataBindingUtil; when attachToRoot is true, the
        // inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCarouselEventBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemCarouselEventBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_carousel_event, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCarouselEventBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCarouselEventBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object component) {
        // No parent is given and nothing is attached, so the caller must add the returned root
        // view.
        return (ItemCarouselEventBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_carousel_event, null, false, component);
    }

    public static ItemCarouselEventBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCarouselEventBinding bind(@NonNull View view,
                                                @Nullable Object component) {
        // Casts what ViewDataBinding.bind returns for view and the item_carousel_event layout id.
        return (ItemCarouselEventBinding) bind(component, view, R.layout.item_carousel_event);
    }
}
