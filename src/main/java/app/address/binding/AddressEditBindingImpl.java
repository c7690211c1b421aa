/*
 * Binds the address edit screen. It maps the inflated view tree into typed fields, records each
 * changed input as a bit in mDirtyFlags, and pushes only the affected values into the save button
 * and the two included bindings when executeBindings runs. Bit 0x8 marks a new address, 0x10 a new
 * view model and 0x20 a full refresh. Bits 0x1, 0x2 and 0x4 mark changes reported by the tag
 * layout, the saveEnabled observable and the info layout. Setters and observer callbacks only set
 * bits and request a rebind; the view work happens later in executeBindings, which runs the
 * included bindings last.
 */
package app.address.binding;

import com.jaldara.cn.services.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.di.BR;
import address.district.viewmodel.AddressEditViewModel;

import com.jaldara.cn.baseui.navigation.appbar.SbuxLightAppBar;
import com.jaldara.cn.services.address.model.CustomerAddress;

public class AddressEditBindingImpl extends ActivityAddressEditBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
            // The table covers all six mapped view slots. Slot 1, the tag container, hosts the two
            // included layouts, whose bindings land in slots 3 and 4.
            sIncludes = new ViewDataBinding.IncludedLayouts(6);
            sIncludes.setIncludes(1, 
            new String[] {"service_address_info_layout", "service_address_tag_layout"},
            new int[] {3, 4},
            new int[] { R.layout.service_address_info_layout,  R.layout.service_address_tag_layout});
        sViewsWithIds = new SparseIntArray();
        // The app bar is found by id and stored in slot 5.
        sViewsWithIds.put(R.id.appbar, 5);
    }
    // views

    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ConstraintLayout tagContainer;

    public AddressEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a six-slot array, which the next constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public AddressEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are three observed local fields: 0 is the tag layout, 1 is the view model's
        // saveEnabled and 2 is the info layout. onFieldChange switches on the same numbers.
        super(bindingComponent, root, 3
                , (AddressEditBinding) bindings[3]
                , (AddressTypeBinding) bindings[4]
                , (SbuxLightAppBar) bindings[5]
                , (AppCompatButton) bindings[2]
                );
        // Clears the tag that the mapping step matched, leaving the tag free for other use.
        this.saveButton.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.tagContainer = (ConstraintLayout) bindings[1];
        this.tagContainer.setTag(null);

        setRootTag(root);
        // Schedules the first full bind; the views stay unbound until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any finer bits. That is enough because 0x20
                // alone matches every mask in executeBindings (0x32, 0x28 and 0x30).
                mDirtyFlags = 0x20L;
        }
        // The included bindings are invalidated too, otherwise their own views would keep stale
        // values.
        addressInfoLayout.invalidateAll();
        addressTagLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that the setters use to write them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included layout also counts, so a caller waiting for a settled
        // view waits for the whole tree.
        if (addressInfoLayout.hasPendingBindings()) {
            return true;
        }
        if (addressTagLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell the variable was not taken. A value of
        // the wrong type throws ClassCastException in the cast.
        if (BR.address == variableId) {
            setAddress((CustomerAddress) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((AddressEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddress(@Nullable CustomerAddress address) {
        // The field is written before the bit is set, so any pass the bit triggers reads the new
        // address.
        this.address = address;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.address);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable AddressEditViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class that this binding became dirty and needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTagLayout((AddressTypeBinding) object, fieldId);
            case 1 :
                return onChangeSaveEnabled((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeInfoLayout((AddressEditBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTagLayout(AddressTypeBinding TagLayout, int fieldId) {
        // Only a whole-object change (BR._all) marks the binding dirty; changes to single
        // properties return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSaveEnabled(ObservableBoolean SaveEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeInfoLayout(AddressEditBinding InfoLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock keeps any bits that setters add during this
            // pass for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldara.cn.services.address.model.CustomerAddress address = this.address;
        AddressEditViewModel viewModel = this.viewModel;
        boolean saveEnabled = false;
        ObservableBoolean saveEnabled1 = null;

        // This mask covers bits 0x2, 0x10 and 0x20. Example: if only setAddress was called,
        // dirtyFlags is 0x8 and 0x8 & 0x32 is 0, so this block and the save button update are
        // skipped and only the address branch runs.
        if ((dirtyFlags & 0x32L) != 0) {



                // With no view model, saveEnabled stays false and the save button ends up
                // disabled.
                if (viewModel != null) {
                    // read viewModel.saveEnabled
                    saveEnabled1 = viewModel.getSaveEnabled();
                }
                // Re-registering on each pass moves the observer to the current view model's
                // saveEnabled, so later toggles arrive as local field 1.
                updateRegistration(1, saveEnabled1);


                if (saveEnabled1 != null) {
                    // read viewModel.saveEnabled.get()
                    saveEnabled = saveEnabled1.get();
                }
            }
        // Bits 0x8 and 0x20: a new address or a full refresh.
        if ((dirtyFlags & 0x28L) != 0) {

            this.addressInfoLayout.setCustomerAddress(address);
        }
        // Bits 0x10 and 0x20: both included layouts receive the same view model object.
        if ((dirtyFlags & 0x30L) != 0) {

            this.addressInfoLayout.setViewModel(viewModel);
            this.addressTagLayout.setAddress(viewModel);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.saveButton.setEnabled(saveEnabled);
        }
        // Runs the included bindings after their inputs have been set above, whether or not any
        // branch here fired.
        executeBindingsOn(this.addressInfoLayout);
        executeBindingsOn(this.addressTagLayout);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included layouts observe with the same lifecycle as this
        // binding.
        addressInfoLayout.setLifecycleOwner(lifecycleOwner);
        addressTagLayout.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
