/*
 * Wires the delivery-address edit app bar to a DeliveryAddressEditViewModel. The back button and
 * the delete view get click listeners that forward to the view model's close() and delete(). The
 * delete view is shown only while the view model's mode field holds "update". Setting the view
 * model, or a change in its observed mode field, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings later reads and clears those bits under the instance lock and does only the work
 * they call for: 0x1 marks a mode change, 0x2 a new view model, and 0x4 the full refresh from
 * invalidateAll.
 */
package com.jaldara.cn.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import androidx.appcompat.widget.AppCompatImageButton;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.jaldara.cn.generated.callback.OnClickListener;
import com.jaldara.cn.ui.delivery.DeliveryAddressEditViewModel;

public class AppbarDeliveryAddressEditBindingImpl extends AppbarDeliveryAddressEditBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Puts two id-only views into slots 3 and 4 of the bindings array so mapBindings can find
        // them; slot 3 becomes the collapsing toolbar and slot 4 the second TextView handed to the
        // superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296729, 3);
        sViewsWithIds.put(2131298622, 4);
    }
    // views
    @NonNull
    private final AppBarLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback2;
    /**
     * Each listener holds this binding and a source id, 2 or 1; a click calls back into
     * _internalCallbackOnClick with that id.
     */
    @Nullable
    private final View.OnClickListener mCallback1;

    public AppbarDeliveryAddressEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 covers slots 0 to 4: the AppBarLayout root, the back button, the delete view and
        // the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AppbarDeliveryAddressEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of tracked observables: only vm.mode, under local field id 0.
        super(bindingComponent, root, 1
            , (AppCompatImageButton) bindings[1]
            , (CollapsingToolbarLayout) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        // Clears the binding markers on the stored views so setRootTag can tag the root with this
        // binding.
        this.buttonBack.setTag(null);
        this.delete.setTag(null);
        this.mboundView0 = (AppBarLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        // Sets the full-refresh bit so the first pass attaches listeners and computes the delete
        // visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, replaces any pending bits with 0x4, which still passes every
                // 0x7 check in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 11 (vm) is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (11 == variableId) {
            setVm((DeliveryAddressEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable DeliveryAddressEditViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // A null view model is allowed; the next pass then hides the delete view and clicks do
            // nothing.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the registration that executeBindings makes on vm.mode.
                return onChangeVmMode((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMode(ObservableField<String> VmMode, int fieldId) {
        // Only field id 0 marks the mode bit 0x1 and reports a change; any other id is ignored.
        if (fieldId == 0) {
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
            // Copying and clearing the flags under the lock means a change that arrives during
            // this pass sets fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modeUpdateDeliveryAddress = false;
        String vmModeGet = null;
        int vmModeJavaLangObjectNullDeliveryAddressDeleteVISIBLEDeliveryAddressDeleteGONE = 0;
        DeliveryAddressEditViewModel vm = mVm;
        ObservableField<String> vmMode = null;

        // 0x7 is any of mode change, new view model or full refresh, and each of these needs the
        // visibility worked out again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.mode
                    vmMode = vm.getMode();
                }
                // Re-registers local field 0 on the current mode field, so replacing the view
                // model moves the listener to the new field; with no view model it registers null.
                updateRegistration(0, vmMode);


                if (vmMode != null) {
                    // read vm.mode.get()
                    vmModeGet = vmMode.get();
                }


                // A null view model, null mode field or null value leaves the flag false. For
                // example, mode "update" gives View.VISIBLE, and any other value gives View.GONE.
                if (vmModeGet != null) {
                    // read vm.mode.get().equals("update")
                    modeUpdateDeliveryAddress = vmModeGet.equals("update");
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(modeUpdateDeliveryAddress) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read (vm.mode.get().equals("update")) ? View.VISIBLE : View.GONE
                vmModeJavaLangObjectNullDeliveryAddressDeleteVISIBLEDeliveryAddressDeleteGONE = ((modeUpdateDeliveryAddress) ? (View.VISIBLE) : (View.GONE));
        }
        // Listeners are attached only on a full refresh; they read mVm at click time, so a new
        // view model needs no re-attaching.
        if ((dirtyFlags & 0x4L) != 0) {

            this.buttonBack.setOnClickListener(mCallback1);
            this.delete.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.delete.setVisibility(vmModeJavaLangObjectNullDeliveryAddressDeleteVISIBLEDeliveryAddressDeleteGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // vm
        DeliveryAddressEditViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // mVm is read once into a local before the switch; a click while no view model is set does
        // nothing.
        switch(sourceId) {
            case 1: {
                // vm != null

                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {



                    vm.close();
                }
                break;
            }
            case 2: {
                // vm != null

                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {



                    vm.delete();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
