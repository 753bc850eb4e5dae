/*
 * Binds the login screen's views to a LoginViewModel, a Theme, an ITextProvider and a logo URL
 * string. Each setter and each observed view-model field sets its own bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes a snapshot of those bits and updates only the
 * views whose inputs changed. The two edit texts write typed text back into the view model's
 * emailText and passwordText fields, and the login button sends clicks through mCallback1 to
 * onLoginClick. The button is enabled only while enableLogin is true and loginIsInProgress is not,
 * and the progress bar is visible only while login is in progress.
 */
package com.lanrerix.enigma.whitelabel.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrerix.enigma.whitelabel.core.translations.TextKeys;
import com.lanrerix.enigma.whitelabel.mobile.R;

/**
 * Implements the click Listener so that the single click callback created in the constructor comes
 * back to _internalCallbackOnClick on this instance.
 */
public class FragmentLoginBindingImpl extends FragmentLoginBinding implements com.lanrerix.enigma.whitelabel.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The progress bar and the guideline get fixed slots 8 and 9 because they carry ids but no
        // binding expressions; mapBindings fills slots 0 to 7 from the tagged views in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 8);
        sViewsWithIds.put(R.id.guideline, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * The 10 passed to mapBindings is the size of the view array; slot 0 is the root
     * ConstraintLayout and the rest are the child views cast in the private constructor.
     */
    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable sources this binding tracks, matching local field ids
        // 0 to 3 in onFieldChange and the registration calls in executeBindings.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that the layout placed on bound views so they no longer look like
        // unbound binding markers; setRootTag then links the root view back to this binding.
        this.buttonLogin.setTag(null);
        this.editLoginPassword.setTag(null);
        this.editLoginUsername.setTag(null);
        this.imageLogo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressUi.setTag(null);
        this.signupText.setTag(null);
        this.signupTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.lanrerix.enigma.whitelabel.mobile.generated.callback.OnClickListener(this, 1);
        // Sets only the 0x100 bit, which every mask in executeBindings includes, so the first pass
        // fills every view and also attaches the listeners that are only set on that bit.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x100 rather than adding it; the other bits are not needed
     * because every mask covers 0x100.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set; this layout has no included bindings, so
     * nothing else needs checking.
     */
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
     * Maps a variable id to its typed setter, for example id 13 goes to setLogoUrl; any other id
     * leaves everything unchanged and returns false so the caller knows this layout has no such
     * variable.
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
        else if (13 == variableId) {
            setLogoUrl((java.lang.String) variable);
        }
        else if (5 == variableId) {
            setViewModel((com.lanrerix.enigma.whitelabel.core.viewModel.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same three steps: store the value, set its bit under the lock (0x10
     * theme, 0x20 text provider, 0x40 logo, 0x80 view model), then notify observers of the
     * binding's own property and schedule a rebind.
     */
    @Override
    public void setTheme(@Nullable com.lanrerix.enigma.whitelabel.core.api.model.config.presenter.Theme Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setTextProvider(@Nullable com.lanrerix.enigma.whitelabel.core.translations.ITextProvider TextProvider) {
        this.mTextProvider = TextProvider;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setLogoUrl(@Nullable java.lang.String LogoUrl) {
        this.mLogoUrl = LogoUrl;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.lanrerix.enigma.whitelabel.core.viewModel.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Called when one of the registered observables changes; the local field id picks which one,
     * and the cast matches the type registered for that slot in executeBindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoginIsInProgress((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelEnableLogin((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelEmailText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPasswordText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a field id of 0 marks the flag and returns true to ask for a rebind; any other field id
     * returns false. The three handlers below follow the same pattern with bits 0x2, 0x4 and 0x8.
     */
    private boolean onChangeViewModelLoginIsInProgress(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoginIsInProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnableLogin(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEnableLogin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailText(androidx.databinding.ObservableField<java.lang.String> ViewModelEmailText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordText(androidx.databinding.ObservableField<java.lang.String> ViewModelPasswordText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits above 0x100 never appear in mDirtyFlags. They are only added to the local copy to
     * record which side of a condition was taken, and of these only 0x1000, set when enableLogin
     * is true, is tested later on.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and clears them under the lock, so a change that arrives while views
        // are being updated sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String buttonLoginPrimaryBrandColor = null;
        java.lang.String buttonLoginPrimaryTextColor = null;
        boolean viewModelLoginIsInProgress = false;
        boolean notViewModelLoginIsInProgress = false;
        boolean buttonLoginEnabled = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEnableLogin = null;
        java.lang.Boolean viewModelLoginIsInProgressGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoginIsInProgress1 = null;
        com.lanrerix.enigma.whitelabel.core.viewModel.LoginViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelEnableLoginGetValue = null;
        boolean viewModelEnableLoginSafeUnbox = false;
        int viewModelLoginIsInProgressViewVISIBLEViewGONE = 0;
        java.lang.String textProviderGetTextTextKeysMISSING_AN_ACCOUNTSignupTitle = null;
        com.lanrerix.enigma.whitelabel.core.translations.ITextKey textKeysMISSING_AN_ACCOUNT = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPasswordText = null;
        java.lang.String viewModelPasswordTextGet = null;
        com.lanrerix.enigma.whitelabel.core.translations.ITextProvider textProvider = mTextProvider;
        com.lanrerix.enigma.whitelabel.core.api.model.config.presenter.Theme theme = mTheme;
        java.lang.String textProviderGetTextTextKeysEMAILEditLoginUsernameHint = null;
        com.lanrerix.enigma.whitelabel.core.translations.ITextKey textKeysEMAIL = null;
        com.lanrerix.enigma.whitelabel.core.translations.ITextKey textKeysLOG_IN = null;
        java.lang.String textProviderGetTextTextKeysSIGN_UP_ON_WEBSignupText = null;
        com.lanrerix.enigma.whitelabel.core.translations.ITextKey textKeysSIGN_UP_ON_WEB = null;
        java.lang.String buttonLoginText = null;
        java.lang.String buttonLoginSecondaryTextColor = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmailText = null;
        java.lang.String viewModelEmailTextGet = null;
        java.lang.String textProviderGetTextTextKeysPASSWORDEditLoginPasswordHint = null;
        com.lanrerix.enigma.whitelabel.core.translations.ITextKey textKeysPASSWORD = null;
        java.lang.String logoUrl = mLogoUrl;

        // 0x120 is the text-provider bit plus the full-invalidate bit; the five strings are looked
        // up only then and are otherwise left null, but their views are also only written under
        // the same mask.
        if ((dirtyFlags & 0x120L) != 0) {

                // read TextKeys.MISSING_AN_ACCOUNT, LOG_IN, SIGN_UP_ON_WEB, PASSWORD and EMAIL
                textKeysMISSING_AN_ACCOUNT = TextKeys.getMISSING_AN_ACCOUNT();
                textKeysLOG_IN = TextKeys.getLOG_IN();
                textKeysSIGN_UP_ON_WEB = TextKeys.getSIGN_UP_ON_WEB();
                textKeysPASSWORD = TextKeys.getPASSWORD();
                textKeysEMAIL = TextKeys.getEMAIL();

                // With no text provider, all five strings stay null and null is passed on as the
                // button text, the hints and the two sign-up texts.
                if (textProvider != null) {
                    // read textProvider.getText(TextKeys.MISSING_AN_ACCOUNT)
                    textProviderGetTextTextKeysMISSING_AN_ACCOUNTSignupTitle = textProvider.getText(textKeysMISSING_AN_ACCOUNT);
                    // read textProvider.getText(TextKeys.LOG_IN)
                    buttonLoginText = textProvider.getText(textKeysLOG_IN);
                    // read textProvider.getText(TextKeys.PASSWORD)
                    textProviderGetTextTextKeysPASSWORDEditLoginPasswordHint = textProvider.getText(textKeysPASSWORD);
                    // read textProvider.getText(TextKeys.SIGN_UP_ON_WEB)
                    textProviderGetTextTextKeysSIGN_UP_ON_WEBSignupText = textProvider.getText(textKeysSIGN_UP_ON_WEB);
                    // read textProvider.getText(TextKeys.EMAIL)
                    textProviderGetTextTextKeysEMAILEditLoginUsernameHint = textProvider.getText(textKeysEMAIL);
                }
        }
        // 0x110 covers theme changes and full invalidation; a null theme leaves all three colour
        // strings null for the adapters below.
        if ((dirtyFlags & 0x110L) != 0) {

                if (theme != null) {
                    // read theme.secondaryBackgroundColor
                    buttonLoginSecondaryTextColor = theme.getSecondaryBackgroundColor();
                    // read theme.primaryTextColor
                    buttonLoginPrimaryTextColor = theme.getPrimaryTextColor();
                    // read theme.primaryBrandColor
                    buttonLoginPrimaryBrandColor = theme.getPrimaryBrandColor();
                }
        }
        // 0x18f is any view-model field bit, the view-model bit or the full-invalidate bit; each
        // inner block narrows this to the inputs of one value.
        if ((dirtyFlags & 0x18fL) != 0) {


            // 0x181 means the progress LiveData changed, the view model was replaced, or
            // everything is being rebound.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loginIsInProgress
                        viewModelLoginIsInProgress1 = viewModel.getLoginIsInProgress();
                    }
                // Moves the observer for slot 0 to the current LiveData, or drops it when the view
                // model or its LiveData is null. Per the data binding library, LiveData changes
                // only reach the binding while a lifecycle owner is set on it.
                updateLiveDataRegistration(0, viewModelLoginIsInProgress1);


                    if (viewModelLoginIsInProgress1 != null) {
                        // read viewModel.loginIsInProgress.getValue()
                        viewModelLoginIsInProgressGetValue = viewModelLoginIsInProgress1.getValue();
                    }


                    // read safeUnbox(viewModel.loginIsInProgress.getValue())
                    viewModelLoginIsInProgress = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoginIsInProgressGetValue);
                // This test repeats the enclosing condition, so one of the two branch bits is
                // always set here; at this point 0x1000 is not yet set, so the test below does
                // nothing on this path.
                if((dirtyFlags & 0x181L) != 0) {
                    if(viewModelLoginIsInProgress) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x1000L) != 0) {
                    if(viewModelLoginIsInProgress) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                // read viewModel.loginIsInProgress.getValue() ? View.VISIBLE : View.GONE
                viewModelLoginIsInProgressViewVISIBLEViewGONE = ((viewModelLoginIsInProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // 0x183 adds the enableLogin bit to the progress inputs because the button's enabled
            // state depends on both values.
            if ((dirtyFlags & 0x183L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enableLogin
                        viewModelEnableLogin = viewModel.getEnableLogin();
                    }
                // safeUnbox below turns a null Boolean into false, so a missing view model or an
                // unset LiveData value leaves the button disabled.
                updateLiveDataRegistration(1, viewModelEnableLogin);


                    if (viewModelEnableLogin != null) {
                        // read viewModel.enableLogin.getValue()
                        viewModelEnableLoginGetValue = viewModelEnableLogin.getValue();
                    }


                    // read safeUnbox(viewModel.enableLogin.getValue())
                    viewModelEnableLoginSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnableLoginGetValue);
                // Setting 0x1000 when enableLogin is true is what lets the block further down read
                // the progress value; when it is false the button stays disabled without that
                // read.
                if((dirtyFlags & 0x183L) != 0) {
                    if(viewModelEnableLoginSafeUnbox) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            // Slot 2 is an ObservableField, so updateRegistration rather than the LiveData variant
            // is used; a change fires onFieldChange with local id 2 and sets 0x4.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailText
                        viewModelEmailText = viewModel.getEmailText();
                    }
                updateRegistration(2, viewModelEmailText);


                    if (viewModelEmailText != null) {
                        // read viewModel.emailText.get()
                        viewModelEmailTextGet = viewModelEmailText.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordText
                        viewModelPasswordText = viewModel.getPasswordText();
                    }
                updateRegistration(3, viewModelPasswordText);


                    if (viewModelPasswordText != null) {
                        // read viewModel.passwordText.get()
                        viewModelPasswordTextGet = viewModelPasswordText.get();
                    }
            }
        }
        // Reads loginIsInProgress again because this block can run when 0x181 was clear. For
        // example, if only enableLogin changed (0x2), the earlier block skipped the read, yet the
        // button still needs the current progress value.
        if ((dirtyFlags & 0x1000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loginIsInProgress
                    viewModelLoginIsInProgress1 = viewModel.getLoginIsInProgress();
                }
            updateLiveDataRegistration(0, viewModelLoginIsInProgress1);


                if (viewModelLoginIsInProgress1 != null) {
                    // read viewModel.loginIsInProgress.getValue()
                    viewModelLoginIsInProgressGetValue = viewModelLoginIsInProgress1.getValue();
                }


                // read safeUnbox(viewModel.loginIsInProgress.getValue())
                viewModelLoginIsInProgress = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoginIsInProgressGetValue);
            if((dirtyFlags & 0x181L) != 0) {
                if(viewModelLoginIsInProgress) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x1000L) != 0) {
                if(viewModelLoginIsInProgress) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

                // read !safeUnbox(viewModel.loginIsInProgress.getValue())
                notViewModelLoginIsInProgress = !viewModelLoginIsInProgress;
        }
        // Example: enableLogin true and loginIsInProgress true gives notViewModelLoginIsInProgress
        // false, so the button is disabled. If enableLogin is false, 0x1000 was never set, the
        // negation stays at its default false, and this picks false anyway.
        if ((dirtyFlags & 0x183L) != 0) {

                // read safeUnbox(viewModel.enableLogin.getValue()) ? !safeUnbox(viewModel.loginIsInProgress.getValue()) : false
                buttonLoginEnabled = viewModelEnableLoginSafeUnbox ? notViewModelLoginIsInProgress : false;
        }
        if ((dirtyFlags & 0x183L) != 0) {

            this.buttonLogin.setEnabled(buttonLoginEnabled);
        }
        // The click listener and the two text watchers are attached only on a full invalidation,
        // because they never depend on a variable and one attachment lasts for the life of the
        // views.
        if ((dirtyFlags & 0x100L) != 0) {

            this.buttonLogin.setOnClickListener(mCallback1);
            // Each watcher calls its inverse listener after every edit, which writes the text into
            // the view model; the library's setText leaves a view untouched when the text is
            // unchanged, which keeps this round trip from looping.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editLoginPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editLoginPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editLoginUsername, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editLoginUsernameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            // The login button's label and the hints come from the same lookups made under the
            // matching 0x120 mask above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonLogin, buttonLoginText);
            this.editLoginPassword.setHint(textProviderGetTextTextKeysPASSWORDEditLoginPasswordHint);
            this.editLoginUsername.setHint(textProviderGetTextTextKeysEMAILEditLoginUsernameHint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signupText, textProviderGetTextTextKeysSIGN_UP_ON_WEBSignupText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signupTitle, textProviderGetTextTextKeysMISSING_AN_ACCOUNTSignupTitle);
        }
        // The primary text colour from the theme is applied to the button text, both edit texts
        // (text, hint and underline) and both sign-up texts; only the button background uses the
        // brand colour.
        if ((dirtyFlags & 0x110L) != 0) {

            com.lanrerix.enigma.whitelabel.core.binding.BindingAdapters.setLayoutBackgroundColor(this.buttonLogin, buttonLoginPrimaryBrandColor);
            com.lanrerix.enigma.whitelabel.core.binding.BindingAdapters.setTextColor(this.buttonLogin, buttonLoginPrimaryTextColor);
            com.lanrerix.enigma.whitelabel.core.binding.BindingAdapters.setHintTextColor(this.editLoginPassword, buttonLoginPrimaryTextColor);
            com.lanrerix.enigma.whitelabel.core.binding.BindingAdapters.setTextColor(this.editLoginPassword, buttonLoginPrimaryTextColor);
            com.lanrerix.enigma.whitelabel.core.binding.BindingAdapters.setTextUnderlineColor(this.editLoginPassword, buttonLoginPrimaryTextColor);
            com.lanrerix.enigma.whitelabel.core.binding.BindingAdapters.setHintTextColor(this.editLoginUsername, buttonLoginPrimaryTextColor);
            com.lanrerix.enigma.whitelabel.core.binding.BindingAdapters.setTextColor(this.editLoginUsername, buttonLoginPrimaryTextColor);
            com.lanrerix.enigma.whitelabel.core.binding.BindingAdapters.setTextUnderlineColor(this.editLoginUsername, buttonLoginPrimaryTextColor);
            // The root layout background uses the theme's secondary background colour, read into
            // the oddly named local buttonLoginSecondaryTextColor.
            com.lanrerix.enigma.whitelabel.core.binding.BindingAdapters.setLayoutBackgroundColor(this.mboundView0, buttonLoginSecondaryTextColor);
            com.lanrerix.enigma.whitelabel.core.binding.BindingAdapters.setTextColor(this.signupText, buttonLoginPrimaryTextColor);
            com.lanrerix.enigma.whitelabel.core.binding.BindingAdapters.setTextColor(this.signupTitle, buttonLoginPrimaryTextColor);
        }
        // Writes the view model's password into the field only when passwordText, the view model
        // or everything changed, so unrelated rebinds do not reset what is typed.
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editLoginPassword, viewModelPasswordTextGet);
        }
        // 0x140 covers logo URL changes and full invalidation; the URL, which may be null, is
        // passed unchanged to the image adapter.
        if ((dirtyFlags & 0x140L) != 0) {

            com.lanrerix.enigma.whitelabel.core.binding.BindingAdapters.bindImageResourceNoCrop(this.imageLogo, logoUrl);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editLoginUsername, viewModelEmailTextGet);
        }
        // Uses the VISIBLE or GONE value computed under the same 0x181 mask, so GONE is used when
        // the view model or its value is null.
        if ((dirtyFlags & 0x181L) != 0) {

            this.progressUi.setVisibility(viewModelLoginIsInProgressViewVISIBLEViewGONE);
        }
    }
    /**
     * The only click source is mCallback1, so sourceId is not checked; with no view model set, the
     * click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.lanrerix.enigma.whitelabel.core.viewModel.LoginViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onLoginClick();
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editLoginPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the password field's current text and stores it in viewModel.passwordText; if the
        // view model or that field is null, the typed text is not saved anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.passwordText.get()
            //         is viewModel.passwordText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editLoginPassword);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.lanrerix.enigma.whitelabel.core.viewModel.LoginViewModel viewModel = mViewModel;
            // viewModel.passwordText != null
            boolean viewModelPasswordTextJavaLangObjectNull = false;
            // viewModel.passwordText
            androidx.databinding.ObservableField<java.lang.String> viewModelPasswordText = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPasswordText = viewModel.getPasswordText();

                viewModelPasswordTextJavaLangObjectNull = (viewModelPasswordText) != (null);
                if (viewModelPasswordTextJavaLangObjectNull) {




                    // This set fires the field's change callback, which sets 0x8 and schedules a
                    // rebind that writes the same text back to the view.
                    viewModelPasswordText.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Same round trip as the password listener, but between the username edit text and
     * viewModel.emailText, which marks 0x4 on change.
     */
    private androidx.databinding.InverseBindingListener editLoginUsernameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.emailText.get()
            //         is viewModel.emailText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editLoginUsername);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.lanrerix.enigma.whitelabel.core.viewModel.LoginViewModel viewModel = mViewModel;
            // viewModel.emailText != null
            boolean viewModelEmailTextJavaLangObjectNull = false;
            // viewModel.emailText
            androidx.databinding.ObservableField<java.lang.String> viewModelEmailText = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelEmailText = viewModel.getEmailText();

                viewModelEmailTextJavaLangObjectNull = (viewModelEmailText) != (null);
                if (viewModelEmailTextJavaLangObjectNull) {




                    viewModelEmailText.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;

    /* flag mapping
        flag 0 (0x1L): viewModel.loginIsInProgress
        flag 1 (0x2L): viewModel.enableLogin
        flag 2 (0x4L): viewModel.emailText
        flag 3 (0x8L): viewModel.passwordText
        flag 4 (0x10L): theme
        flag 5 (0x20L): textProvider
        flag 6 (0x40L): logoUrl
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
