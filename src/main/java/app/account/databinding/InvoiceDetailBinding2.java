/*
 * Binds an InvoiceDetailViewModel to the invoice detail views through the Data Binding library's
 * dirty-flag cycle. Replacing the view model, or a change in any of its ten observed values (eight
 * ObservableField strings, one ObservableInt and one LiveData), sets a bit in mDirtyFlags and
 * schedules a rebind. executeBindings then takes and clears those bits under the object lock,
 * re-reads only the values whose bits are set, re-registers listeners on them and writes text and
 * visibility to the views. Bit 0x800 (from invalidateAll) and bit 0x400 (the view model) are in
 * every group's mask, so either one refreshes every view.
 */
package app.account.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.jaldara.cn.account.R;
import com.jaldara.cn.account.R;
import com.jaldara.cn.account.invoice.batch.InvoiceDetailViewModel;

import app.di.BR;

/**
 * The view fields written below (invoiceTitleText, headerText and the rest) are inherited from
 * InvoiceDetailBinding; this class adds rootLayout and all of the binding logic.
 */
public class InvoiceDetailBinding2 extends InvoiceDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 0 to 11 of the bindings array hold the root and the views that receive bound values;
     * this table places the remaining views, found by id, in slots 12 to 27.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbarLayout, 12);
        sViewsWithIds.put(R.id.collapsing_toolbar, 13);
        sViewsWithIds.put(R.id.invoice_detail_appbar, 14);
        sViewsWithIds.put(R.id.amount_left_tv, 15);
        sViewsWithIds.put(R.id.title_left_tv, 16);
        sViewsWithIds.put(R.id.email_left_tv, 17);
        sViewsWithIds.put(R.id.line, 18);
        sViewsWithIds.put(R.id.time_key_tv, 19);
        sViewsWithIds.put(R.id.textView9, 20);
        sViewsWithIds.put(R.id.ball_1, 21);
        sViewsWithIds.put(R.id.line_v1, 22);
        sViewsWithIds.put(R.id.ball_2, 23);
        sViewsWithIds.put(R.id.invoice_resubmit_btn, 24);
        sViewsWithIds.put(R.id.invoice_buttons, 25);
        sViewsWithIds.put(R.id.view_invoice, 26);
        sViewsWithIds.put(R.id.send, 27);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * The 28 passed to mapBindings is the array size, covering slots 0 through 27 with 27 the
     * highest index in sViewsWithIds; sIncludes is null because this layout includes no child
     * layouts.
     */
    public InvoiceDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * The 10 is the local field count: one listener slot per observable, matching the ids 0 to 9
     * used in executeBindings and onFieldChange. The views are handed to the superclass by
     * position, so changing an array index or the order of this list changes which view each
     * inherited field holds.
     */
    public InvoiceDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10
            , (android.widget.TextView) bindings[15]
            , (com.google.android.material.appbar.AppBarLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[25]
            , (com.jaldara.cn.baseui.navigation.appbar.SbuxLightAppBar) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.Button) bindings[24]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (com.jaldara.cn.baseui.divider.SbuxDivider) bindings[18]
            , (android.view.View) bindings[22]
            , (com.jaldara.cn.account.invoice.view.InvoiceNoticeView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[27]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.Button) bindings[26]
            );
        // These views were found through their binding tags in mapBindings; the tags are cleared
        // once the references are held in fields.
        this.invoiceTitleText.setTag(null);
        this.headerText.setTag(null);
        this.invoiceOrder.setTag(null);
        this.emailText.setTag(null);
        this.phoneText.setTag(null);
        this.addressText.setTag(null);
        this.nameText.setTag(null);
        this.amountText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.noticeView.setTag(null);
        this.remarkText.setTag(null);
        this.statusText.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        // The field initializer sets mDirtyFlags to all ones before this body runs; invalidateAll
        // replaces that with 0x800 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending bits, which is harmless because
                // 0x800 is in every mask tested in executeBindings and so makes the next pass
                // re-read the view model and all ten observables.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including an observable bit that has not been processed yet, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable belongs to this layout; any other id changes nothing and
        // returns false to report that the variable was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.jaldara.cn.account.invoice.batch.InvoiceDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jaldara.cn.account.invoice.batch.InvoiceDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x400 marks the view model itself; every value group's mask includes it, so
            // replacing the view model, even with null, re-reads and re-registers all ten
            // observables on the next pass.
            mDirtyFlags |= 0x400L;
        }
        // Notifies property listeners of this binding that viewModel changed, then schedules
        // executeBindings instead of running it at once.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int variableId, Object variable, int fieldId) {
        // Called when an observable registered through updateRegistration or
        // updateLiveDataRegistration reports a change; variableId is the local id given at
        // registration, so these cases must stay in step with the ids used in executeBindings.
        // Returning true makes the library request a rebind, and an unknown id returns false.
        switch (variableId) {
            case 6 :
                return onAmountChanged((androidx.databinding.ObservableInt) variable, fieldId);
            case 8 :
                return onEighthTextChanged((androidx.databinding.ObservableField<java.lang.String>) variable, fieldId);
            case 5 :
                return onFifthTextChanged((androidx.databinding.ObservableField<java.lang.String>) variable, fieldId);
            case 0 :
                return onFirstTextChanged((androidx.databinding.ObservableField<java.lang.String>) variable, fieldId);
            case 4 :
                return onFourthTextChanged((androidx.databinding.ObservableField<java.lang.String>) variable, fieldId);
            case 9 :
                return onNinthTextChanged((androidx.databinding.ObservableField<java.lang.String>) variable, fieldId);
            case 1 :
                return onSecondTextChanged((androidx.databinding.ObservableField<java.lang.String>) variable, fieldId);
            case 7 :
                return onSeventhTextChanged((androidx.databinding.ObservableField<java.lang.String>) variable, fieldId);
            case 2 :
                return onThirdTextChanged((androidx.databinding.ObservableField<java.lang.String>) variable, fieldId);
            case 3 :
                return onTimeChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable, fieldId);
        }
        return false;
    }

    /**
     * Each handler sets the bit 1 << local id for its observable: id 6, the invoice count, sets
     * 0x40, and so on up to id 9 setting 0x200. Only a whole-object notification (BR._all) marks
     * the value dirty; any other property id returns false and causes no rebind.
     */
    public final boolean onAmountChanged(androidx.databinding.ObservableInt object, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onEighthTextChanged(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onFifthTextChanged(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onFirstTextChanged(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onFourthTextChanged(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onNinthTextChanged(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onSecondTextChanged(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onSeventhTextChanged(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onThirdTextChanged(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Handles the done LiveData on local id 3; the library reports LiveData changes with BR._all,
     * so each new value sets 0x8.
     */
    public final boolean onTimeChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> object, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The dirty bits are copied and cleared under the lock, so a change that arrives while the
        // views are being written sets a fresh bit and schedules another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String firstTextGet = null;
        java.lang.String secondTextGet = null;
        java.lang.String thirdTextGet = null;
        java.lang.String fourthTextGet = null;
        java.lang.String fifthTextGet = null;
        java.lang.String seventhTextGet = null;
        java.lang.String eighthTextGet = null;
        java.lang.String ninthTextGet = null;
        int amountTitleFromInt = 0;
        java.lang.Boolean timeGetValue = null;
        LiveData<java.lang.Boolean> timeGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxTimeGetValue = false;
        Resources amountTitleAndroidResources = null;
        ObservableInt amountTitleFromIntObject = null;
        InvoiceDetailViewModel viewModel = this.viewModel;
        boolean remarkTextAmountTitleFromIntInt0 = false;
        // visibility of the footer layout
        int remarkTextAmountTitleFromInt = 0;
        // invoice count text shown in the remark view
        java.lang.String remarkTextAmountTitleFromIntInt = null;
        ObservableField<java.lang.String> firstTextGetObject = null;
        ObservableField<java.lang.String> secondTextGetObject = null;
        ObservableField<java.lang.String> thirdTextGetObject = null;
        ObservableField<java.lang.String> fourthTextGetObject = null;
        ObservableField<java.lang.String> fifthTextGetObject = null;
        ObservableField<java.lang.String> seventhTextGetObject = null;
        ObservableField<java.lang.String> eighthTextGetObject = null;
        ObservableField<java.lang.String> ninthTextGetObject = null;

        // 0xfff covers bits 0x1 through 0x800, that is all ten observable bits plus the view-model
        // and full-refresh bits; if none is set, nothing is read and no view is written.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Each group tests its own bit together with 0x400 and 0x800: here 0xc01 = 0x800 |
            // 0x400 | 0x1, so the note content is re-read on a full refresh, a view-model change
            // or a change of that field. A null view model leaves the object null, which removes
            // the listener on id 0 and leaves the text null.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        firstTextGetObject = viewModel.getNoteContent();
                    }
                    // updateRegistration moves the listener on local id 0 to the current object,
                    // so after a view-model change the old field stops triggering rebinds and the
                    // new one starts.
                    updateRegistration(0, firstTextGetObject);


                    if (firstTextGetObject != null) {
                        firstTextGet = firstTextGetObject.get();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        secondTextGetObject = viewModel.getEmail();
                    }
                    updateRegistration(1, secondTextGetObject);


                    if (secondTextGetObject != null) {
                        secondTextGet = secondTextGetObject.get();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        thirdTextGetObject = viewModel.getSecondNoteTitle();
                    }
                    updateRegistration(2, thirdTextGetObject);


                    if (thirdTextGetObject != null) {
                        thirdTextGet = thirdTextGetObject.get();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        timeGet = viewModel.getDone();
                    }
                    // LiveData has its own registration call, and the library observes it only
                    // while this binding has a lifecycle owner; without one the value is still
                    // read on each pass, but its changes do not trigger a rebind.
                    updateLiveDataRegistration(3, timeGet);


                    if (timeGet != null) {
                        timeGetValue = timeGet.getValue();
                    }


                    // safeUnbox turns a null LiveData or a null value into false, so
                    // setViewVisible always receives a primitive boolean.
                    androidxDatabindingViewDataBindingSafeUnboxTimeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(timeGetValue);
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        fourthTextGetObject = viewModel.getSecondNoteContent();
                    }
                    updateRegistration(4, fourthTextGetObject);


                    if (fourthTextGetObject != null) {
                        fourthTextGet = fourthTextGetObject.get();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        fifthTextGetObject = viewModel.getTitle();
                    }
                    updateRegistration(5, fifthTextGetObject);


                    if (fifthTextGetObject != null) {
                        fifthTextGet = fifthTextGetObject.get();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        amountTitleFromIntObject = viewModel.getInvoiceCount();
                    }
                    updateRegistration(6, amountTitleFromIntObject);


                    if (amountTitleFromIntObject != null) {
                        amountTitleFromInt = amountTitleFromIntObject.get();
                    }


                    // Worked case: an invoice count of 3 gives true here, VISIBLE for invoiceOrder
                    // and invoice_list_num formatted with 3; a count of 0, a negative count or a
                    // null view model, where the count stays 0, gives GONE.
                    remarkTextAmountTitleFromIntInt0 = (amountTitleFromInt) > (0);
                if((dirtyFlags & 0xc40L) != 0) {
                    if(remarkTextAmountTitleFromIntInt0) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    remarkTextAmountTitleFromInt = ((remarkTextAmountTitleFromIntInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                    // The count text is formatted even when invoiceOrder is hidden, so remarkText
                    // always shows the string for the current count, including 0.
                    amountTitleAndroidResources = this.remarkText.getResources();


                    remarkTextAmountTitleFromIntInt = amountTitleAndroidResources.getString(R.string.invoice_list_num, amountTitleFromInt);
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        seventhTextGetObject = viewModel.getNoteTitle();
                    }
                    updateRegistration(7, seventhTextGetObject);


                    if (seventhTextGetObject != null) {
                        seventhTextGet = seventhTextGetObject.get();
                    }
            }
            // The apply date (0x100) and amount (0x200) groups use the same scheme; 0xd00 = 0x800
            // | 0x400 | 0x100 and 0xe00 = 0x800 | 0x400 | 0x200.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        eighthTextGetObject = viewModel.getApplyDate();
                    }
                    updateRegistration(8, eighthTextGetObject);


                    if (eighthTextGetObject != null) {
                        eighthTextGet = eighthTextGetObject.get();
                    }
            }
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewModel != null) {
                        ninthTextGetObject = viewModel.getAmount();
                    }
                    updateRegistration(9, ninthTextGetObject);


                    if (ninthTextGetObject != null) {
                        ninthTextGet = ninthTextGetObject.get();
                    }
            }
        }
        // Views are written only after all values have been read, each under the same mask as its
        // value. Getters map to views as follows: getTitle to amountText, getEmail to headerText,
        // getAmount to invoiceTitleText, getNoteTitle to emailText, getSecondNoteTitle to
        // phoneText, getNoteContent to addressText, getSecondNoteContent to nameText and
        // getApplyDate to statusText.
        if ((dirtyFlags & 0xc20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, fifthTextGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerText, secondTextGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invoiceTitleText, ninthTextGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailText, seventhTextGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, thirdTextGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, firstTextGet);
        }
        // The invoice count drives two views: the visibility of invoiceOrder and the formatted
        // count in remarkText.
        if ((dirtyFlags & 0xc40L) != 0) {

            this.invoiceOrder.setVisibility(remarkTextAmountTitleFromInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkText, remarkTextAmountTitleFromIntInt);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, fourthTextGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, eighthTextGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            // noticeView visibility follows the done LiveData, with a null value treated as false.
            app.blur.ViewExtensionsKt.setViewVisible(this.noticeView, androidxDatabindingViewDataBindingSafeUnboxTimeGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
