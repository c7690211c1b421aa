/*
 * Binds a layout whose root RelativeLayout wraps a ConstraintLayout that includes the address-list
 * layout, and passes its rebind work on to that included binding. The constructors map the views
 * and call invalidateAll, which sets the dirty mask and requests a rebind. executeBindings then
 * clears the mask and runs the included binding's pending work. The included binding is watched as
 * field slot 0. Setting address only stores the value.
 */
package app.delivery.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.address.binding.AddressListBinding3;
import app.di.BR;

public class DeliveryAddressListBinding extends AddressSelectionDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root, 1 is the container that hosts the include, and 2 receives
        // the included address-list binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(1,
                new String[] {"layout_address_list"},
                new int[] {2},
                new int[] {com.jaldara.cn.services.R.layout.layout_address_list});
        // Null means no view is collected by id alone, so only the tagged views and the include
        // fill the slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public DeliveryAddressListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public DeliveryAddressListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of locally observed fields; the included address list uses slot 0, as
        // onFieldChange shows.
        super(bindingComponent, root, 1
            , (app.address.binding.AddressListBinding3) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // The tags served mapBindings in locating views, so they are reset to null once the
        // references are held.
        this.dialogRoot.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is nonzero, so hasPendingBindings reports true until executeBindings clears
                // the mask.
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated as well, so its views are rewritten in the same
        // pass.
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
        // Pending work in the included layout counts as pending work for this binding too.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than address or wrapper returns false, which tells the caller that the
        // variable is not held here.
        boolean variableSet = true;
        if (BR.address == variableId) {
            setAddress((com.jaldara.cn.services.address.model.CustomerAddress) variable);
        }
        else if (BR.wrapper == variableId) {
            setWrapper((com.jaldara.cn.services.address.model.CustomerAddressWrapper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAddress(@Nullable com.jaldara.cn.services.address.model.CustomerAddress Address) {
        this.customerAddress = Address;
    }
    public void setWrapper(@Nullable com.jaldara.cn.services.address.model.CustomerAddressWrapper Wrapper) {
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is tracked; a change reported for any other slot is ignored and marks
        // nothing.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeAddressList((AddressListBinding3) object, fieldId);
    }
    public final boolean onChangeAddressList(AddressListBinding3 addressList, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; a change to a single property returns
        // false.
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
        synchronized(this) {
            // The mask is cleared before executeBindingsOn runs, so a change that arrives during
            // the pass sets fresh bits for a later pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
