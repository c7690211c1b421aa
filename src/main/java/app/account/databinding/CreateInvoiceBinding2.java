/*
 * Drives a form for entering invoice information from a view model. The view model's loading
 * LiveData enables the submit button and picks its background, and its buyer-title LiveData shows
 * or hides two views. setViewModel marks the view model as changed. executeBindings then reads
 * both LiveData values and registers them, so that later value changes come back through
 * onFieldChange as dirty bits and start another pass. Each pass takes and clears the bits under
 * the object's lock, and a group of views is touched only when a bit in its mask is set.
 */
package app.account.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.account.R;
import com.jaldara.cn.account.invoice.core.data.model.InvoiceBuyer;
import com.jaldara.cn.account.invoice.creation.CreateInvoiceViewModel;
import com.jaldara.cn.baseui.input.SbuxInputView;

import java.util.List;

import app.di.BR;

/**
 * Dirty bits: 0x1 is the loading LiveData (local field 0), 0x2 is the buyers LiveData (local field
 * 1), 0x4 is the view model, and 0x8 is a full invalidation.
 */
public class CreateInvoiceBinding2 extends FragmentInputInvoiceInformationBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static  {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 24 are views without bound expressions, found by their ids. Slots 0 to 3 are
        // the root, the two views whose visibility is bound, and the submit button, all found by
        // their tags.
        sViewsWithIds.put(R.id.invoiceAmount, 4);
        sViewsWithIds.put(R.id.invoiceTotal, 5);
        sViewsWithIds.put(R.id.invoice_header_type_tv, 6);
        sViewsWithIds.put(R.id.personalRadioButton, 7);
        sViewsWithIds.put(R.id.companyRadioButton, 8);
        sViewsWithIds.put(R.id.invoice_title_require_new_tv, 9);
        sViewsWithIds.put(R.id.title, 10);
        sViewsWithIds.put(R.id.tax_tv, 11);
        sViewsWithIds.put(R.id.tax, 12);
        sViewsWithIds.put(R.id.invoice_email_require_new_tv, 13);
        sViewsWithIds.put(R.id.email, 14);
        sViewsWithIds.put(R.id.show_more_layout, 15);
        sViewsWithIds.put(R.id.more_button, 16);
        sViewsWithIds.put(R.id.image_arrow, 17);
        sViewsWithIds.put(R.id.show_more_linearlayout, 18);
        sViewsWithIds.put(R.id.address_tv, 19);
        sViewsWithIds.put(R.id.address, 20);
        sViewsWithIds.put(R.id.invoice_phone_tv, 21);
        sViewsWithIds.put(R.id.mobile, 22);
        sViewsWithIds.put(R.id.invoice_bank_tv, 23);
        sViewsWithIds.put(R.id.bank, 24);
    }
    
    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x8.
     */
    public long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id, so the caller can see that this layout does not declare
        // that variable.
        if (BR.viewModel == variableId) {
            setViewModel((CreateInvoiceViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    
    public CreateInvoiceBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 25 slots, indexes 0 to 24, which matches the highest id slot of 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    
    public CreateInvoiceBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed here is the number of observable local fields, and it matches the two
        // indexes used with updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (SbuxInputView) bindings[20]
            , (AppCompatTextView) bindings[19]
            , (SbuxInputView) bindings[24]
            , (TextView) bindings[1]
            , (AppCompatRadioButton) bindings[7]
            , (LinearLayout) bindings[0]
            , (SbuxInputView) bindings[14]
            , (AppCompatImageView) bindings[17]
            , (LinearLayout) bindings[4]
            , (AppCompatTextView) bindings[23]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[21]
            , (AppCompatTextView) bindings[9]
            , (TextView) bindings[5]
            , (SbuxInputView) bindings[22]
            , (TextView) bindings[16]
            , (AppCompatRadioButton) bindings[8]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[18]
            , (AppCompatButton) bindings[3]
            , (SbuxInputView) bindings[12]
            , (AppCompatTextView) bindings[11]
            , (SbuxInputView) bindings[10]
            );
        // Only views that carry bound expressions have their tags cleared here. Views found by id
        // had no binding tags.
        this.taxNumberError.setTag(null);
        this.personalLayout.setTag(null);
        this.typeIcon.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 falls inside both 0xd and 0xe, so the first pass fills the submit button and the
            // buyer-dependent views.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration: 0 for loading, 1 for
        // buyers.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingState((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeBuyers((androidx.lifecycle.MutableLiveData<List<InvoiceBuyer>>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLoadingState(androidx.lifecycle.MutableLiveData<Boolean> LoadingState, int fieldId) {
        // Only a whole-value change (BR._all) counts. Returning true tells the base class to
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBuyers(androidx.lifecycle.MutableLiveData<List<InvoiceBuyer>> Buyers, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Marks the buyers group dirty; mask 0xe picks it up on the next pass.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are copied and cleared under the lock, so a LiveData change that arrives
            // during binding sets a new bit and causes another pass.
            mDirtyFlags = 0;
        }
        java.util.List<com.jaldara.cn.account.invoice.core.data.model.InvoiceBuyer> viewModelBuyers = null;
        com.jaldara.cn.account.invoice.creation.CreateInvoiceViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.util.List<com.jaldara.cn.account.invoice.core.data.model.InvoiceBuyer>> viewModelBuyersGetValue = null;
        boolean viewModelIsEditableSafeUnboxViewModelLoadingState = false;
        boolean ViewModelBuyersIsEmpty1 = false;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditableViewComColorComErrorSubmitButtonAndroidContextContextViewResourcesGetDrawableRResourceAccountGreen22ViewModelLoadingComR22909 = null;
        java.lang.Boolean viewModelIsEditableGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsEditable1 = null;
        boolean ViewModelBuyersIsEmpty = false;
        boolean viewModelBuyersVisible = false;

        // 0xf means some bit for either view group is set.
        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd = 0x1 | 0x4 | 0x8: the loading value changed, a new view model was set, or a
                // full invalidation happened.
                if ((dirtyFlags & 0xdL) != 0) {
                        if(viewModel != null) {
                            // read viewModel.isLoading
                            viewModelIsEditable1 = viewModel.isLoading();
                        }
                        // Observes this LiveData as local field 0 and replaces any earlier
                        // registration. A null view model gives null here, which leaves nothing
                        // observed.
                        updateLiveDataRegistration(0, viewModelIsEditable1);


                        if (viewModelIsEditable1 != null) {
                            // read viewModel.isEditable.getValue()
                            viewModelIsEditableGetValue = viewModelIsEditable1.getValue();
                        }

                    // The form can be submitted while no request is loading; safeUnbox turns a null
                    // value into false (not loading).
                    viewModelIsEditableSafeUnboxViewModelLoadingState = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEditableGetValue);
                    if((dirtyFlags & 0xdL) != 0) {
                        // These extra bits stay in the local copy only and are never written back
                        // to mDirtyFlags.
                        if(viewModelIsEditableSafeUnboxViewModelLoadingState) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEditable.getValue()) ? @drawable/account_green_22 : @drawable/account_grey_22
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditableViewComColorComErrorSubmitButtonAndroidContextContextViewResourcesGetDrawableRResourceAccountGreen22ViewModelLoadingComR22909 = androidx.appcompat.content.res.AppCompatResources.getDrawable(submitButton.getContext(), ((viewModelIsEditableSafeUnboxViewModelLoadingState) ? (R.drawable.account_green_22) : (R.drawable.account_grey_22)));
                }

                // 0xe = 0x2 | 0x4 | 0x8: the buyer list changed, a new view model was set, or a
                // full invalidation happened.
                if ((dirtyFlags & 0xeL) != 0) {



                    if(viewModel != null) {
                        // read viewModel.getBuyerTitles
                        viewModelBuyersGetValue = viewModel.getBuyerTitles();
                    }
                    // Observes the buyer-title LiveData as local field 1, so that a new list sets
                    // bit 0x2.
                    updateLiveDataRegistration(1, viewModelBuyersGetValue);


                    if (viewModelBuyersGetValue != null) {
                        // read viewModel.getBuyerTitles.getValue()
                        viewModelBuyers = viewModelBuyersGetValue.getValue();
                    }


                    // Example: a null list gives visible, an empty list gives hidden, and a list
                    // with one buyer gives visible.
                    ViewModelBuyersIsEmpty1 = (viewModelBuyers) != (null);
                    if(ViewModelBuyersIsEmpty1) {
                        ViewModelBuyersIsEmpty = viewModelBuyers.isEmpty();
                    }
                    // shown unless the buyer list is present and empty
                    viewModelBuyersVisible = !ViewModelBuyersIsEmpty;

                }
        }

        if ((dirtyFlags & 0xdL) != 0) {

                    // Enabled state and background are set together, so both always follow the
                    // same loading value.
                    this.submitButton.setEnabled(viewModelIsEditableSafeUnboxViewModelLoadingState);
                    androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.submitButton, androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditableViewComColorComErrorSubmitButtonAndroidContextContextViewResourcesGetDrawableRResourceAccountGreen22ViewModelLoadingComR22909);
            }
        if ((dirtyFlags & 0xeL) != 0) {

                    // Both views get the same flag, so they always appear and disappear together.
                    app.blur.ViewExtensionsKt.setViewVisible(this.taxNumberError, viewModelBuyersVisible);
                    app.blur.ViewExtensionsKt.setViewVisible(this.typeIcon, viewModelBuyersVisible);
            }
    }
    /**
     * viewModel
     */
    @Override
    public void setViewModel(@Nullable CreateInvoiceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is inside both masks, so a new view model re-reads both LiveData values and
            // moves both registrations onto it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
