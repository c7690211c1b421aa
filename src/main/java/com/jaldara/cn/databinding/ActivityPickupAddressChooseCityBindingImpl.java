/*
 * Binds the pickup-address city chooser layout to its view model by handing the model to the
 * included app-bar binding; the other views in this layout get no bound values here. Dirty bits
 * record a new model, a full invalidation or a change reported by appBar. executeBindings pushes
 * the model down only for the first two of those, then always runs appBar's own pending bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each forward to appBar as well, so both
 * bindings refresh and report together.
 */
package com.jaldara.cn.databinding;

import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import app.di.BR;
import com.jaldara.cn.R;
import com.jaldara.cn.mop.ui.stores.PickupAddressChooseCityViewModel;
import com.jaldara.cn.home.room.store.citylist.SideBar;

public class ActivityPickupAddressChooseCityBindingImpl extends ActivityPickupAddressChooseCityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes the app-bar layout, whose binding lands in slot 1. The five
        // id-bearing views are looked up into slots 2 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"appbar_pickup_address_choose_city"},
            new int[] {1},
            new int[] {R.layout.appbar_pickup_address_choose_city});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cityRecycler, 2);
        sViewsWithIds.put(R.id.sideBar, 3);
        sViewsWithIds.put(R.id.constraint_search, 4);
        sViewsWithIds.put(R.id.searchRecycler, 5);
        sViewsWithIds.put(R.id.linear_empty, 6);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;

    public ActivityPickupAddressChooseCityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPickupAddressChooseCityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observable slot 0, which onFieldChange maps to appBar.
        super(bindingComponent, root, 1
            , (AppbarPickupAddressChooseCityBinding) bindings[1]
            , (RecyclerView) bindings[2]
            , (ConstraintLayout) bindings[4]
            , (LinearLayout) bindings[6]
            , (RecyclerView) bindings[5]
            , (SideBar) bindings[3]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // Clears the root's marker tag; setRootTag then records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Also invalidates the child so that a full rebind covers the app bar's own values.
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in appBar counts as pending here even when this binding's own flags are
        // clear.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setVm((PickupAddressChooseCityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable PickupAddressChooseCityViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 is inside the 0x6 mask, so the next pass hands the new model to appBar.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so appBar is bound under the same lifecycle as this binding.
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((AppbarPickupAddressChooseCityBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(AppbarPickupAddressChooseCityBinding AppBar, int fieldId) {
        // A whole-object change in appBar sets 0x1, which schedules a pass even though 0x1 lies
        // outside the 0x6 mask.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PickupAddressChooseCityViewModel vm = mVm;

        // 0x6 covers a new model and invalidateAll. A pass started only by appBar's 0x1 skips
        // setVm and goes straight to executeBindingsOn.
        if ((dirtyFlags & 0x6L) != 0) {

                    // read vm
            appBar.setVm(vm);
        }
        // Runs appBar's pending bindings on every pass, after any setVm above, so the child
        // applies the new model in the same pass.
        executeBindingsOn(appBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
