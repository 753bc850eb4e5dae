/*
 * Drives an event tile from seven values: the image URL sets the picture, day, time and title fill
 * three text views, the theme colors them, and isLive swaps the day label for the live indicator.
 * Each setter that drives a view stores its value, sets its bit in mDirtyFlags under the instance
 * lock, notifies listeners and requests a rebind. executeBindings snapshots and clears the bits,
 * derives the colors and visibilities, then updates only the views whose mask matches. The
 * constructor locates six views and calls invalidateAll, so the first pass updates all of them.
 */
package com.lanrerix.enigma.whitelabel.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemCarouselEventBindingImpl extends ItemCarouselEventBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    /**
     * Holds the pending-change bits listed in the flag mapping below; 0x80 is the full-rebind bit
     * and is part of every mask in executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ItemCarouselEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six view slots: 0 is the root, 1 the image, 2 the live indicator, 3 the title, 4 the day
        // and 5 the time, in the order the base constructor expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCarouselEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.lanrerix.enigma.whitelabel.core.views.LiveIndicatorView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.assetImage.setTag(null);
        this.layoutRoot.setTag(null);
        this.liveIndicator.setTag(null);
        this.tvDay.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces, rather than ORs, the pending bits with 0x80; since 0x80 appears in
                // every mask, the next pass rebinds the image, the visibility, the texts and the
                // colors.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // variable ids are the generated BR values
        boolean variableSet = true;
        // Id 15 unboxes to boolean, so a null or non-Boolean value for it throws, while the String
        // ids accept null. Unmatched ids return false.
        if (16 == variableId) {
            setAssetId((java.lang.String) variable);
        }
        else if (17 == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else if (6 == variableId) {
            setTheme((com.lanrerix.enigma.whitelabel.core.api.model.config.presenter.Theme) variable);
        }
        else if (20 == variableId) {
            setDay((java.lang.String) variable);
        }
        else if (11 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (15 == variableId) {
            setIsLive((boolean) variable);
        }
        else if (19 == variableId) {
            setTime((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAssetId(@Nullable java.lang.String AssetId) {
        // Stores the id only. With no dirty bit or rebind, bit 0x1 is never set, and
        // executeBindings does not use the value.
        this.mAssetId = AssetId;
    }
    @Override
    public void setImageUrl(@Nullable java.lang.String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setTheme(@Nullable com.lanrerix.enigma.whitelabel.core.api.model.config.presenter.Theme Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setDay(@Nullable java.lang.String Day) {
        this.mDay = Day;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setIsLive(boolean IsLive) {
        this.mIsLive = IsLive;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setTime(@Nullable java.lang.String Time) {
        this.mTime = Time;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageUrl = mImageUrl;
        com.lanrerix.enigma.whitelabel.core.api.model.config.presenter.Theme theme = mTheme;
        java.lang.String day = mDay;
        java.lang.String title = mTitle;
        boolean isLive = mIsLive;
        java.lang.String time = mTime;
        // These stay null when the theme is null, and the theme block below then passes those
        // nulls on. That block runs only when mask 0x84 matches, which is the same mask that fills
        // them.
        java.lang.String themePrimary = null;
        java.lang.String themeSecondary = null;
        int dayViewVisibility = 0;
        int liveIndicatorViewVisibility = 0;

        // Mask 0x84 means the theme changed or a full rebind is pending; a null theme leaves both
        // strings null.
        if ((dirtyFlags & 0x84L) != 0) {

                if (theme != null) {
                    // read theme.dark
                    themePrimary = theme.getDark();
                    // read theme.light
                    themeSecondary = theme.getLight();
                }
        }
        if ((dirtyFlags & 0xa0L) != 0) {



                if ((dirtyFlags & 0xa0L) != 0) {
                    if(isLive) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }


                // Example: isLive true makes tvDay GONE and liveIndicator VISIBLE, and false gives
                // the reverse, so exactly one of the two shows.
                dayViewVisibility = (isLive) ? android.view.View.GONE : android.view.View.VISIBLE;
                liveIndicatorViewVisibility = (isLive) ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // Example: a single setImageUrl call leaves the flags at 0x2; only 0x82 matches, so
        // bindImageResource runs and every other block is skipped.
        if ((dirtyFlags & 0x82L) != 0) {

            com.lanrerix.enigma.whitelabel.core.binding.BindingAdapters.bindImageResource(this.assetImage, imageUrl);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            this.liveIndicator.setVisibility(liveIndicatorViewVisibility);
            this.tvDay.setVisibility(dayViewVisibility);
        }
        // The tvDay text is written even while isLive hides the view, so the text is already in
        // place if isLive turns false.
        if ((dirtyFlags & 0x88L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDay, day);
        }
        // themeSecondary, read from light, is tvDay's background and also the text color of tvTime
        // and tvTitle; themePrimary, read from dark, colors only tvDay's text.
        if ((dirtyFlags & 0x84L) != 0) {

            com.lanrerix.enigma.whitelabel.core.binding.BindingAdapters.setLayoutBackgroundColor(this.tvDay, themeSecondary);
            com.lanrerix.enigma.whitelabel.core.binding.BindingAdapters.setTextColor(this.tvDay, themePrimary);
            com.lanrerix.enigma.whitelabel.core.binding.BindingAdapters.setTextColor(this.tvTime, themeSecondary);
            com.lanrerix.enigma.whitelabel.core.binding.BindingAdapters.setTextColor(this.tvTitle, themeSecondary);
        }
        // The time text is set whenever bit 0x40 or a full rebind is pending, whatever the value
        // of isLive.
        if ((dirtyFlags & 0xc0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, time);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }
    /* flag mapping
        flag 0 (0x1L): assetId
        flag 1 (0x2L): imageUrl
        flag 2 (0x4L): theme
        flag 3 (0x8L): day
        flag 4 (0x10L): title
        flag 5 (0x20L): isLive
        flag 6 (0x40L): time
        flag 7 (0x80L): null
    flag mapping end*/
}
