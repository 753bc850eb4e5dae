/*
 * Keeps a carousel asset tile's image, title text and title color in step with four settable
 * values: a theme, an asset id, a title and an image URL. Each setter that drives a view stores
 * its value, sets a bit in mDirtyFlags under the instance lock, notifies listeners and requests a
 * rebind. executeBindings later takes and clears those bits and pushes only the affected values
 * into assetImage and tvTitle. The constructor locates the three views, then calls invalidateAll
 * so that the first pass writes every view.
 */
package com.lanrerix.enigma.whitelabel.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemCarouselAssetBindingImpl extends ItemCarouselAssetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    /**
     * Holds the bits of values changed since the last executeBindings pass, following the flag
     * mapping at the end of the class; 0x10 marks a full rebind. The starting -1 is replaced in
     * the constructor by invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemCarouselAssetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views from root into an array; index 0 is the root layout, 1
        // the image and 2 the title, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCarouselAssetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // The views' tags are cleared once the views are found, and setRootTag records this
        // binding on root.
        this.assetImage.setTag(null);
        this.layoutRoot.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the single 0x10 bit instead of OR-ing it in; every mask in
                // executeBindings includes 0x10, so the next pass rewrites the image, the text and
                // the color.
                mDirtyFlags = 0x10L;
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
        // A String id accepts null and stores it as null, while a value of the wrong type throws
        // ClassCastException. Unknown ids return false.
        if (6 == variableId) {
            setTheme((com.lanrerix.enigma.whitelabel.core.api.model.config.presenter.Theme) variable);
        }
        else if (16 == variableId) {
            setAssetId((java.lang.String) variable);
        }
        else if (11 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (17 == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTheme(@Nullable com.lanrerix.enigma.whitelabel.core.api.model.config.presenter.Theme Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setAssetId(@Nullable java.lang.String AssetId) {
        // Only stores the id: no dirty bit, notification or rebind follows, and executeBindings
        // does not read the value.
        this.mAssetId = AssetId;
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setImageUrl(@Nullable java.lang.String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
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
            // Taking and clearing the flags under the lock means a setter that runs after this
            // point marks a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanrerix.enigma.whitelabel.core.api.model.config.presenter.Theme theme = mTheme;
        java.lang.String title = mTitle;
        java.lang.String primaryText = null;
        java.lang.String imageUrl = mImageUrl;

        // Mask 0x11 means the theme changed or a full rebind is pending. With a null theme,
        // primaryText stays null and is still passed to setTextColor below.
        if ((dirtyFlags & 0x11L) != 0) {



                if (theme != null) {
                    // read theme.primaryTextColor
                    primaryText = theme.getPrimaryTextColor();
                }
        }
        // Example: after setImageUrl alone the flags are 0x8, so 0x8 & 0x18 binds the image, while
        // the 0x14 and 0x11 blocks are skipped.
        if ((dirtyFlags & 0x18L) != 0) {



                com.lanrerix.enigma.whitelabel.core.binding.BindingAdapters.bindImageResource(this.assetImage, imageUrl);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            com.lanrerix.enigma.whitelabel.core.binding.BindingAdapters.setTextColor(this.tvTitle, primaryText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): theme
        flag 1 (0x2L): assetId
        flag 2 (0x4L): title
        flag 3 (0x8L): imageUrl
        flag 4 (0x10L): null
    flag mapping end*/
}
