/*
 * Applies the language button's background color, label and text color to its one Button,
 * refreshing only what changed since the last pass. Each setter stores its value, sets its own bit
 * in mDirtyFlags under the lock and requests a rebind. executeBindings takes and clears the bits,
 * then tests each property's bit together with the full-refresh bit. No click handling or derived
 * values are involved.
 */
package com.lanrerix.enigma.whitelabel.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemLanguageButtonBindingImpl extends ItemLanguageButtonBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemLanguageButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Count 1: the root Button at index 0 is the only mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemLanguageButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[0]
            );
        // Clears the tag that mapping used to find the button, then marks the root as owned by
        // this binding.
        this.button.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: background 0x1, label 0x2, text color 0x4, full refresh 0x8.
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
        boolean variableSet = true;
        // Ids 8 and 12 take an Integer that is unboxed, so passing null for either throws
        // NullPointerException; an unknown id returns false and changes nothing.
        if (8 == variableId) {
            setBackgroundColor((Integer) variable);
        }
        else if (9 == variableId) {
            setLabel((java.lang.String) variable);
        }
        else if (12 == variableId) {
            setTextColor((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBackgroundColor(int BackgroundColor) {
        this.mBackgroundColor = BackgroundColor;
        synchronized(this) {
            // The lock keeps this bit from being lost if executeBindings swaps the flags out at
            // the same moment.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setLabel(@Nullable String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setTextColor(int TextColor) {
        this.mTextColor = TextColor;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together lets a setter called during the pass schedule
        // another pass rather than be erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int backgroundColor = mBackgroundColor;
        java.lang.String label = mLabel;
        int textColor = mTextColor;

        // Masks: 0xa is label or full refresh, 0x9 background or full, 0xc text color or full.
        // Example: setLabel alone leaves 0x2; 0x2 & 0xa = 0x2 sets the text, while 0x2 & 0x9 and
        // 0x2 & 0xc are 0, so background and text color stay.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, label);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The color int becomes a drawable; on the first full pass an unset color binds its
            // default of 0.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.button, androidx.databinding.adapters.Converters.convertColorToDrawable(backgroundColor));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Passes the int straight to Button.setTextColor, so it must be a color value, not a
            // resource id.
            this.button.setTextColor(textColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
