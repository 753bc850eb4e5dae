/*
 * Binds the search layout. It maps the root, the bound empty text and the id-only result list into
 * a three-slot array, then holds one text-provider variable whose changes set a dirty bit and
 * schedule executeBindings. executeBindings takes the dirty bits out under a lock, looks up the
 * no-results key, asks the provider for its text and writes that into empty. setVariable routes
 * variable id 4 to setTextProvider and refuses any other id.
 */
package com.lanrerix.enigma.whitelabel.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrerix.enigma.whitelabel.core.translations.TextKeys;
import com.lanrerix.enigma.whitelabel.mobile.R;

/**
 * Sets the empty-result text from the text provider. Bit 0x1 is the text provider and 0x2 a full
 * invalidate; the list and the text colour are set up by SearchFragment.
 */
public class FragmentSearchBindingImpl extends FragmentSearchBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views without a binding expression need an id entry. empty is bound, so it gets
        // slot 1 from its binding tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search_list, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root, the empty text (binding_1) and the id-only list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * 0 observed fields. The slots are handed over in the order the base constructor expects: 1
     * for empty, 2 for searchList.
     */
    private FragmentSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.lanrerix.enigma.whitelabel.mobile.search.SearchRecyclerView) bindings[2]
            );
        // Clearing the tags drops the binding_N markers mapBindings used to find these views.
        // setRootTag then tags the root with this binding so a later bind on it can find it.
        this.empty.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first full bind, so the empty text is set even if setTextProvider is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 instead of ORing it in. Other pending bits are dropped, but 0x2 lies
                // inside the 0x3 mask, so executeBindings still refreshes everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set. executeBindings clears them all.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the text provider's property id in this layout. Any other id returns false, which
        // tells the caller this layout has no such variable.
        if (4 == variableId) {
            setTextProvider((com.lanrerix.enigma.whitelabel.core.translations.ITextProvider) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTextProvider(@Nullable com.lanrerix.enigma.whitelabel.core.translations.ITextProvider TextProvider) {
        this.mTextProvider = TextProvider;
        // The lock guards mDirtyFlags against executeBindings, which reads and clears it.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers hear about property 4 first. requestRebind then schedules executeBindings
        // instead of running it, so several setter calls in a row lead to one bind.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields, so no field change triggers a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during binding sets a fresh
        // bit and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanrerix.enigma.whitelabel.core.translations.TextKeys.Apps textKeysAPPS = null;
        com.lanrerix.enigma.whitelabel.core.translations.ITextKey textKeysAPPSNO_RESULTS = null;
        java.lang.String textProviderGetTextTextKeysAPPSNO_RESULTS = null;
        com.lanrerix.enigma.whitelabel.core.translations.ITextProvider textProvider = mTextProvider;

        // The 0x3 mask covers the provider bit and the full-invalidate bit. For example,
        // invalidateAll leaves 0x2 and setTextProvider adds 0x1, and in either case the masked
        // value is non-zero, so the text is reloaded.
        if ((dirtyFlags & 0x3L) != 0) {

                // read TextKeys.APPS
                textKeysAPPS = TextKeys.getAPPS();
                // When the APPS group is null the key stays null, and a non-null provider is then
                // asked for a null key.
                if (textKeysAPPS != null) {
                    // read TextKeys.APPS.NO_RESULTS
                    textKeysAPPSNO_RESULTS = textKeysAPPS.getNO_RESULTS();
                }
                // A null provider leaves the text null.
                if (textProvider != null) {
                    // read textProvider.getText(TextKeys.APPS.NO_RESULTS)
                    textProviderGetTextTextKeysAPPSNO_RESULTS = textProvider.getText(textKeysAPPSNO_RESULTS);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null text clears the TextView. TextViewBindingAdapter.setText returns early when
            // the new text has the same contents as the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.empty, textProviderGetTextTextKeysAPPSNO_RESULTS);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;

    /* flag mapping
        flag 0 (0x1L): textProvider
        flag 1 (0x2L): null
    flag mapping end*/
}
