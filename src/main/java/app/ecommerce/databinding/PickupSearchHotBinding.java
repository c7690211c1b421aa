/*
 * Binds a pickup search view model's list of hot words into a chip group. The binding observes the
 * view model's LiveData as local field 0, so a new value sets bit 0x1 and schedules a rebind.
 * Setting the view model sets 0x2, and a full invalidation sets 0x4. executeBindings re-registers
 * the current LiveData, reads its value and hands the list and the view model to a binding
 * adapter.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.di.BR;
import app.search.ECommerceSearchBindings;

import com.jaldara.cn.ecommerce.R;
import com.jaldara.cn.ecommerce.ui.search.pickup.ECommercePickupSearchViewModel;

import java.util.List;

public class PickupSearchHotBinding extends PickupSearchHotBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the title view is looked up by ID; it fills slot 2 of the three-slot array, with
        // slot 1 holding the bound chip group and slot 0 the root.
        sViewsWithIds.put(R.id.search_hot_title, 2);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PickupSearchHotBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public PickupSearchHotBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.chip.ChipGroup) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.chipGroup.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x4 alone is enough, because the only mask used in executeBindings, 0x7,
                // includes it.
                mDirtyFlags = 0x4L;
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
        // Any id other than the view model returns false, and a value of the wrong type makes the
        // cast throw.
        if (BR.viewModel == variableId) {
            setViewModel((ECommercePickupSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ECommercePickupSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHotTitleData((LiveData<List<String>>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeHotTitleData(LiveData<List<String>> HotTitleData, int fieldId) {
        // Only BR._all counts as a change; any other field id returns false and requests no
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so changes that arrive during the pass
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<List<String>> hotTitleData = null;
        com.jaldara.cn.ecommerce.ui.search.pickup.ECommercePickupSearchViewModel viewModel = mViewModel;
        List<String> hotTitleDataGet = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hotTitleData
                    hotTitleData = viewModel.getHotTitleData();
                }
                // Moves the observer of local field 0 to the current LiveData; with a null view
                // model it passes null, which leaves nothing observed.
                updateLiveDataRegistration(0, hotTitleData);


                // With no view model, or no value yet, hotTitleDataGet stays null and the adapter
                // is called with a null list.
                if (hotTitleData != null) {
                    // read viewModel.hotTitleData.getValue()
                    hotTitleDataGet = hotTitleData.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ECommerceSearchBindings.bindPickupHotWords(this.chipGroup, hotTitleDataGet, viewModel);
        }
    }
}
