/*
 * Binds a date-filter form to a HistoryInvoiceViewModel. Two ObservableField strings, for the
 * start and end dates, fill two edit fields, and taps on those fields open the matching date
 * picker on the view model. Two click listeners are built once in the constructor with ids 1 and 2
 * and attached in the first full binding pass; onItemClick picks the picker by that id. Field
 * changes and setViewModel set bits in mDirtyFlags, and executeBindings takes and clears them,
 * rebinding only the affected fields.
 */
package app.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldara.cn.account.R;

import app.di.BR;

/**
 * Implements ClickCallback so the two listeners created in the constructor can report clicks back
 * with their id.
 */
public class InvoiceHistoryFilterBinding extends HistoryInvoiceBinding2 implements app.listener2.ClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.date_layout, 3);
        sViewsWithIds.put(R.id.start_time_to_end_time, 4);
        sViewsWithIds.put(R.id.reset, 5);
        sViewsWithIds.put(R.id.confirm, 6);
        sViewsWithIds.put(R.id.date_menu_space, 7);
    }

    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallbackTwo;
    @Nullable
    public final android.view.View.OnClickListener mCallbackOne;

    public InvoiceHistoryFilterBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root, 1 and 2 are the bound edit fields, and 3 to 7 are the
        // id-only views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public InvoiceHistoryFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: 0 is registered for endDateFilter and 1
        // for startDateFilter in executeBindings.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            );
        this.formLayout.setTag(null);
        this.emailEdit.setTag(null);
        this.titleEdit.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackTwo = new app.listener2.ClickListener(this, 2);
        // Ids 1 and 2 must match the cases in onItemClick: id 1 opens the start-date picker and id
        // 2 the end-date picker.
        mCallbackOne = new app.listener2.ClickListener(this, 1);
        // Sets catch-all bit 0x8. Only that bit attaches the click listeners in executeBindings,
        // so this first pass is where they get wired up.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BR.viewModel is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.jaldara.cn.account.invoice.history.HistoryInvoiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jaldara.cn.account.invoice.history.HistoryInvoiceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in masks 0xd and 0xe but not in the listener mask 0x8, so a new view model
            // refreshes both dates without reattaching listeners. The listeners still reach it,
            // because onItemClick reads mViewModel at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the endDateFilter registration and 1 is the startDateFilter
        // registration; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeStartDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeEndDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Despite its name, this handles local field 0, which executeBindings registers for
     * endDateFilter. A BR.all change sets 0x1, which falls in mask 0xd and rereads the end date
     * into titleEdit.
     */
    public final boolean onChangeStartDate(androidx.databinding.ObservableField<java.lang.String> ViewModelEndDateFilter, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local field 1, the startDateFilter registration. Bit 0x2 falls in mask 0xe, which
     * refreshes emailEdit.
     */
    public final boolean onChangeEndDate(androidx.databinding.ObservableField<java.lang.String> ViewModelStartDateFilter, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEndDateFilterValue = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelEndDateFilter = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelStartDateFilter = null;
        java.lang.String viewModelStartDateFilterValue = null;
        com.jaldara.cn.account.invoice.history.HistoryInvoiceViewModel viewModel = mViewModel;

        // 0xd is the end-date bit 0x1, view model 0x4 and catch-all 0x8.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.endDateFilter
                    ViewModelEndDateFilter = viewModel.getEndDateFilter();
                }
                // Uses updateRegistration rather than the LiveData variant because these are
                // ObservableFields. A null field clears slot 0.
                updateRegistration(0, ViewModelEndDateFilter);


                if (ViewModelEndDateFilter != null) {
                    // read viewModel.endDateFilter.value
                    viewModelEndDateFilterValue = ViewModelEndDateFilter.get();
                }
        }
        // 0xe is the start-date bit 0x2, view model 0x4 and catch-all 0x8.
        if ((dirtyFlags & 0xeL) != 0) {


                if (viewModel != null) {
                    // read viewModel.startDateFilter
                    ViewModelStartDateFilter = viewModel.getStartDateFilter();
                }
                updateRegistration(1, ViewModelStartDateFilter);


                if (ViewModelStartDateFilter != null) {
                    // read viewModel.startDateFilter.value
                    viewModelStartDateFilterValue = ViewModelStartDateFilter.get();
                }
        }
        // Runs only on a full rebind. For example, setViewModel alone (0x4) skips this block.
        if ((dirtyFlags & 0x8L) != 0) {

            this.emailEdit.setOnClickListener(mCallbackOne);
            this.titleEdit.setOnClickListener(mCallbackTwo);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // emailEdit shows the start date and titleEdit shows the end date. A null view model
            // or field gives null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailEdit, viewModelStartDateFilterValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleEdit, viewModelEndDateFilterValue);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int callbackId, android.view.View callbackArg_0) {

        // viewModel
        com.jaldara.cn.account.invoice.history.HistoryInvoiceViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no view model a click does nothing. An id other than 1 or 2 matches no case and is
        // ignored.
        switch(callbackId) {
            case 1: {
                // viewModel.showStartDatePicker()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.showStartDatePicker();
                }
                break;
            }
            case 2: {
                // viewModel.showEndDatePicker()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.showEndDatePicker();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.endDateFilter
        flag 1 (0x2L): viewModel.startDateFilter
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
