/*
 * Binds the city-choosing address screen. The constructor maps the inflated view tree into
 * numbered slots, hands the included app bar binding and the list views to the superclass, and
 * then marks everything dirty. Dirty state is a bit set in mDirtyFlags, guarded by this object's
 * lock: 0x1 means the included app bar reported a change, 0x2 a new view model, and 0x4 a full
 * invalidation. setViewModel raises its bit and requests a rebind, and onChangeCityList only
 * raises its bit. executeBindings later reads and clears the bits in one locked step and forwards
 * the view model to the app bar binding.
 */
package app.delivery.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.di.BR;

import com.jaldara.cn.delivery.ui.address.DeliveryAddressChooseCityViewModel;
import com.jaldara.cn.home.room.store.citylist.SideBar;

public class DeliveryAddressChooseCityBinding extends AddressChooseCityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots: slot 0 is the root, slot 1 the included app bar layout, and slots 2 to 6
        // the views with ids below. The constructor casts the bindings array by exactly these
        // indexes, so a change here must be matched there.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(
                0, new String[]{"appbar_delivery_address_choose_city"},
                new int[]{1}, new int[]{com.jaldara.cn.mod.R.layout.appbar_delivery_address_choose_city});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.jaldara.cn.mod.R.id.cityRecycler, 2);
        sViewsWithIds.put(com.jaldara.cn.mod.R.id.sideBar, 3);
        sViewsWithIds.put(com.jaldara.cn.mod.R.id.constraint_search, 4);
        sViewsWithIds.put(com.jaldara.cn.mod.R.id.searchRecycler, 5);
        sViewsWithIds.put(com.jaldara.cn.mod.R.id.linear_empty, 6);
    }

    // views
    @NonNull
    public final CoordinatorLayout mRoot;
    public long mDirtyFlags = -1L;

    public DeliveryAddressChooseCityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count given to mapBindings must equal the slot count declared in sIncludes, since it
        // sizes the array that the other constructor indexes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public DeliveryAddressChooseCityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (DeliveryAddressChooseCityBinding2) bindings[1], (RecyclerView) bindings[2]
                , (ConstraintLayout) bindings[4], (LinearLayout) bindings[6], (RecyclerView) bindings[5]
                , (SideBar) bindings[3]
        );
        this.mRoot = (CoordinatorLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // Overwrites the initial -1 with only the full-invalidation bit, so the first
        // executeBindings pushes the view model to the app bar even if none was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The included app bar is invalidated too; otherwise its own bindings would not rerun on a
        // full refresh.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.deliveryViewModel is accepted, and other ids return false so callers know the
        // variable does not belong to this layout.
        if (BR.deliveryViewModel == variableId) {
            setViewModel((DeliveryAddressChooseCityViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DeliveryAddressChooseCityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.deliveryViewModel);
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCityList((DeliveryAddressChooseCityBinding2) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    public final boolean onChangeCityList(DeliveryAddressChooseCityBinding2 CityList, int fieldId) {
        // Only a whole-object change (BR._all) of the app bar binding marks it dirty; a
        // single-property change returns false and records nothing.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeliveryAddressChooseCityViewModel viewModel = this.mViewModel;

        // Mask 0x6 covers a new view model (0x2) and a full invalidation (0x4). A bare app bar
        // change (0x1) skips this step and only reruns the app bar's own bindings below.
        if ((dirtyFlags & 0x6L) != 0) {
            this.toolbar.setViewModel(viewModel);
        }
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }
}
