/*
 * Binds a carousel row: the title text and its color come from title and theme, and isLoading
 * switches between the asset list and the loading view. Each setter records a dirty bit under the
 * instance lock, notifies listeners for its property id and requests a rebind. executeBindings
 * snapshots and clears the bits, then updates only the views those bits cover. Construction finds
 * the four views, and invalidateAll then forces a first full pass.
 */
package com.lanrerix.enigma.whitelabel.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemCarouselBindingImpl extends ItemCarouselBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    /**
     * Holds the pending-change bits; 0x8 alone means that everything is rebound. This field is
     * read and written only inside synchronized blocks.
     */
    private long mDirtyFlags = -1L;

    public ItemCarouselBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four view slots: 0 is the root layout, 1 the title, 2 the asset list and 3 the loading
        // view, matched to the base constructor arguments below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCarouselBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[3]
            );
        this.carouselAssetList.setTag(null);
        this.carouselTitle.setTag(null);
        this.layoutRoot.setTag(null);
        this.loadingView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the full-rebind bit rather than OR-ing it in; because each mask below
                // includes 0x8, the next pass sets the visibility, the title text and the title
                // color.
                mDirtyFlags = 0x8L;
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
        if (6 == variableId) {
            setTheme((com.lanrerix.enigma.whitelabel.core.api.model.config.presenter.Theme) variable);
        }
        else if (11 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (14 == variableId) {
            // The cast unboxes the value, so a null or non-Boolean variable for this id throws
            // instead of returning false.
            setIsLoading((boolean) variable);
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
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            // The visibility of the list and the loading view depends only on this bit, which mask
            // 0xc checks together with the full-rebind bit.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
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
        com.lanrerix.enigma.whitelabel.core.api.model.config.presenter.Theme theme = mTheme;
        java.lang.String title = mTitle;
        java.lang.String primaryText = null;
        // 0 equals View.VISIBLE. These values are used only when mask 0xc matches, and in that
        // case both are recomputed first.
        int assetListViewVisibility = 0;
        int loadingViewViewVisibility = 0;
        boolean isLoading = mIsLoading;

        if ((dirtyFlags & 0x9L) != 0) {



                if (theme != null) {
                    // read theme.primaryTextColor
                    primaryText = theme.getPrimaryTextColor();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {



                if ((dirtyFlags & 0xcL) != 0) {
                    if(isLoading) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }


                // Exactly one of the two views is visible: isLoading true hides the list (GONE)
                // and shows the loading view (VISIBLE), and false does the reverse.
                assetListViewVisibility = (isLoading) ? android.view.View.GONE : android.view.View.VISIBLE;
                loadingViewViewVisibility = (isLoading) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.carouselAssetList.setVisibility(assetListViewVisibility);
            this.loadingView.setVisibility(loadingViewViewVisibility);
        }
        // Example: setTitle alone leaves the flags at 0x2; 0x2 & 0xa binds the text, while masks
        // 0xc and 0x9 skip the visibility and color updates.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carouselTitle, title);
        }
        // Runs after the text is set; with a null theme, primaryText is null and is still handed
        // to setTextColor.
        if ((dirtyFlags & 0x9L) != 0) {

            com.lanrerix.enigma.whitelabel.core.binding.BindingAdapters.setTextColor(this.carouselTitle, primaryText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): theme
        flag 1 (0x2L): title
        flag 2 (0x4L): isLoading
        flag 3 (0x8L): null
    flag mapping end*/
}
