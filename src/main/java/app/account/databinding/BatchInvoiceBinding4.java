/*
 * Binds a view model to a screen's empty-state text. The text and the visibility of that view both
 * come from a LiveData the view model exposes. setViewModel sets bit 2 and schedules a rebind.
 * executeBindings then fetches the LiveData, registers it in observer slot 0, and writes its info
 * and showTip into emptyText. Later value changes come back through onFieldChange to
 * onChangeViewModelData, which sets bit 1 and so causes another pass. Bit 4 marks a full refresh,
 * and the mask 7 in executeBindings accepts any of the three bits.
 */
package app.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.account.R;

import app.di.BR;
import app.blur.ViewExtensionsKt;

public class BatchInvoiceBinding4 extends BatchInvoiceBinding3  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 5 are found by id. Slot 1 (emptyText) and slot 0 (the root) have no entry
        // here, and the array holds 6 slots.
        sViewsWithIds.put(R.id.bottom_bar, 2);
        sViewsWithIds.put(R.id.select_all, 3);
        sViewsWithIds.put(R.id.tips, 4);
        sViewsWithIds.put(R.id.next_button, 5);
    }
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout44;

    public BatchInvoiceBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public BatchInvoiceBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observer slot, index 0, which executeBindings fills with the
        // view model's LiveData.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.jaldara.cn.core.custom.FloatingResizableActionPillCompact) bindings[5]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.emptyText.setTag(null);
        this.rootLayout44 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout44.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 4 is the full-refresh bit; it is distinct from bit 1 (data changed) and bit 2
                // (view model replaced).
                mDirtyFlags = 4L;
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
        // Any variable id other than viewModel is rejected by returning false.
        if (BR.viewModel == variableId) {
            setViewModel((com.jaldara.cn.account.invoice.list.BatchInvoiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jaldara.cn.account.invoice.list.BatchInvoiceViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 2 records that the view model was replaced, so the next pass re-reads its
            // LiveData.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the LiveData registered in executeBindings; changes reported for any
                // other slot are ignored.
                return onChangeViewModelData((androidx.lifecycle.LiveData<com.jaldara.cn.delivery.common.model.Copyright>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelData(androidx.lifecycle.LiveData<com.jaldara.cn.delivery.common.model.Copyright> ViewModelData, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 1. Returning true tells the framework to
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting the flags under the lock means bits set while this pass runs
            // are kept for the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.jaldara.cn.delivery.common.model.Copyright> viewModelData = null;
        com.jaldara.cn.account.invoice.list.BatchInvoiceViewModel viewModel = this.mViewModel;
        boolean viewModelDataValueShowTip = false;
        com.jaldara.cn.delivery.common.model.Copyright viewModelDataValue = null;
        java.lang.String viewModelDataValueInfo = null;

        if ((dirtyFlags & 7L) != 0) {


                if (viewModel != null) {
                    viewModelData = viewModel.getCopyrightLive();
                }
                // Passing null when there is no view model drops any observer left from an earlier
                // one, so slot 0 follows only the current LiveData.
                updateLiveDataRegistration(0, viewModelData);


                if (viewModelData != null) {
                    viewModelDataValue = viewModelData.getValue();
                }


                // A null view model, LiveData or value leaves info null and showTip false. Those
                // defaults are still written below, so the view never shows stale data.
                if (viewModelDataValue != null) {
                    viewModelDataValueShowTip = viewModelDataValue.showTip();
                    viewModelDataValueInfo = viewModelDataValue.getInfo();
                }
        }
        // For example, if only the LiveData fired, dirtyFlags is 1; 1 & 7 is nonzero, so both the
        // text and the visibility are rewritten.
        if ((dirtyFlags & 7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyText, viewModelDataValueInfo);
            ViewExtensionsKt.setViewVisible(this.emptyText, viewModelDataValueShowTip);
        }
    }
}
