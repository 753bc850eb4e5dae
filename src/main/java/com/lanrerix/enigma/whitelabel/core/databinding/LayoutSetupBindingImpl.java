package com.lanrerix.enigma.whitelabel.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.eyalbira.loadingdots.LoadingDots;
import com.lanrerix.enigma.whitelabel.core.BR;
import com.lanrerix.enigma.whitelabel.core.R;
import com.lanrerix.enigma.whitelabel.core.translations.ITextKey;
import com.lanrerix.enigma.whitelabel.core.translations.ITextProvider;
import com.lanrerix.enigma.whitelabel.core.translations.TextKeys;
import com.lanrerix.enigma.whitelabel.core.viewModel.SetupViewModel;

/**
 * Binds the setup screen to a SetupViewModel: the error text follows viewModel.errorMessage, the
 * loading dots show while viewModel.isLoading is true, and the retry button shows when loading
 * has stopped with an error. Both LiveData are observed (local fields 0 and 1).
 */
public class LayoutSetupBindingImpl extends LayoutSetupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.error_end_guideline, 4);
        sViewsWithIds.put(R.id.error_start_guideline, 5);
        sViewsWithIds.put(R.id.image_view, 6);
    }

    public LayoutSetupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root, three bound views (binding_1 to binding_3) and three id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutSetupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed fields: viewModel.errorMessage (0) and viewModel.isLoading (1).
        super(bindingComponent, root, 2
            , (Guideline) bindings[4]
            , (Guideline) bindings[5]
            , (TextView) bindings[1]
            , (ImageView) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (LoadingDots) bindings[2]
            , (Button) bindings[3]
            );
        this.errorTextView.setTag(null);
        this.layoutRoot.setTag(null);
        this.loadingDots.setTag(null);
        this.retryButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the rebind-everything bit; every mask below includes it.
                mDirtyFlags = 0x20L;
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
        if (BR.textProvider == variableId) {
            setTextProvider((ITextProvider) variable);
        }
        else if (BR.theme == variableId) {
            setTheme((com.lanrerix.enigma.whitelabel.core.api.model.config.presenter.Theme) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((SetupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTextProvider(@Nullable ITextProvider TextProvider) {
        this.mTextProvider = TextProvider;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.textProvider);
        super.requestRebind();
    }
    @Override
    public void setTheme(@Nullable com.lanrerix.enigma.whitelabel.core.api.model.config.presenter.Theme Theme) {
        // No view reads theme, so the value is only stored.
        this.mTheme = Theme;
    }
    @Override
    public void setViewModel(@Nullable SetupViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrorMessage((LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessage(LiveData<java.lang.String> ViewModelErrorMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<java.lang.String> viewModelErrorMessage = null;
        java.lang.String viewModelErrorMessageGetValue = null;
        LiveData<java.lang.Boolean> viewModelIsLoading = null;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        boolean viewModelIsLoadingSafeUnbox = false;
        int loadingDotsVisibility = 0;
        int retryButtonVisibility = 0;
        ITextKey textKeysRETRY = null;
        java.lang.String textProviderGetTextTextKeysRETRY = null;
        ITextProvider textProvider = mTextProvider;
        SetupViewModel viewModel = mViewModel;

        // 0x33 is errorMessage (0x1), isLoading (0x2), viewModel (0x10) or a full invalidate
        // (0x20). The retry button needs both values, so both are read whenever either changes.
        if ((dirtyFlags & 0x33L) != 0) {

                if (viewModel != null) {
                    // read viewModel.errorMessage
                    viewModelErrorMessage = viewModel.getErrorMessage();
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Re-registering moves the observers to the current LiveData, so a replaced
                // viewModel no longer updates the views.
                updateLiveDataRegistration(0, viewModelErrorMessage);
                updateLiveDataRegistration(1, viewModelIsLoading);

                if (viewModelErrorMessage != null) {
                    // read viewModel.errorMessage.getValue()
                    viewModelErrorMessageGetValue = viewModelErrorMessage.getValue();
                }
                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.getValue()
                    viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                }

                // read safeUnbox(viewModel.isLoading.getValue()); null counts as not loading
                viewModelIsLoadingSafeUnbox = ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);

                // read viewModel.isLoading.getValue() ? View.VISIBLE : View.GONE
                loadingDotsVisibility = ((viewModelIsLoadingSafeUnbox) ? (View.VISIBLE) : (View.GONE));
                // read !isLoading && errorMessage is not empty ? View.VISIBLE : View.GONE
                retryButtonVisibility = ((!viewModelIsLoadingSafeUnbox && viewModelErrorMessageGetValue != null && !viewModelErrorMessageGetValue.isEmpty()) ? (View.VISIBLE) : (View.GONE));
        }
        // 0x24 is textProvider or a full invalidate.
        if ((dirtyFlags & 0x24L) != 0) {

                // read TextKeys.RETRY
                textKeysRETRY = TextKeys.getRETRY();

                // A null provider leaves the button text null.
                if (textProvider != null) {
                    // read textProvider.getText(TextKeys.RETRY)
                    textProviderGetTextTextKeysRETRY = textProvider.getText(textKeysRETRY);
                }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorTextView, viewModelErrorMessageGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.loadingDots.setVisibility(loadingDotsVisibility);
        }
        if ((dirtyFlags & 0x33L) != 0) {

            this.retryButton.setVisibility(retryButtonVisibility);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.retryButton, textProviderGetTextTextKeysRETRY);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.errorMessage
        flag 1 (0x2L): viewModel.isLoading
        flag 2 (0x4L): textProvider
        flag 3 (0x8L): theme
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
