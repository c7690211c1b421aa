/*
 * Binds a city-choice screen in three parts. An included app-bar layout becomes a child binding
 * (searchBinding) at slot 1, five id-mapped views fill slots 2–6, and the view model is forwarded
 * to the child. mDirtyFlags collects three bits under the object lock: 0x1 when the child changes,
 * 0x2 when a view model is set, and 0x4 on a full invalidate. executeBindings snapshots them,
 * passes the view model down only when 0x2 or 0x4 is set, then always runs the child's pending
 * bindings. invalidateAll, hasPendingBindings and setLifecycleOwner also reach the child, keeping
 * parent and child in step.
 */
package app.pickup.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import app.di.BR;

public class PickupAddressChooseCityBinding extends app.pickup.databinding.PickupChooseCityBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots in all; the include entry says the root at slot 0 contains the app-bar
        // layout, whose binding is stored at slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(
                7);
        sIncludes.setIncludes(
                0, new String[]{"appbar_pickup_address_choose_city"},
                new int[]{1}, new int[]{com.jaldara.cn.mop.R.layout.appbar_pickup_address_choose_city});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jaldara.cn.mop.R.id.cityRecycler, 2);
        sViewsWithIds.put(com.jaldara.cn.mop.R.id.sideBar, 3);
        sViewsWithIds.put(com.jaldara.cn.mop.R.id.constraint_search, 4);
        sViewsWithIds.put(com.jaldara.cn.mop.R.id.searchRecycler, 5);
        sViewsWithIds.put(com.jaldara.cn.mop.R.id.linear_empty, 6);
    }
    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public PickupAddressChooseCityBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public PickupAddressChooseCityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the child binding, handled in
        // onFieldChange case 0.
        super(bindingComponent, root, 1
            , (app.pickup.databinding.PickupAddressChooseCityBinding2) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.jaldara.cn.home.room.store.citylist.SideBar) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child must be invalidated too, since its own flags decide what it rebinds when
        // executeBindingsOn runs it.
        searchBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work if the included app bar has unbound changes.
        if (searchBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.jaldara.cn.mop.ui.stores.PickupAddressChooseCityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jaldara.cn.mop.ui.stores.PickupAddressChooseCityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps bits already pending, such as 0x4 from invalidateAll.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        // The new view model reaches the child only during the rebind scheduled here.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppbarBinding(((app.pickup.databinding.PickupAddressChooseCityBinding2) object), fieldId);
        }
        return false;
    }
    public final boolean onChangeAppbarBinding(app.pickup.databinding.PickupAddressChooseCityBinding2 AppbarBinding, int fieldId) {
        // Only a whole-object change (BR._all) counts; other field ids return false and set no
        // bit.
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
        com.jaldara.cn.mop.ui.stores.PickupAddressChooseCityViewModel viewModel = this.mViewModel;
        // Mask 0x6 covers a new view model (0x2) and a full invalidate (0x4); a change only in the
        // child (0x1) skips this and just runs the child below.
        if ((dirtyFlags & 0x6L) != 0) {
            searchBinding.setViewModel(viewModel);
        }
        // Runs on every pass, so the child's own pending changes are applied even when the parent
        // had none.
        androidx.databinding.ViewDataBinding.executeBindingsOn(searchBinding);
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child receives the same lifecycle owner as this screen.
        searchBinding.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchBinding
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
