/*
 * Binds a date-range filter layout to a BatchInvoiceViewModel. Two ObservableField<String> values
 * from the view model are shown as text in nameInput and taxInput, and four click listeners send
 * taps back to view-model actions. Every change reaches the views through the bit set in
 * mDirtyFlags: setViewModel, invalidateAll and the two onChange methods each set a bit, and
 * executeBindings takes and clears that set, then redraws only the views its bits cover. The bits
 * are 0x1 for the start date, 0x2 for the end date, 0x4 for the view model and 0x8 for a full
 * refresh. Every read and write of mDirtyFlags happens under the binding's own lock.
 */
package app.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.di.BR;
import app.listener2.ClickListener;
import com.jaldara.cn.account.R;

public class BatchInvoiceDateBinding extends BatchInvoiceFormBinding implements ClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Layout ids of the views found by id rather than by binding tag, each mapped to its slot (5,
     * 6 or 7) in the array that mapBindings fills.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.date_layout, 5);
        sViewsWithIds.put(R.id.start_time_to_end_time, 6);
        sViewsWithIds.put(R.id.date_menu_space, 7);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x8
     * before any binding pass runs.
     */
    public long mDirtyFlags = -1L;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public BatchInvoiceDateBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an eight-slot array. Slots 5 to 7 are the id-mapped views from
        // sViewsWithIds, and the other slots are cast and passed to the base constructor in the
        // order it expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public BatchInvoiceDateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots. Slot 0 tracks the start date field and slot 1
        // tracks the end date field, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            );
        // Clears the tags on the five views that were located by tag, before setRootTag ties this
        // binding to the root view.
        this.titleText.setTag(null);
        this.infoLayout.setTag(null);
        this.nameInput.setTag(null);
        this.label.setTag(null);
        this.taxInput.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickListener(this, 3);
        mCallback1 = new ClickListener(this, 1);
        mCallback4 = new ClickListener(this, 4);
        mCallback2 = new ClickListener(this, 2);
        // Schedules the first binding pass, which reads both fields and attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x8 lies inside every mask tested in
                // executeBindings, so on its own it forces both fields to be reread and the
                // listeners to be attached.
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
        // Any other variable id is ignored and reported as false. A viewModel value of the wrong
        // type fails the cast with a ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.jaldara.cn.account.invoice.list.BatchInvoiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jaldara.cn.account.invoice.list.BatchInvoiceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both the 0xd and 0xe masks, so the next pass rereads and
            // re-registers both date fields from the new view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStartDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEndDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelStartDate(androidx.databinding.ObservableField<java.lang.String> ViewModelStartDate, int fieldId) {
        // ObservableField.set notifies with BR._all, so a new start date sets bit 0x1. Any other
        // field id is not handled and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelEndDate(androidx.databinding.ObservableField<java.lang.String> ViewModelEndDate, int fieldId) {
        if (fieldId == BR._all) {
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
            // Taking and clearing the flags under the lock means a change that arrives while views
            // are being updated sets a fresh bit and triggers another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldara.cn.account.invoice.list.BatchInvoiceViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelStartDateLive = null;
        java.lang.String viewModelStartDateLiveValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEndDateLive = null;
        java.lang.String viewModelEndDateLiveValue = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // Mask 0xd covers the start date, the view model and a full refresh. Example: only the
            // start date changed, so dirtyFlags is 0x1. Then 0x1 & 0xd is nonzero and this block
            // runs, 0x1 & 0xe is zero so the end date is not read, and 0x1 & 0x8 is zero so the
            // listeners are left alone. Only taxInput is updated.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.startDateLive
                    viewModelStartDateLive = viewModel.getStartDateLive();
                }
                // Listens to the current field in slot 0, replacing the previous registration.
                // With no view model, null is passed, which drops the listener, and the text then
                // becomes null.
                updateRegistration(0, viewModelStartDateLive);


                if (viewModelStartDateLive != null) {
                    // read viewModel.startDateLive.get()
                    viewModelStartDateLiveValue = viewModelStartDateLive.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.endDateLive
                    viewModelEndDateLive = viewModel.getEndDateLive();
                }
                updateRegistration(1, viewModelEndDateLive);


                if (viewModelEndDateLive != null) {
                    // read viewModel.endDateLive.get()
                    viewModelEndDateLiveValue = viewModelEndDateLive.get();
                }
            }
        }
        // Click listeners are attached only on a full refresh, because the listener objects never
        // change after construction.
        if ((dirtyFlags & 0x8L) != 0) {

            this.titleText.setOnClickListener(mCallback3);
            this.nameInput.setOnClickListener(mCallback1);
            this.label.setOnClickListener(mCallback4);
            this.taxInput.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // nameInput shows the end date, and taxInput below shows the start date.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInput, viewModelEndDateLiveValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taxInput, viewModelStartDateLiveValue);
        }
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View view) {
        // viewModel
        com.jaldara.cn.account.invoice.list.BatchInvoiceViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is read once and checked once. With no view model attached, a tap does
        // nothing, and so does any source id not listed.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        switch(sourceId) {
            // Source ids match the listeners attached in executeBindings: 2 on taxInput calls
            // pickInvoice, 3 on titleText calls clearFilters, 1 on nameInput calls showError, and
            // 4 on label calls reload.
            case 2: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.pickInvoice();
                }
                break;
            }
            case 3: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.clearFilters();
                }
                break;
            }
            case 1: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.showError();
                }
                break;
            }
            case 4: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.reload();
                }
                break;
            }
        }
    }
}
