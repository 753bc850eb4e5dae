/*
 * Connects the hero banner item's views to its four bound values, updating only the views whose
 * inputs changed. Each setter stores its value, sets one bit in mDirtyFlags under the object lock
 * and requests a rebind. executeBindings later takes and clears those bits in one step and
 * decides, per group of views, which to refresh. Button clicks go through a listener registered
 * once, which reads the button model at click time and invokes its callback; invalidateAll marks a
 * full refresh, the only pass that attaches that listener.
 */
package com.lanrerix.enigma.whitelabel.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrerix.enigma.whitelabel.core.api.model.config.presenter.Theme;
import com.lanrerix.enigma.whitelabel.mobile.page.HeroBannerButtonModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ItemHerobannerBindingImpl extends ItemHerobannerBinding implements com.lanrerix.enigma.whitelabel.mobile.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null, so mapBindings looks up no included layouts and no views by plain id, only
     * the views the layout marks for binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Created once per binding in the constructor with source id 1, and attached to buttonAction
     * on the full-refresh pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ItemHerobannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 sizes the array of mapped views: index 0 is the root layout, 1 the image, 2
        // the title and 3 the button, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHerobannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the view tags frees them once mapping has used them to find the views;
        // setRootTag then marks the root as belonging to this binding.
        this.buttonAction.setTag(null);
        this.imageHerobanner.setTag(null);
        this.layoutRoot.setTag(null);
        this.titleHerobanner.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.lanrerix.enigma.whitelabel.mobile.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with just the full-refresh bit, so the first pass
        // binds every view and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit; every per-variable test in executeBindings
                // includes it, so this bit alone refreshes all views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, or after any setter, until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one the corresponding setter passes to notifyPropertyChanged; an
        // unknown id returns false and changes nothing, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (17 == variableId) {
            setImageUrl((String) variable);
        }
        else if (6 == variableId) {
            setTheme((Theme) variable);
        }
        else if (11 == variableId) {
            setTitle((String) variable);
        }
        else if (10 == variableId) {
            setHeroBannerButtonModel((HeroBannerButtonModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageUrl(@Nullable String ImageUrl) {
        this.mImageUrl = ImageUrl;
        // The lock keeps this bit from being lost if executeBindings swaps the flags out at the
        // same moment.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        // Schedules executeBindings rather than running it, so several setters called before the
        // next pass are bound together.
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bits: image 0x1, theme 0x2, title 0x4, button model 0x8, full refresh 0x10.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setHeroBannerButtonModel(@Nullable HeroBannerButtonModel HeroBannerButtonModel) {
        this.mHeroBannerButtonModel = HeroBannerButtonModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setTheme(@Nullable Theme Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers a local field count of 0, so there are no observed fields to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together means a setter called during this pass sets a
        // fresh bit and triggers another pass instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageUrl = mImageUrl;
        java.lang.String primaryTextColor = null;
        com.lanrerix.enigma.whitelabel.core.api.model.config.presenter.Theme theme = mTheme;
        java.lang.String title = mTitle;
        com.lanrerix.enigma.whitelabel.mobile.page.HeroBannerButtonModel heroBannerButtonModel = mHeroBannerButtonModel;
        java.lang.String primaryBrandColor = null;
        java.lang.String heroBannerButtonModelLabel = null;
        boolean heroBannerButtonModelNull = false;
        int heroBannerButtonModelNullInt = 0;

        // Mask 0x12 is theme or full refresh; with a null theme both colors stay null and null is
        // passed to the color adapters below.
        if ((dirtyFlags & 0x12L) != 0) {

                if (theme != null) {
                    // read theme.primaryBrandColor
                    primaryBrandColor = theme.getPrimaryBrandColor();
                    // read theme.primaryTextColor
                    primaryTextColor = theme.getPrimaryTextColor();
                }
        }
        // Mask 0x18 is button model or full refresh; a null model gives a null label and
        // View.GONE, hiding the button.
        if ((dirtyFlags & 0x18L) != 0) {


                if (heroBannerButtonModel != null) {
                    // read heroBannerButtonModel.label
                    heroBannerButtonModelLabel = heroBannerButtonModel.getLabel();
                }

                // read heroBannerButtonModel != null
                heroBannerButtonModelNull = (heroBannerButtonModel) != (null);
                if((dirtyFlags & 0x18L) != 0) {
                    if(heroBannerButtonModelNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read heroBannerButtonModel != null ? View.VISIBLE : View.GONE
                heroBannerButtonModelNullInt = (heroBannerButtonModelNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }

        // Only the full-refresh bit attaches the listener; because the listener reads the model at
        // click time, a changed model needs no reattachment.
        if ((dirtyFlags & 0x10L) != 0) {

            this.buttonAction.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonAction, heroBannerButtonModelLabel);
            this.buttonAction.setVisibility(heroBannerButtonModelNullInt);
        }
        // Example: setTitle then setTheme before a pass leaves flags 0x6; 0x6 & 0x12 = 0x2 runs
        // this block and 0x6 & 0x14 = 0x4 updates the title, while 0x6 & 0x18 and 0x6 & 0x11 are
        // 0, so the button text and the image are left as they are.
        if ((dirtyFlags & 0x12L) != 0) {

            com.lanrerix.enigma.whitelabel.core.binding.BindingAdapters.setLayoutBackgroundColor(this.buttonAction, primaryBrandColor);
            com.lanrerix.enigma.whitelabel.core.binding.BindingAdapters.setTextColor(this.buttonAction, primaryTextColor);
            com.lanrerix.enigma.whitelabel.core.binding.BindingAdapters.setTextColor(this.titleHerobanner, primaryTextColor);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            com.lanrerix.enigma.whitelabel.core.binding.BindingAdapters.bindImageResourceNoAnimation(this.imageHerobanner, imageUrl);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleHerobanner, title);
        }
    }
    /**
     * Runs when buttonAction is clicked; sourceId is not read, and the only listener here is
     * created with id 1. The model comes from the field at click time, so the latest set value is
     * used even before a rebind. If the model or its callback is null the click does nothing;
     * otherwise the callback receives the clicked view.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // heroBannerButtonModel
        com.lanrerix.enigma.whitelabel.mobile.page.HeroBannerButtonModel heroBannerButtonModel = mHeroBannerButtonModel;
        // heroBannerButtonModel != null
        boolean heroBannerButtonModelNull = false;
        // heroBannerButtonModel.onClickCallback != null
        boolean heroBannerButtonModelOnClickCallbackJavaLangObjectNull = false;
        // heroBannerButtonModel.onClickCallback
        Function1<View, Unit> heroBannerButtonModelOnClickCallback = null;



        heroBannerButtonModelNull = (heroBannerButtonModel) != (null);
        if (heroBannerButtonModelNull) {


            heroBannerButtonModelOnClickCallback = heroBannerButtonModel.getOnClickCallback();

            heroBannerButtonModelOnClickCallbackJavaLangObjectNull = (heroBannerButtonModelOnClickCallback) != (null);
            if (heroBannerButtonModelOnClickCallbackJavaLangObjectNull) {



                heroBannerButtonModelOnClickCallback.invoke(callbackArg_0);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
