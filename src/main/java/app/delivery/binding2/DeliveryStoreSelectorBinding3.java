/*
 * Binds the store selector screen to its view model. The has-selected-store LiveData enables the
 * confirm button. The stores-empty LiveData toggles between an empty state (title and close icon)
 * and the list with its summary text. The view model is also handed to the child
 * storeFilterBinding. Changes from the three local slots (an included toolbar binding and two
 * LiveData) OR bits into dirtyFlags under the lock, and executeBindings consumes and clears them.
 * invalidateAll, called from the constructor, dirties both this binding and the child binding.
 */
package app.delivery.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.blur.ViewExtensionsKt;
import app.di.BR;
import com.jaldara.cn.delivery.address.view.DeliveryStoreFilterLabelView;
import com.jaldara.cn.delivery.address.viewmodel.DeliveryStoreSelectorViewModel;
import com.jaldara.cn.mod.R;

public class DeliveryStoreSelectorBinding3 extends DeliveryStoreSelectorBinding2 {

    /**
     * Starts as all ones. The constructor's invalidateAll replaces it with 0x10.
     */
    public long dirtyFlags = -1;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView titleView;

    static {
        // Eight slots. The root (slot 0) hosts the included toolbar layout, whose binding lands at
        // index 6.
        includes = new ViewDataBinding.IncludedLayouts(8);
        DeliveryStoreSelectorBinding3.includes.setIncludes(0, new String[]{"layout_delivery_store_selector_toolbar" }, new int[]{ 6 }, new int[]{ R.layout.layout_delivery_store_selector_toolbar });
        viewsWithIds = new SparseIntArray();
        // The label filter view has an id but no expressions, so it is only mapped to index 7.
        DeliveryStoreSelectorBinding3.viewsWithIds.put(R.id.labelFilterView, 7);
    }

    public DeliveryStoreSelectorBinding3(@Nullable DataBindingComponent data, @NonNull View root) {
        this(data, root, ViewDataBinding.mapBindings(data, root, 8, DeliveryStoreSelectorBinding3.includes, DeliveryStoreSelectorBinding3.viewsWithIds));
    }

