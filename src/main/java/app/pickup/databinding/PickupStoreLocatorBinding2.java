/*
 * Binds the store-locator screen, where the only data-driven view is the confirm button: it is
 * enabled when the view model's current-store LiveData holds a store. The other views are only
 * mapped into superclass fields. One included layout is kept in step through hasPendingBindings,
 * invalidateAll, setLifecycleOwner and a final executeBindingsOn. Bits 1, 2, 4 and 8 mark a
 * LiveData change, an include change, a new view model and a full refresh.
 */
package app.pickup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.di.BR;

import com.amap.api.maps.MapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jaldara.cn.baseui.divider.SbuxDivider;
import com.jaldara.cn.mop.R;
import com.jaldara.cn.mop.store.entry.PickupStoreModel;
import com.jaldara.cn.mop.ui.stores.PickupStoreLocatorViewModel;

import androidx.lifecycle.MutableLiveData;

/**
 * 门店列表页
 */
public class PickupStoreLocatorBinding2 extends PickupStoreLocatorBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(23);
    @Nullable
    public static final SparseIntArray SPARSE_INTS;

    static {
        // The store-list layout is included inside the view at slot 1 and fills slot 3. The
        // constructor passes slot 3 to the superclass as a PickupAppbarBinding.
        INCLUDES.setIncludes(1, new String[]{"layout_store_list_pickup"}, new int[]{3}, new int[]{R.layout.layout_store_list_pickup});
        // Ids 4 to 22 are views without binding expressions, found by id. Slots 0, 1 and 2 are the
        // tagged root, container and button.
        SPARSE_INTS = new SparseIntArray();
        SPARSE_INTS.put(R.id.toolbar, 4);
        SPARSE_INTS.put(R.id.buttonBack, 5);
        SPARSE_INTS.put(R.id.addressCity, 6);
        SPARSE_INTS.put(R.id.addressDownIcon, 7);
        SPARSE_INTS.put(R.id.searchInput, 8);
        SPARSE_INTS.put(R.id.underline, 9);
        SPARSE_INTS.put(R.id.buttonSearch, 10);
        SPARSE_INTS.put(R.id.buttonSearchClear, 11);
        SPARSE_INTS.put(R.id.tvCancel, 12);
        SPARSE_INTS.put(R.id.mapView, 13);
        SPARSE_INTS.put(R.id.searchResultStoreList, 14);
        SPARSE_INTS.put(R.id.noStores, 15);
        SPARSE_INTS.put(R.id.fabLocation, 16);
        SPARSE_INTS.put(R.id.constraintSearch, 17);
        SPARSE_INTS.put(R.id.storesTitle, 18);
        SPARSE_INTS.put(R.id.searchStores, 19);
        SPARSE_INTS.put(R.id.locationTitle, 20);
        SPARSE_INTS.put(R.id.searchLocation, 21);
        SPARSE_INTS.put(R.id.linearEmpty, 22);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 8 before
     * the first pass.
     */
    public long dirtyFlags = -1L;

    public PickupStoreLocatorBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, INCLUDES, SPARSE_INTS));
    }

    public PickupStoreLocatorBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of local fields: slot 0 is the current-store LiveData and slot 1 is
        // the included layout.
        super(bindingComponent, root, 2, (AppCompatTextView) bindings[6], (AppCompatImageView) bindings[7], (AppCompatImageButton) bindings[5], (AppCompatImageButton) bindings[10], (AppCompatImageButton) bindings[11], (AppCompatButton) bindings[2], (ConstraintLayout) bindings[17], (FloatingActionButton) bindings[16], (LinearLayout) bindings[22], (AppCompatTextView) bindings[20], (MapView) bindings[13], (LinearLayout) bindings[15], (ConstraintLayout) bindings[0], (AppCompatEditText) bindings[8], (RecyclerView) bindings[21], (RecyclerView) bindings[14], (RecyclerView) bindings[19], (LinearLayout) bindings[1], (PickupAppbarBinding) bindings[3], (AppCompatTextView) bindings[18], (ConstraintLayout) bindings[4], (AppCompatTextView) bindings[12], (SbuxDivider) bindings[9]);
        this.confirmButton.setTag(null);
        this.searchLayout.setTag(null);
        this.emptyPanel.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.storeInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 8 is part of the 13 mask, so the next pass re-reads the LiveData and resets the
            // button.
            this.dirtyFlags = 8L;
        }
        this.storeInfo.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object changes (BR._all) of the LiveData or the include set a bit. Other
        // field ids return false.
        switch(localFieldId) {
            case 0:
                return onChangeStoresLiveData((LiveData<PickupStoreModel>) object, fieldId);
            case 1:
                return onChangeStoreListLayout((PickupAppbarBinding) object, fieldId);
            default:
                return false;
        }
    }
    public final boolean onChangeStoresLiveData(LiveData<PickupStoreModel> storesLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }
    public final boolean onChangeStoreListLayout(PickupAppbarBinding storeListLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The include gets the same owner. LiveData registered by data binding is observed only
        // while a lifecycle owner is set.
        super.setLifecycleOwner(lifecycleOwner);
        storeInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        boolean btnEnable = false;
        PickupStoreModel model = null;
        long dirty;
        // Reading and clearing the bits together under the lock means a change arriving mid-pass
        // leaves fresh bits for the next pass.
        synchronized(this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PickupStoreLocatorViewModel viewModel = this.mViewModel;

        // 13 is bits 1, 4 and 8: a new LiveData value, a new view model or a full refresh. Bit 2
        // alone, an include change, only reruns the include at the end.
        if ((dirty & 13L) != 0L) {
            LiveData<PickupStoreModel> storesLiveData = null;
            if (viewModel != null) {
                // A null view model leaves storesLiveData null, which clears the slot 0
                // registration and ends with the button disabled.
                storesLiveData = viewModel.getCurrentStore();
            }

            // changes of this LiveData are reported through onChangeStoresLiveData()
            this.updateLiveDataRegistration(0, storesLiveData);

            if (storesLiveData != null) {
                // getValue is null until the LiveData holds a value. For example, a selected store
                // enables the button and an unset LiveData disables it.
                model = storesLiveData.getValue();
            }
            btnEnable = model != null;
        }
        if ((dirty & 13L) != 0L) {
            confirmButton.setEnabled(btnEnable);
        }
        // Runs on every pass, so the included store list applies its own pending changes even when
        // this binding had none.
        ViewDataBinding.executeBindingsOn(this.storeInfo);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((PickupStoreLocatorViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PickupStoreLocatorViewModel viewModel) {
        // The next pass fetches the new view model's LiveData and registers it, replacing the old
        // one.
        this.mViewModel = viewModel;
        synchronized(this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
