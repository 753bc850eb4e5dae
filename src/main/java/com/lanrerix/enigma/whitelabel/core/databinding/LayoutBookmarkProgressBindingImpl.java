/*
 * Concrete binding for layout_bookmark_progress that turns mProgressFraction into an integer
 * percentage on the ProgressBar. The constructor maps the single root view, then calls
 * invalidateAll so the first binding pass writes the bar. setProgressFraction records the value,
 * raises dirty bit 0x1 and requests a rebind. executeBindings takes and clears the dirty bits
 * under the object's lock, and if bit 0x1 or 0x2 is set it writes (int)(fraction * 100) to the
 * bar.
 */
package com.lanrerix.enigma.whitelabel.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrerix.enigma.whitelabel.core.BR;

public class LayoutBookmarkProgressBindingImpl extends LayoutBookmarkProgressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no other views with ids, so mapBindings collects only
        // the root.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public LayoutBookmarkProgressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 1 sizes the bindings array for one view: the root ProgressBar, which lands in
        // bindings[0].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LayoutBookmarkProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are tracked, which is why onFieldChange below always
        // returns false.
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[0]
            );
        // Clears the tag that the layout uses to mark the view for binding, once the view has been
        // captured.
        this.progressBar.setTag(null);
        setRootTag(root);
        // Without this call the bar would never be written until setProgressFraction runs. With
        // it, the first pass sets the progress to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with bit 0x2 alone, which is enough to pass
                // the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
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
        if (BR.progressFraction == variableId) {
            // The cast unboxes a Float, so a null variable throws NullPointerException and a
            // non-Float argument throws ClassCastException.
            setProgressFraction((float) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProgressFraction(float ProgressFraction) {
        this.mProgressFraction = ProgressFraction;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // This notifies observers of the BR.progressFraction property before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.progressFraction);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing the flags inside the lock means a setter call made during
            // this pass raises a fresh flag for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float progressFraction = mProgressFraction;
        int progressBarProgressPercentage = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // A fraction of 0 leaves the default value of 0. The (int) cast of NaN also yields 0.
            if (progressFraction != 0) {

                // The fraction is truncated, not rounded: 0.456 becomes 45.6, which becomes 45,
                // and 1.0 becomes 100. Values outside 0 to 1 are passed through unscaled, for
                // example 1.5 becomes 150.
                progressBarProgressPercentage = ((int) (progressFraction * 100));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The bar's progress is only written when a flag was raised, so repeated passes
            // without changes do not touch the view.
            this.progressBar.setProgress(progressBarProgressPercentage);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field is observed, so no field change can trigger a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progressFraction
        flag 1 (0x2L): null
    flag mapping end*/
}
