package app.address.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jaldara.cn.services.R;
import com.jaldara.cn.services.address.model.CustomerAddress;
import com.jaldara.cn.services.address.model.CustomerAddressWrapper;

import app.di.BR;

/**
 * Concrete binding for the bottom-sheet address layout: it finds its three views, including the
 * included address list, and keeps one dirty-flag word. Only the address is stored of its two
 * variables, and neither setter marks anything dirty or asks for a rebind. A rebind follows
 * invalidateAll or a change reported by the included binding, and executeBindings then clears the
 * flags and runs the included binding's bindings.
 */
public class LayoutAddressSelectionBottomDialogBindingImpl extends LayoutAddressSelectionBottomDialogBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root ConstraintLayout at 0, the bottom-sheet container at 1 and the
        // included address list at 2. Slot 1 is the parent whose include of layout_address_list is
        // mapped into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(1, 
            new String[] {"layout_address_list"},
            new int[] {2},
            new int[] {R.layout.layout_address_list});
        sViewsWithIds = null;
    }

    /**
     * Starts at -1, with every bit set, so the binding reads as pending until invalidateAll in the
     * constructor replaces the value with 0x8.
     */
    public long mDirtyFlags = -1L;

    public LayoutAddressSelectionBottomDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LayoutAddressSelectionBottomDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the included binding is the only observed field, at
        // id 0.
        super(bindingComponent, root, 1
            , (AddressListBinding3) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.bottomSheetLayout.setTag(null);
        this.dialogLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any bit set earlier is replaced by 0x8.
                mDirtyFlags = 0x8L;
        }
        addressListInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending for this one.
        if (addressListInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.address == variableId) {
            setAddress((CustomerAddress) variable);
        }
        else if (BR.addressWrapper == variableId) {
            setAddressWrapper((CustomerAddressWrapper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAddress(@Nullable CustomerAddress Address) {
        // Only stores the value; no dirty bit is set and no rebind is requested.
        this.address = Address;
    }
    public void setAddressWrapper(@Nullable CustomerAddressWrapper AddressWrapper) {
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        addressListInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedViewModel((AddressListBinding3) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeIncludedViewModel(AddressListBinding3 IncludedViewModel, int fieldId) {
        // Only a whole-object change (BR.all) of the included binding sets bit 0x1; a change to a
        // single field returns false.
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending bindings after the flags are reset; this method
        // applies nothing else of its own.
        executeBindingsOn(addressListInclude);
    }
}
