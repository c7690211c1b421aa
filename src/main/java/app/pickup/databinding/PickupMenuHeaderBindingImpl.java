/*
 * Binds the menu header screen. setViewModel, reached through BR.headerViewModel, stores a
 * PickupMenuHeaderViewModel and sets bit 0x2, and executeBindings hands it to the included header
 * binding through setMenuHeader. The included header is local field 0: its changes set bit 0x1,
 * and it is invalidated, polled for pending work, given the lifecycle owner and flushed at the end
 * of every pass together with this binding.
 */
package app.pickup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.mop.R;

import app.di.BR;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class PickupMenuHeaderBindingImpl extends PickupMenuHeaderBinding4 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root, 1 holds the binding of the included header layout, and 2 is
        // the rectangle view found by ID.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"mop_layout_menu_header"},
            new int[] {1},
            new int[] {R.layout.mop_layout_menu_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rectangleView, 2);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PickupMenuHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public PickupMenuHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the included header, handled by case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (MenuHeaderBinding) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x6 mask, so a full rebind also sends the view model to the
                // header.
                mDirtyFlags = 0x4L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        // Work pending in the included header counts as pending work for this binding.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The layout variable id is BR.headerViewModel while the setter is named setViewModel;
        // both refer to the same field.
        if (BR.headerViewModel == variableId) {
            setViewModel((com.jaldara.cn.mop.menu.vm.PickupMenuHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jaldara.cn.mop.menu.vm.PickupMenuHeaderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.headerViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included header gets the same lifecycle owner, so its LiveData expressions can
        // observe.
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMenuHeaderBinding((MenuHeaderBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeMenuHeaderBinding(MenuHeaderBinding MenuHeaderBinding, int fieldId) {
        // Only whole-binding changes mark the header bit; any other field id returns false and
        // causes no rebind.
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
        com.jaldara.cn.mop.menu.vm.PickupMenuHeaderViewModel viewModel = mViewModel;
        // Bit 0x1 is outside 0x6. Example: flags of 0x1 skip setMenuHeader, but
        // executeBindingsOn(header) below still flushes the header.
        if ((dirtyFlags & 0x6L) != 0) {
            this.header.setMenuHeader(viewModel);
        }
        executeBindingsOn(header);
    }
    /**
     * Replaced by 0x4 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
