/*
 * Binds a search screen's hot-word chip group to the view model's hotSearchData LiveData.
 * setViewModel and the LiveData change callback set bits in mDirtyFlags and ask for a rebind.
 * executeBindings then takes and clears those bits, re-registers the observer on the current
 * LiveData and passes its value, with the view model, to
 * ECommerceSearchBindings.bindDeliveryHotWords. Bit 0x1 marks a LiveData change, 0x2 a new view
 * model and 0x4 a full invalidate.
 */
package app.ecommerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.chip.ChipGroup;
import com.jaldara.cn.ecommerce.R;
import com.jaldara.cn.ecommerce.ui.search.delivery.ECommerceDeliverySearchViewModel;

import java.util.List;

import app.di.BR;
import app.search.ECommerceSearchBindings;
import androidx.databinding.DataBindingComponent;

public class ECommerceDeliverySearchBinding extends DeliverySearchBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout mboundView0;

    public long mDirtyFlags = -1L;

    public ECommerceDeliverySearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 is the chip group found by its binding tag, and 2 is the
        // title from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_hot_title, 2);
    }

    public ECommerceDeliverySearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the hotSearchData observer registered in
        // executeBindings.
        super(bindingComponent, root, 1, (ChipGroup) bindings[1],
                (AppCompatTextView) bindings[2]);
        // The chip group was found by its binding tag; clearing it after mapping leaves the view's
        // tag free.
        this.chipGroup.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the invalidate bit; because both checks in executeBindings use mask 0x7,
            // this alone reruns the whole pass.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than BR.viewModel returns false, so a caller can tell that the variable was
        // not taken.
        if (BR.viewModel == variableId) {
            setViewModel((ECommerceDeliverySearchViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ECommerceDeliverySearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // The bit is set before requestRebind so the scheduled pass sees the new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is always registered with hotSearchData below, which is what makes this
                // cast hold.
                return onChangeHotSearchData((LiveData<List<String>>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeHotSearchData(LiveData<List<String>> data, int fieldId) {
        // Only BR._all counts as a change; any other field id returns false and leaves the flags
        // alone.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a change arriving mid-pass sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<java.lang.String> viewModelHotSearchDataGetValue = null;
        ECommerceDeliverySearchViewModel viewModel = this.mViewModel;
        LiveData<List<String>> viewModelHotSearchData = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.hotSearchData
                    viewModelHotSearchData = viewModel.getHotSearchData();
                }
                // Registering even when the value is null drops the observer on an earlier view
                // model's LiveData, so stale data stops triggering rebinds.
                updateLiveDataRegistration(0, viewModelHotSearchData);


                if (viewModelHotSearchData != null) {
                    // read viewModel.hotSearchData.getValue()
                    viewModelHotSearchDataGetValue = viewModelHotSearchData.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no view model, or a LiveData that has no value yet, the hot word list passed
            // here is null.
            ECommerceSearchBindings.bindDeliveryHotWords(this.chipGroup, viewModelHotSearchDataGetValue, viewModel);
        }
    }
}
