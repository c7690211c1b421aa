/*
 * Binds an invoice-creation layout to a CreateInvoiceViewModel. The constructor maps 20 views into
 * an array, hands them to the superclass and calls invalidateAll, so a first full rebind is
 * scheduled. setViewModel and the two LiveData change handlers each set one bit in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits and uses masks to decide
 * which view-model values to reread and which views to update. The loading LiveData drives the
 * loading view's visibility, the selected buyer fills three text views, and commitText fills three
 * more.
 */
package app.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldara.cn.account.R;

import app.di.BR;

public class InvoiceCreationBinding extends CreateInvoiceInfoBinding  {

    /**
     * No include layouts are mapped, so mapBindings gets null for them.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.base_info_view, 8);
        sViewsWithIds.put(R.id.base_info, 9);
        sViewsWithIds.put(R.id.base_info_title, 10);
        sViewsWithIds.put(R.id.base_info_tax_number, 11);
        sViewsWithIds.put(R.id.base_info_email_address, 12);
        sViewsWithIds.put(R.id.invoice_number_view, 13);
        sViewsWithIds.put(R.id.sample_layout, 14);
        sViewsWithIds.put(R.id.image, 15);
        sViewsWithIds.put(R.id.enlarge_text, 16);
        sViewsWithIds.put(R.id.icon, 17);
        sViewsWithIds.put(R.id.back, 18);
        sViewsWithIds.put(R.id.submit, 19);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mRoot;

    /**
     * The 20 is the size of the bindings array, one more than the highest slot (19). Giving a view
     * a higher slot in sViewsWithIds means raising this count with it.
     */
    public InvoiceCreationBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public InvoiceCreationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: id 0 is the loading LiveData and id 1 is
        // the selected buyer, matching onFieldChange and the updateLiveDataRegistration calls.
        // Each slot is cast to the widget type at its position in the superclass constructor, so a
        // layout whose view type differs fails here with ClassCastException.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (com.jaldara.cn.baseui.image.SbuxImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.jaldara.cn.alvidex.html.view.SbuxHtmlTextView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (com.jaldara.cn.baseui.loading.circle.CircleLoadingView) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Slots 1 to 7 are the views located by their layout tags during mapping, so their tags
        // are reset to null once mapping is done.
        this.labelText.setTag(null);
        this.typeText.setTag(null);
        this.descriptionText.setTag(null);
        this.totalText.setTag(null);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.loadingView.setTag(null);
        this.errorText.setTag(null);
        this.warningText.setTag(null);
        setRootTag(root);
        // The mDirtyFlags field initializer runs after super() and sets every bit. invalidateAll
        // replaces that with 0x8, which is still in every mask, so the first executeBindings runs
        // all blocks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the catch-all bit and is part of masks 0xd, 0xe and 0xc alike. One pass
                // after this rereads every source and rewrites every bound view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; no child bindings are checked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the invoiceViewModel id is accepted. Any other id returns false and leaves the
        // binding untouched.
        if (BR.invoiceViewModel == variableId) {
            setViewModel((com.jaldara.cn.account.invoice.creation.CreateInvoiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jaldara.cn.account.invoice.creation.CreateInvoiceViewModel ViewModel) {
        // Bit 0x4 is in all three read masks, so a new view model, or null, refreshes every bound
        // view. With null, all texts are set to null and the loading view is passed false.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.invoiceViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local field id given to updateLiveDataRegistration: 0 is loading and 1
        // is selectedBuyer. Other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeBuyer((androidx.lifecycle.MutableLiveData<com.jaldara.cn.account.invoice.core.data.model.InvoiceBuyer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only a BR.all notification marks bit 0x1; any other field id returns false and causes no
        // rebind.
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBuyer(androidx.lifecycle.MutableLiveData<com.jaldara.cn.account.invoice.core.data.model.InvoiceBuyer> ViewModelSelectedBuyer, int fieldId) {
        // Same rule for the buyer: only BR.all sets bit 0x2.
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and resets the flags in one locked step. A change that arrives while views are
        // being written sets fresh bits and gets its own pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCommitTextSampleImageTitle = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        java.lang.String viewModelCommitTextCountTitle = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading = null;
        com.jaldara.cn.account.invoice.core.data.model.InvoiceBuyer viewModelSelectedBuyerGetValue = null;
        java.lang.String viewModelSelectedBuyerTitle = null;
        boolean viewModelLoadingGetValueSafeUnbox = false;
        java.lang.String viewModelSelectedBuyerEmail = null;
        androidx.lifecycle.LiveData<com.jaldara.cn.account.invoice.core.data.model.InvoiceBuyer> ViewModelSelectedBuyer = null;
        java.lang.String viewModelSelectedBuyerTaxpayerIdentifyNo = null;
        java.lang.String viewModelCommitTextCountContent = null;
        com.jaldara.cn.account.invoice.creation.CreateInvoiceViewModel viewModel = this.viewModel;
        com.jaldara.cn.account.invoice.core.data.model.CommitText viewModelCommitText = null;

        // 0xd is loading 0x1, view model 0x4 and catch-all 0x8. For example, a loading change
        // alone (0x1) enters this block but skips the buyer block (0xe) and the commitText block
        // (0xc).
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.loading
                    ViewModelLoading = viewModel.isLoading();
                }
                // Re-points observation slot 0 at the current loading LiveData, or clears it when
                // that is null, so an old view model's LiveData no longer marks this binding
                // dirty.
                updateLiveDataRegistration(0, ViewModelLoading);


                if (ViewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = ViewModelLoading.getValue();
                }


                // safeUnbox turns a null Boolean (no view model, no LiveData or no value yet) into
                // false.
                viewModelLoadingGetValueSafeUnbox = safeUnbox(viewModelLoadingGetValue);
        }
        // 0xe is buyer 0x2, view model 0x4 and catch-all 0x8.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.selectedBuyer
                    ViewModelSelectedBuyer = viewModel.getSelectedBuyer();
                }
                updateLiveDataRegistration(1, ViewModelSelectedBuyer);


                if (ViewModelSelectedBuyer != null) {
                    // read viewModel.selectedBuyer.getValue()
                    viewModelSelectedBuyerGetValue = ViewModelSelectedBuyer.getValue();
                }


                // With no buyer value the three strings stay null, and the matching text views are
                // set to null text below.
                if (viewModelSelectedBuyerGetValue != null) {
                    // read viewModel.selectedBuyer.getValue().taxpayerIdentifyNo
                    viewModelSelectedBuyerTaxpayerIdentifyNo = viewModelSelectedBuyerGetValue.getTaxpayerIdentifyNo();
                    // read viewModel.selectedBuyer.getValue().email
                    viewModelSelectedBuyerEmail = viewModelSelectedBuyerGetValue.getEmail();
                    // read viewModel.selectedBuyer.getValue().title
                    viewModelSelectedBuyerTitle = viewModelSelectedBuyerGetValue.getTitle();
                }
        }
        // commitText is read as a plain value and never registered: mask 0xc holds only the
        // view-model and catch-all bits, so changes inside commitText show only after setViewModel
        // or invalidateAll.
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel.commitText
                    viewModelCommitText = viewModel.getCommitText();
                }


                if (viewModelCommitText != null) {
                    // read viewModel.commitText.sampleImageTitle
                    viewModelCommitTextSampleImageTitle = viewModelCommitText.getSampleImageTitle();
                    // read viewModel.commitText.countTitle
                    viewModelCommitTextCountTitle = viewModelCommitText.getCountTitle();
                    // read viewModel.commitText.countContent
                    viewModelCommitTextCountContent = viewModelCommitText.getCountContent();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The email goes to labelText, the taxpayer number to errorText and the title to
            // warningText. This block uses the same mask as the read above, so it runs exactly
            // when those strings were recomputed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, viewModelSelectedBuyerEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorText, viewModelSelectedBuyerTaxpayerIdentifyNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.warningText, viewModelSelectedBuyerTitle);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeText, viewModelCommitTextCountTitle);
            // countContent passes through RewardsListBindings.setHtmlText, while the two titles
            // use plain setText.
            app.rewards.ui.binding.RewardsListBindings.setHtmlText(this.descriptionText, viewModelCommitTextCountContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalText, viewModelCommitTextSampleImageTitle);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The same 0xd mask as the loading read, so the view gets the freshly unboxed value,
            // false when anything in the chain was null.
            app.blur.ViewExtensionsKt.setViewVisible(this.loadingView, viewModelLoadingGetValueSafeUnbox);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.selectedBuyer
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
