package com.lanrerix.enigma.whitelabel.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrerix.enigma.whitelabel.mobile.R;

/**
 * The page layout has no binding expressions: PageFragment sets up the list, colours the loading
 * dots and toggles their visibility itself. The variables are only stored.
 */
public class FragmentPageBindingImpl extends FragmentPageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.componentRecycler, 1);
        sViewsWithIds.put(R.id.loading_dots_container, 2);
        sViewsWithIds.put(R.id.loading_dots, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root and the three id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lanrerix.enigma.whitelabel.mobile.page.BetterScrollingRecyclerView) bindings[1]
            , (com.eyalbira.loadingdots.LoadingDots) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (5 == variableId) {
            setViewModel((com.lanrerix.enigma.whitelabel.core.viewModel.PageViewModel) variable);
        }
        else if (6 == variableId) {
            setTheme((com.lanrerix.enigma.whitelabel.core.api.model.config.presenter.Theme) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanrerix.enigma.whitelabel.core.viewModel.PageViewModel ViewModel) {
        // No view reads viewModel, so the value is only stored.
        this.mViewModel = ViewModel;
    }
    @Override
    public void setTheme(@Nullable com.lanrerix.enigma.whitelabel.core.api.model.config.presenter.Theme Theme) {
        // No view reads theme, so the value is only stored.
        this.mTheme = Theme;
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
        // nothing to bind
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): theme
        flag 2 (0x4L): null
    flag mapping end*/
}
