/*
 * Keeps the logout button's text and colours in step with a Theme and an ITextProvider. Each
 * setter sets one dirty bit and requests a rebind, and executeBindings then updates only the
 * properties whose inputs changed. Nothing on this screen is observed, so rebinds happen only
 * through the setters or invalidateAll.
 */
package com.lanrerix.enigma.whitelabel.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrerix.enigma.whitelabel.core.translations.TextKeys;

public class FragmentLogoutBindingImpl extends FragmentLogoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The 2 sizes the view array for the root layout in slot 0 and the button in slot 1; no views
     * are mapped by id.
     */
    public FragmentLogoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentLogoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange below always returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            );
        this.logOutButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only 0x4, which both masks in executeBindings include, so the first pass sets the
     * button's colours and text.
     */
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

    /**
     * Id 6 maps to setTheme and id 4 to setTextProvider, the same ids the login binding uses; any
     * other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setTheme((com.lanrerix.enigma.whitelabel.core.api.model.config.presenter.Theme) variable);
        }
        else if (4 == variableId) {
            setTextProvider((com.lanrerix.enigma.whitelabel.core.translations.ITextProvider) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks 0x1 for the theme (0x2 for the text provider in the next setter), then notifies
     * observers and schedules a rebind.
     */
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
    public void setTextProvider(@Nullable com.lanrerix.enigma.whitelabel.core.translations.ITextProvider TextProvider) {
        this.mTextProvider = TextProvider;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the flags under the lock, then reads the theme and text only for the masks
     * that are set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String logOutButtonPrimaryBrandColor = null;
        com.lanrerix.enigma.whitelabel.core.translations.ITextKey textKeysLOG_OUT = null;
        java.lang.String textProviderGetTextTextKeysLOG_OUTLogOutButton = null;
        java.lang.String logOutButtonPrimaryTextColor = null;
        com.lanrerix.enigma.whitelabel.core.translations.ITextProvider textProvider = mTextProvider;
        com.lanrerix.enigma.whitelabel.core.api.model.config.presenter.Theme theme = mTheme;

        // 0x5 is the theme bit plus the full-invalidate bit; a null theme leaves both colours null
        // for the adapters.
        if ((dirtyFlags & 0x5L) != 0) {

                if (theme != null) {
                    // read theme.primaryBrandColor
                    logOutButtonPrimaryBrandColor = theme.getPrimaryBrandColor();
                    // read theme.primaryTextColor
                    logOutButtonPrimaryTextColor = theme.getPrimaryTextColor();
                }
        }
        // 0x6 is the text-provider bit plus the full-invalidate bit; with no provider, null is
        // passed as the button text.
        if ((dirtyFlags & 0x6L) != 0) {

                // read TextKeys.LOG_OUT
                textKeysLOG_OUT = TextKeys.getLOG_OUT();

                if (textProvider != null) {
                    // read textProvider.getText(TextKeys.LOG_OUT)
                    textProviderGetTextTextKeysLOG_OUTLogOutButton = textProvider.getText(textKeysLOG_OUT);
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The button takes its background from the theme's brand colour and its text colour
            // from the primary text colour, as on the login screen.
            com.lanrerix.enigma.whitelabel.core.binding.BindingAdapters.setLayoutBackgroundColor(this.logOutButton, logOutButtonPrimaryBrandColor);
            com.lanrerix.enigma.whitelabel.core.binding.BindingAdapters.setTextColor(this.logOutButton, logOutButtonPrimaryTextColor);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.logOutButton, textProviderGetTextTextKeysLOG_OUTLogOutButton);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;

    /* flag mapping
        flag 0 (0x1L): theme
        flag 1 (0x2L): textProvider
        flag 2 (0x4L): null
    flag mapping end*/
}
