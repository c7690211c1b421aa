/*
 * Binds the delivery menu header: a back image view and an included header-content binding, to
 * which it passes two view models. mDirtyFlags, guarded by this object's lock, uses 0x1 for a
 * change reported by the included binding, 0x2 for a new DeliveryViewModel, 0x4 for a new
 * DeliveryMenuHeaderViewModel and 0x8 for a full invalidation. The setters only record the model,
 * raise their bit and request a rebind. executeBindings then forwards only the models whose bits
 * are set before running the included binding.
 */
package app.delivery.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.di.BR;

import com.jaldara.cn.delivery.menu.vm.DeliveryMenuHeaderViewModel;
import com.jaldara.cn.delivery.ui.DeliveryViewModel;

public class DeliveryMenuHeaderBinding2 extends DeliveryMenuHeaderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Three slots: 0 is the root, 1 the included mod_layout_menu_header binding and 2 the
        // ivBack view. The constructor's casts rely on these indexes.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(
                0, new String[]{"mod_layout_menu_header"},
                new int[]{1}, new int[]{com.jaldara.cn.mod.R.layout.mod_layout_menu_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.jaldara.cn.mod.R.id.ivBack, 2);
    }

    // views
    @NonNull
    public final ConstraintLayout mRoot;
    public long mDirtyFlags = -1L;

    public DeliveryMenuHeaderBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public DeliveryMenuHeaderBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (AppCompatImageView) bindings[2], (DeliveryMenuHeaderBinding4) bindings[1]
        );
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replacing the -1 start value with 0x8 alone still selects both forwarding branches
            // below, since both masks include 0x8.
            mDirtyFlags = 0x8L;
        }
        headerContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Two variable ids are accepted. A value of the wrong type throws ClassCastException, and
        // any other id returns false.
        if (BR.deliveryViewModel == variableId) {
            setDeliveryViewModel((DeliveryViewModel) variable);
        } else if (BR.menuHeaderViewModel == variableId) {
            setMenuHeaderViewModel((DeliveryMenuHeaderViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMenuHeaderViewModel(@Nullable DeliveryMenuHeaderViewModel MenuHeaderViewModel) {
        this.mMenuHeaderViewModel = MenuHeaderViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.menuHeaderViewModel);
        super.requestRebind();
    }

    @Override
    public void setDeliveryViewModel(@Nullable DeliveryViewModel ViewModel) {
        this.mDeliveryViewModel = ViewModel;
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
                return onChangeMenuHeader((DeliveryMenuHeaderBinding4) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerContent.setLifecycleOwner(lifecycleOwner);
    }

    public final boolean onChangeMenuHeader(DeliveryMenuHeaderBinding4 MenuHeader, int fieldId) {
        // Only a whole-object change raises bit 0x1. It lies outside both forwarding masks, so it
        // only reruns the included binding.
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
        DeliveryViewModel deliveryViewModel = this.mDeliveryViewModel;
        DeliveryMenuHeaderViewModel menuHeaderViewModel = this.mMenuHeaderViewModel;

        // Mask 0xc means a new menu header model or a full invalidation; mask 0xa means a new
        // delivery model or a full invalidation. For example, calling only setDeliveryViewModel
        // sets 0x2, which passes 0xa but not 0xc, so only the delivery model is forwarded.
        if ((dirtyFlags & 0xcL) != 0) {
            this.headerContent.setMenuHeaderViewModel(menuHeaderViewModel);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.headerContent.setDeliveryViewModel(deliveryViewModel);
        }
        // Runs even when no bit matched, so changes inside the included binding still reach its
        // views.
        ViewDataBinding.executeBindingsOn(this.headerContent);
    }
}
