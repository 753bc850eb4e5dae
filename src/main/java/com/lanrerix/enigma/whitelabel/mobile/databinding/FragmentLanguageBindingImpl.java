/*
 * Keeps the progress bar's visibility in step with the view model's loading LiveData. setViewModel
 * and LiveData updates only set bits in mDirtyFlags and ask for a rebind. executeBindings takes
 * the bits under the lock, re-reads viewModel.loading, moves the observer in local field 0 to that
 * LiveData and sets mboundView1 to VISIBLE or GONE. The constructor calls invalidateAll, so the
 * first pass runs even before a view model is set and leaves the bar GONE.
 */
package com.lanrerix.enigma.whitelabel.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrerix.enigma.whitelabel.mobile.R;

/**
 * Shows the progress bar while viewModel.loading is true. The LiveData is observed in local field
 * 0, so updates arrive once LanguageFragment has set the lifecycle owner.
 */
public class FragmentLanguageBindingImpl extends FragmentLanguageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The list is reached only by id, and this table places it in slot 2, after the root and
        // the progress bar.
        sViewsWithIds.put(R.id.languages_recyclerview, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;

    public FragmentLanguageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root, the progress bar (binding_1) and the id-only list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field: viewModel.loading.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The view is already in its slot, so its tag is no longer needed and is cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit; while it is set, every 0x7 check in
                // executeBindings passes.
                mDirtyFlags = 0x4L;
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
        // 5 is the viewModel id, the same one passed to notifyPropertyChanged; any other id is not
        // consumed and returns false.
        if (5 == variableId) {
            setViewModel((com.lanrerix.enigma.whitelabel.core.viewModel.LanguageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanrerix.enigma.whitelabel.core.viewModel.LanguageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 alone is enough to make executeBindings re-read loading from the new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // fieldId 0 is BR._all, meaning the whole value changed; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets 0x1; the base class requests the rebind when this method returns true.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Because the flags are swapped out under the lock, a change that arrives mid-pass sets
        // fresh bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        boolean viewModelLoadingSafeUnbox = false;
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        com.lanrerix.enigma.whitelabel.core.viewModel.LanguageViewModel viewModel = mViewModel;

        // 0x7 is loading (0x1), viewModel (0x2) or a full invalidate (0x4).
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Passing null when there is no view model drops the observer, so later values
                // from an old LiveData no longer reach the bar.
                updateLiveDataRegistration(0, viewModelLoading);

                // For example, if loading holds true, safeUnbox gives true and the bar becomes
                // VISIBLE; if the view model or its value is null, the result is false and the bar
                // is GONE.
                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }

                // read safeUnbox(viewModel.loading.getValue()); null counts as not loading
                viewModelLoadingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);

                // read viewModel.loading.getValue() ? View.VISIBLE : View.GONE
                viewModelLoadingViewVISIBLEViewGONE = ((viewModelLoadingSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // This is the same mask as the block above, so the visibility is written exactly when it
        // has just been computed.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView1.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;

    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