    @Override
    public boolean setVariable(int n, @Nullable Object viewModel) {
        // Any other variable id is rejected and nothing is stored.
        if (BR.storeSelectorViewModel == n) {
            setViewModel((DeliveryStoreSelectorViewModel)viewModel);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable DeliveryStoreSelectorViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 8 makes the next pass reread both LiveData and pass the view model on to the
            // child binding.
            dirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(BR.storeSelectorViewModel);
        super.requestRebind();
    }

    public final boolean onChangeToolbar(StoreSelectorBinding toolbar, int n) {
        // A toolbar change sets bit 1. No mask tested in executeBindings contains bit 1, so the
        // child is refreshed only by the unconditional executeBindingsOn.
        if (n == BR._all) {
            synchronized (this) {
                dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    // dirty bits: 1 toolbar include, 2 confirm enabled, 4 store empty, 8 view model, 16 everything
    @Override
    public void executeBindings() {
        long l;
        boolean btnEnabled = false;
        boolean listVis;
        boolean visBoolean;
        synchronized (this) {
            l = dirtyFlags;
            dirtyFlags = 0L;
        }
        DeliveryStoreSelectorViewModel mod = viewModel;
        // 0x1E is 2|4|8|16. A toolbar-only change (bit 1) skips all LiveData reads.
        if ((l & 0x1EL) != 0L) {
            // 0x1A is 2|8|16, that is, selected-store change, view model or everything.
            if ((l & 0x1AL) != 0L) {
                LiveData<Boolean> storeLoading2;
                if (mod == null) {
                    storeLoading2 = null;
                } else {
                    storeLoading2 = mod.getHasSelectedStore();
                }
                // Slot 1 must match the case that onFieldChange routes to onChangeStoreLoading.
                this.updateLiveDataRegistration(1, storeLoading2);
                Boolean storeLoading = storeLoading2 == null ? null : storeLoading2.getValue();
                // A null view model or unset value unboxes to false, which leaves the confirm
                // button disabled.
                btnEnabled = ViewDataBinding.safeUnbox(storeLoading);
            } else {
                btnEnabled = false;
            }
            // 0x1C is 4|8|16, that is, stores-empty change, view model or everything.
            if ((l & 0x1CL) != 0L) {
                LiveData<Boolean> storeEmpty;
                if (mod == null) {
                    storeEmpty = null;
                } else {
                    storeEmpty = mod.getStoresEmpty();
                }
                this.updateLiveDataRegistration(2, storeEmpty);

                Boolean mLiveData = storeEmpty == null ? null : storeEmpty.getValue();
                visBoolean = ViewDataBinding.safeUnbox(mLiveData);
                // The list flag is the inverse of the empty flag. For example, stores empty true
                // shows the title and close icon and hides the list and summary, and false does
                // the reverse.
                listVis = ViewDataBinding.safeUnbox((visBoolean ^ true));
            } else {
                listVis = false;
                visBoolean = false;
            }
        } else {
            visBoolean = false;
            listVis = false;
        }
        if ((l & 0x1AL) != 0L)
            this.confirmButton.setEnabled(btnEnabled);
        if ((l & 0x1CL) != 0L) {
            ViewExtensionsKt.setViewVisible(this.titleView, visBoolean);
            ViewExtensionsKt.setViewVisible(this.storeList, listVis);
            ViewExtensionsKt.setViewVisible(this.summaryText, listVis);
            ViewExtensionsKt.setViewVisible(this.closeIcon, visBoolean);
        }
        // 0x18 is 8|16, so the child receives the view model only when it is replaced or
        // everything is invalidated.
        if ((l & 0x18L) != 0L)
            this.storeFilterBinding.setViewModel(mod);

        // Runs the child's pending bindings on every pass.
        ViewDataBinding.executeBindingsOn(this.storeFilterBinding);
    }

    public final boolean onChangeStoreLoading(LiveData<Boolean> liveData, int n) {
        // Slot 1 maps to bit 2.
        if (n == BR._all) {
            synchronized (this) {
                dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeStoreEmpty(LiveData<Boolean> liveData, int n) {
        // Slot 2 maps to bit 4.
        if (n == BR._all) {
            synchronized (this) {
                dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the child binding counts as pending here, so both are flushed together.
        if (this.storeFilterBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x10, which already selects every branch, then invalidates the child too.
            this.dirtyFlags = 0x10L;
        }
        this.storeFilterBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int n, Object object, int n2) {
        // Cases match the updateLiveDataRegistration slots: 0 the toolbar include, 1
        // has-selected-store, 2 stores-empty.
        switch (n) {
            default: {
                return false;
            }
            case 2: {
                return this.onChangeStoreEmpty((LiveData<Boolean>)object, n2);
            }
            case 1: {
                return this.onChangeStoreLoading((LiveData<Boolean>)object, n2);
            }
            case 0: {
                return this.onChangeToolbar((StoreSelectorBinding)object, n2);
            }
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the child's LiveData follows the same lifecycle.
        this.storeFilterBinding.setLifecycleOwner(lifecycleOwner);
    }

    public DeliveryStoreSelectorBinding3(DataBindingComponent data, View root, Object[] array) {
        // Three observable slots. The superclass's views are taken from the mapBindings array by
        // index.
        super(data, root, 3, (AppCompatButton) array[5], (DeliveryStoreFilterLabelView) array[7], (RecyclerView) array[2], (StoreSelectorBinding) array[6], (AppCompatTextView) array[1], (AppCompatImageView) array[3]);
        this.confirmButton.setTag(null);
        this.rootLayout = (ConstraintLayout) array[0];
        this.rootLayout.setTag(null);
        this.titleView = (AppCompatTextView) array[4];
        this.titleView.setTag(null);
        this.storeList.setTag(null);
        this.summaryText.setTag(null);
        this.closeIcon.setTag(null);
        this.setRootTag(root);
        // Marks everything dirty so that the first pass binds every value and the child.
        this.invalidateAll();
    }
}
