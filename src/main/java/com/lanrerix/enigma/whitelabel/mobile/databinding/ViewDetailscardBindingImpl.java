/*
 * Binds a details card layout to a DetailsComponentViewModel and a Theme, and refreshes only the
 * views whose inputs changed. Setters and LiveData callbacks set bits in one dirty-flag word and
 * request a rebind. executeBindings then takes a snapshot of the flags, reads the LiveData values
 * those flags select, and works out visibilities for the play, login, countdown and locked
 * controls from PlayButtonData. It then writes the results to the views. Theme colors are applied
 * only when the theme bit or the full-invalidate bit is set, separately from the view-model
 * values.
 */
package com.lanrerix.enigma.whitelabel.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrerix.enigma.whitelabel.mobile.R;
import com.lanrerix.enigma.whitelabel.core.api.model.config.presenter.Theme;
import com.lanrerix.enigma.whitelabel.core.viewModel.DetailsComponentViewModel;

/**
 * Keeps the bound variables and the five observed LiveData slots in sync with the view fields that
 * the superclass holds.
 */
public class ViewDetailscardBindingImpl extends ViewDetailscardBinding  {

    /**
     * Stays null because the layout has no included sub-layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the id-only views (trailer, mute toggle, share button, both guidelines) to binding
     * slots 13 to 17; the other slots, 0 to 12, are found through layout tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers here must match the casts of bindings[13] to bindings[17] in the
        // private constructor, or the wrong view type is cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.details_trailer_view, 13);
        sViewsWithIds.put(R.id.trailer_mute_toggle, 14);
        sViewsWithIds.put(R.id.share_button, 15);
        sViewsWithIds.put(com.lanrerix.enigma.whitelabel.mobile.R.id.guideline1, 16);
        sViewsWithIds.put(com.lanrerix.enigma.whitelabel.mobile.R.id.guideline2, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Collects the 18 views (slots 0 to 17) under root into an array, then hands them to the
     * private constructor.
     */
    public ViewDetailscardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Passes each slot to the superclass in its field order; the count of 5 matches the LiveData
     * slots 0 to 4 that onFieldChange and updateLiveDataRegistration use.
     */
    private ViewDetailscardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (com.lanrerix.enigma.whitelabel.core.views.BookmarkProgressView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (com.lanrerix.enigma.whitelabel.core.views.VideoPlayerView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.Button) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[14]
            );
        // Clears the binding tags that mapBindings used to find each view, so the tags don't stay
        // on the views once binding is set up.
        this.bookmarkProgressBar.setTag(null);
        this.detailImage.setTag(null);
        this.detailsDescription.setTag(null);
        this.detailsTitle.setTag(null);
        this.favouritesButton.setTag(null);
        this.loginButton.setTag(null);
        // Slot 0 is the root ConstraintLayout; only this class keeps a field for it, because the
        // superclass gets no argument for it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.participants.setTag(null);
        this.playButton.setTag(null);
        this.playButtonContainer.setTag(null);
        this.playButtonCountdown.setTag(null);
        this.playButtonLocked.setTag(null);
        this.tags.setTag(null);
        // Links root back to this binding; invalidateAll must come after it, so the first rebind
        // sees a complete object.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with just flag 7, so the first pass
        // writes every view.
        invalidateAll();
    }

    /**
     * Flag 7 (0x80) is part of every mask in executeBindings that is tested straight against the
     * stored flags (0xa0, 0xdf, 0xc1 to 0xd0). A full invalidate therefore re-reads the theme and
     * every LiveData.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        // 6: theme, 5: viewModel
        if (6 == variableId) {
            setTheme((Theme) variable);
        }
        else if (5 == variableId) {
            setViewModel((DetailsComponentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTheme(@Nullable Theme Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable DetailsComponentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBookmarkProgressFraction((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelImage((androidx.lifecycle.LiveData<com.lanrerix.enigma.whitelabel.core.pagecomponents.ApiImage>) object, fieldId);
            case 4 :
                return onChangeViewModelPlayButtonData((androidx.lifecycle.LiveData<com.lanrerix.enigma.whitelabel.core.viewModel.PlayButtonData>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change to the whole value, sets the flag; any other id returns false and
     * leaves the flags as they are. The four handlers below follow the same pattern with bits 0x2
     * to 0x10.
     */
    private boolean onChangeViewModelBookmarkProgressFraction(androidx.lifecycle.LiveData<java.lang.Float> ViewModelBookmarkProgressFraction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(androidx.lifecycle.LiveData<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImage(androidx.lifecycle.LiveData<com.lanrerix.enigma.whitelabel.core.pagecomponents.ApiImage> ViewModelImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlayButtonData(androidx.lifecycle.LiveData<com.lanrerix.enigma.whitelabel.core.viewModel.PlayButtonData> ViewModelPlayButtonData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock. A change that arrives
        // during this pass then sets fresh bits and starts another pass, and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local keeps its default (null, 0 or false) unless its branch runs; a null model or
        // null LiveData value binds these defaults to the views.
        java.lang.Float viewModelBookmarkProgressFractionGetValue = null;
        java.lang.String viewModelTitleGetValue = null;
        androidx.lifecycle.LiveData<com.lanrerix.enigma.whitelabel.core.viewModel.PlayButtonData> viewModelPlayButtonData = null;
        int pBrandColor = 0;
        com.lanrerix.enigma.whitelabel.core.pagecomponents.ApiImage viewModelImageGetValue = null;
        com.lanrerix.enigma.whitelabel.core.viewModel.PlayButtonData viewModelPlayButtonDataGetValue = null;
        int pTextColor = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDescription = null;
        androidx.lifecycle.LiveData<com.lanrerix.enigma.whitelabel.core.pagecomponents.ApiImage> viewModelImage = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelPlayButtonDataTitle = null;
        java.lang.String primaryTextColor = null;
        int playButtonLockedVISIBLEViewGONE = 0;
        boolean viewModelPlayButtonDataAssetIsPlayable = false;
        androidx.lifecycle.LiveData<java.lang.Float> viewModelBookmarkProgressFraction = null;
        boolean viewModelPlayButtonDataNeedLogin = false;
        java.lang.String viewModelDescriptionGetValue = null;
        boolean viewModelPlayButtonDataEntitledToAsset = false;
        boolean viewModelPlayButtonDataGetValueNotNull = false;
        boolean viewModelPlayButtonDataAssetIsPlayableNot = false;
        int loginButtonVISIBLEViewGONE = 0;
        java.lang.String primaryBrandColor = null;
        int playButtonLockedEntitledVisibility = 0;
        int playButtonCountdownEntitledVisibility = 0;
        int playButtonCountdownVISIBLEViewGONE = 0;
        int playButtonVISIBLEViewGONE = 0;

        // Matches on 0x20 (theme) or 0x80 (full invalidate); with a null theme, both colors stay 0
        // and both strings stay null, and they are still passed on below.
        if ((dirtyFlags & 0xa0L) != 0) {
                if (mTheme != null) {
                    // read mTheme.pBrandColor
                    pBrandColor = mTheme.getPBrandColor();
                    // read mTheme.pTextColor
                    pTextColor = mTheme.getPTextColor();
                    // read mTheme.primaryTextColor
                    primaryTextColor = mTheme.getPrimaryTextColor();
                    // read mTheme.primaryBrandColor
                    primaryBrandColor = mTheme.getPrimaryBrandColor();
                }
        }
        // 0xdf covers every bit except theme, so this block runs for a view-model swap, a full
        // invalidate or any LiveData change.
        if ((dirtyFlags & 0xdfL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {
                    // read ViewModel.bookmarkProgressFraction
                    viewModelBookmarkProgressFraction = null;
                if (mViewModel != null) {
                    viewModelBookmarkProgressFraction = mViewModel.getBookmarkProgressFraction();
                }
                // Slot 0 now observes the LiveData the current model returns, replacing any
                // earlier one; a null argument stops observing that slot.
                updateLiveDataRegistration(0, viewModelBookmarkProgressFraction);

                if (viewModelBookmarkProgressFraction != null) {
                    // read ViewModel.bookmarkProgressFraction.getValue()
                    viewModelBookmarkProgressFractionGetValue = viewModelBookmarkProgressFraction.getValue();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    // read ViewModel.title
                    viewModelTitle = null;
                if (mViewModel != null) {
                    viewModelTitle = mViewModel.getTitle();
                }
                updateLiveDataRegistration(1, viewModelTitle);

                if (viewModelTitle != null) {
                    // read ViewModel.title.getValue()
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    // read ViewModel.description
                    viewModelDescription = null;
                if (mViewModel != null) {
                    viewModelDescription = mViewModel.getDescription();
                }
                updateLiveDataRegistration(2, viewModelDescription);

                if (viewModelDescription != null) {
                    // read ViewModel.description.getValue()
                    viewModelDescriptionGetValue = viewModelDescription.getValue();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    // read ViewModel.image
                    viewModelImage = null;
                if (mViewModel != null) {
                    viewModelImage = mViewModel.getImage();
                }
                updateLiveDataRegistration(3, viewModelImage);

                if (viewModelImage != null) {
                    // read ViewModel.image.getValue()
                    viewModelImageGetValue = viewModelImage.getValue();
                }
            }
            // Reads assetIsPlayable, needLogin and the button title from one PlayButtonData; a
            // null value keeps all three at false or null.
            if ((dirtyFlags & 0xd0L) != 0) {
                    // read ViewModel.playButtonData
                    viewModelPlayButtonData = null;
                if (mViewModel != null) {
                    viewModelPlayButtonData = mViewModel.getPlayButtonData();
                }
                updateLiveDataRegistration(4, viewModelPlayButtonData);

                if (viewModelPlayButtonData != null) {
                    // read ViewModel.playButtonData.getValue()
                    viewModelPlayButtonDataGetValue = viewModelPlayButtonData.getValue();
                }
                if (viewModelPlayButtonDataGetValue != null) {
                    // read ViewModel.playButtonData.getValue().assetIsPlayable
                    viewModelPlayButtonDataAssetIsPlayable = viewModelPlayButtonDataGetValue.getAssetIsPlayable();
                    // read ViewModel.playButtonData.getValue().needLogin
                    viewModelPlayButtonDataNeedLogin = viewModelPlayButtonDataGetValue.getNeedLogin();
                    // read ViewModel.playButtonData.getValue().title
                    viewModelPlayButtonDataTitle = viewModelPlayButtonDataGetValue.getTitle();
                }
            // Marks the playable case with 0x200000 or 0x100000; the same is done for needLogin
            // with 0x2000 or 0x1000 just below.
            if ((dirtyFlags & 0xd0L) != 0) {
                if(viewModelPlayButtonDataAssetIsPlayable) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                if(viewModelPlayButtonDataNeedLogin) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                // Whether PlayButtonData exists decides if the entitlement-based visibilities are
                // worked out at all, or if the locked and countdown views are simply hidden.
                viewModelPlayButtonDataGetValueNotNull = viewModelPlayButtonDataGetValue != null;
            // 0x200 and 0x800 request the entitlement-dependent visibilities below
            if ((dirtyFlags & 0xd0L) != 0) {
                if(viewModelPlayButtonDataGetValueNotNull) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }
                // Example: needLogin true and assetIsPlayable false give the login button VISIBLE
                // and the play button GONE.
                loginButtonVISIBLEViewGONE = ((viewModelPlayButtonDataNeedLogin) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                playButtonVISIBLEViewGONE = (((viewModelPlayButtonDataAssetIsPlayable)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Runs only when PlayButtonData is non-null (0x200 and 0x800 were set above). It reads the
        // same LiveData again so it can get entitledToAsset.
        if ((dirtyFlags & 0xa00L) != 0) {
                // read ViewModel.playButtonData
            if (mViewModel != null) {
                viewModelPlayButtonData = mViewModel.getPlayButtonData();
            }
            // Registering slot 4 again with the same LiveData keeps the observer that the block
            // above set up.
            updateLiveDataRegistration(4, viewModelPlayButtonData);
            if (viewModelPlayButtonData != null) {
                // read ViewModel.playButtonData.getValue()
                viewModelPlayButtonDataGetValue = viewModelPlayButtonData.getValue();
            }
            if (viewModelPlayButtonDataGetValue != null) {
                // read ViewModel.playButtonData.getValue().entitledToAsset
                viewModelPlayButtonDataEntitledToAsset = viewModelPlayButtonDataGetValue.getEntitledToAsset();
            }
            // 0x8000 or 0x4000 records the entitlement answer for the locked view; 0x20000 or
            // 0x10000 below records it for the countdown.
            if ((dirtyFlags & 0x200L) != 0) {
                if(viewModelPlayButtonDataEntitledToAsset) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x800L) != 0) {
                if(viewModelPlayButtonDataEntitledToAsset) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            // The locked view is the reverse of entitlement: entitled gives GONE and not entitled
            // gives VISIBLE.
            if ((dirtyFlags & 0x200L) != 0) {
                    playButtonLockedEntitledVisibility = ((viewModelPlayButtonDataEntitledToAsset) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // With no PlayButtonData, the locked view is GONE and playButtonLockedEntitledVisibility
        // is ignored.
        if ((dirtyFlags & 0xd0L) != 0) {
                playButtonLockedVISIBLEViewGONE = ((viewModelPlayButtonDataGetValueNotNull) ? (playButtonLockedEntitledVisibility) : (android.view.View.GONE));
        }
        // 0x20000 is set only when entitled, so the negated playable value is worked out only when
        // the countdown rule needs it. Otherwise it stays false.
        if ((dirtyFlags & 0x20000L) != 0) {
                if (viewModelPlayButtonDataGetValue != null) {
                    // read ViewModel.playButtonData.getValue().assetIsPlayable
                    viewModelPlayButtonDataAssetIsPlayable = viewModelPlayButtonDataGetValue.getAssetIsPlayable();
                }
            if ((dirtyFlags & 0xd0L) != 0) {
                if(viewModelPlayButtonDataAssetIsPlayable) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
                // Example: entitled true and assetIsPlayable false give true here, which leads to
                // a VISIBLE countdown.
                viewModelPlayButtonDataAssetIsPlayableNot = !viewModelPlayButtonDataAssetIsPlayable;
        }
        if ((dirtyFlags & 0x800L) != 0) {
                // countdown is shown only when entitled but not yet playable
                boolean entitledAndNotPlayable = ((viewModelPlayButtonDataEntitledToAsset) ? (viewModelPlayButtonDataAssetIsPlayableNot) : (false));
            // 0x80000 or 0x40000 records whether the countdown condition held.
            if ((dirtyFlags & 0x800L) != 0) {
                if(entitledAndNotPlayable) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
                // Not entitled short-circuits to false, so the countdown stays GONE whatever the
                // playable value is.
                playButtonCountdownEntitledVisibility = ((entitledAndNotPlayable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xd0L) != 0) {
                // The countdown is hidden when PlayButtonData is missing, the same as the locked
                // view.
                playButtonCountdownVISIBLEViewGONE = ((viewModelPlayButtonDataGetValueNotNull) ? (playButtonCountdownEntitledVisibility) : (android.view.View.GONE));
        }

            // Each view write below is guarded by the same mask as the read above it, so views
            // whose inputs did not change are left alone.
            if ((dirtyFlags & 0xc1L) != 0) {
                    // A null progress Float is unboxed to 0, so a missing bookmark shows no
                    // progress and throws no error.
                    this.bookmarkProgressBar.setProgressFraction(androidx.databinding.ViewDataBinding.safeUnbox(viewModelBookmarkProgressFractionGetValue));
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    com.lanrerix.enigma.whitelabel.core.binding.BindingAdapters.bindImageResourceFullWidth(detailImage, viewModelImageGetValue);
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(detailsDescription, viewModelDescriptionGetValue);
            }
            // Applies the theme colors to every themed view in one go; primaryTextColor and
            // primaryBrandColor are strings passed to the project adapters, while pTextColor and
            // pBrandColor are int link colors.
            if ((dirtyFlags & 0xa0L) != 0) {
                    com.lanrerix.enigma.whitelabel.core.binding.BindingAdapters.setTextColor(detailsDescription, primaryTextColor);
                    com.lanrerix.enigma.whitelabel.core.binding.BindingAdapters.setTextColor(detailsTitle, primaryTextColor);
                    com.lanrerix.enigma.whitelabel.core.binding.BindingAdapters.setLayoutBackgroundColor(loginButton, primaryBrandColor);
                    com.lanrerix.enigma.whitelabel.core.binding.BindingAdapters.setTextColor(loginButton, primaryTextColor);
                    this.participants.setLinkTextColor(pTextColor);
                    com.lanrerix.enigma.whitelabel.core.binding.BindingAdapters.setTextColor(participants, primaryTextColor);
                    com.lanrerix.enigma.whitelabel.core.binding.BindingAdapters.setLayoutBackgroundColor(playButton, primaryBrandColor);
                    com.lanrerix.enigma.whitelabel.core.binding.BindingAdapters.setTextColor(playButton, primaryTextColor);
                    com.lanrerix.enigma.whitelabel.core.binding.BindingAdapters.setLayoutBackgroundColor(playButtonContainer, primaryBrandColor);
                    com.lanrerix.enigma.whitelabel.core.binding.BindingAdapters.setLayoutBackgroundColor(playButtonCountdown, primaryBrandColor);
                    com.lanrerix.enigma.whitelabel.core.binding.BindingAdapters.setTextColor(playButtonCountdown, primaryTextColor);
                    com.lanrerix.enigma.whitelabel.core.binding.BindingAdapters.setLayoutBackgroundColor(playButtonLocked, primaryBrandColor);
                    com.lanrerix.enigma.whitelabel.core.binding.BindingAdapters.setDrawableTint(playButtonLocked, primaryTextColor);
                    this.tags.setLinkTextColor(pBrandColor);
                    com.lanrerix.enigma.whitelabel.core.binding.BindingAdapters.setTextColor(tags, primaryTextColor);
                // setImageTintList needs API 21, so on older builds the favourites icon keeps its
                // own tint.
                if (getBuildSdkInt() >= 21) {
                    favouritesButton.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(pTextColor));
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(detailsTitle, viewModelTitleGetValue);
            }
            // The login, play and countdown buttons all show the same PlayButtonData title; which
            // one the user sees depends on the visibilities worked out above.
            if ((dirtyFlags & 0xd0L) != 0) {
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(loginButton, viewModelPlayButtonDataTitle);
                    this.loginButton.setVisibility(loginButtonVISIBLEViewGONE);
                    // Both the play and countdown buttons are enabled only while the asset can be
                    // played, so a visible countdown can't be tapped.
                    this.playButton.setEnabled(viewModelPlayButtonDataAssetIsPlayable);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(playButton, viewModelPlayButtonDataTitle);
                    this.playButton.setVisibility(playButtonVISIBLEViewGONE);
                    this.playButtonCountdown.setEnabled(viewModelPlayButtonDataAssetIsPlayable);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(playButtonCountdown, viewModelPlayButtonDataTitle);
                    this.playButtonCountdown.setVisibility(playButtonCountdownVISIBLEViewGONE);
                    this.playButtonLocked.setVisibility(playButtonLockedVISIBLEViewGONE);
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.bookmarkProgressFraction
        flag 1 (0x2L): ViewModel.title
        flag 2 (0x4L): ViewModel.description
        flag 3 (0x8L): ViewModel.image
        flag 4 (0x10L): ViewModel.playButtonData
        flag 5 (0x20L): theme
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
