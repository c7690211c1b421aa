/*
 * Concrete binding for the delivery rating dialog that keeps the rate button's enabled state in
 * step with the model's enableBtn observable. setVm, invalidateAll and a change to the watched
 * enableBtn each set a bit in mDirtyFlags under the object's lock and lead to a rebind.
 * executeBindings then reads the model, re-registers the observable in slot 0 and applies its
 * value. The bits are 0x1 for an enableBtn change, 0x2 for a new model and 0x4 for a full refresh,
 * and all three follow the same path.
 */
package com.jaldara.cn.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.jaldara.cn.R;

public class DialogDeliveryRatingBindingImpl extends DialogDeliveryRatingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root frame. Slot 1, the rate button, is absent because it carries the binding
     * expression and is located by its binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.titleTextView, 3);
        sViewsWithIds.put(R.id.rating_delivery_experience, 4);
        sViewsWithIds.put(R.id.rating_products, 5);
        sViewsWithIds.put(R.id.comment_layout, 6);
        sViewsWithIds.put(R.id.text_input_layout, 7);
        sViewsWithIds.put(R.id.edit_text, 8);
        sViewsWithIds.put(R.id.text_counter, 9);
        sViewsWithIds.put(R.id.laterBtn, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogDeliveryRatingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, 0 to 10: the root, the bound button and the nine views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogDeliveryRatingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observable slot, which executeBindings uses for vm.enableBtn.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (pl.droidsonroids.gif.GifImageView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (com.jaldara.cn.ui.delivery.RatingLayout) bindings[4]
            , (com.jaldara.cn.ui.delivery.RatingLayout) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tag left on the button now that its reference is held.
        this.rateBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value, leaving only the full-refresh bit.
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
        // Any other id returns false without touching the flags.
        if (11 == variableId) {
            setVm((com.jaldara.cn.ui.account.DeliveryRatingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.jaldara.cn.ui.account.DeliveryRatingViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Locked so this OR cannot interleave with executeBindings taking and clearing the
            // flags.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the enableBtn observable registered in executeBindings. Returning true makes
        // the base class schedule a rebind; false leaves the views as they are.
        switch (localFieldId) {
            case 0 :
                return onChangeVmEnableBtn((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmEnableBtn(androidx.databinding.ObservableBoolean VmEnableBtn, int fieldId) {
        // field id 0 stands for a change of the whole observable
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Example: vm.getEnableBtn().set(true) arrives here with fieldId 0 and sets bit 0x1,
            // so the next pass enables the rate button.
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
        boolean vmEnableBtnGet = false;
        com.jaldara.cn.ui.account.DeliveryRatingViewModel vm = mVm;
        androidx.databinding.ObservableBoolean vmEnableBtn = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.enableBtn
                    vmEnableBtn = vm.getEnableBtn();
                }
                // Moves the slot 0 listener to the current observable. A new model's enableBtn
                // replaces the old registration, and null removes it, so a replaced model's
                // observable stops triggering rebinds.
                updateRegistration(0, vmEnableBtn);


                // A null model or observable leaves vmEnableBtnGet false, so the button ends up
                // disabled.
                if (vmEnableBtn != null) {
                    // read vm.enableBtn.get()
                    vmEnableBtnGet = vmEnableBtn.get();
                }
        }
        // Each of the three bits passes the 0x7 mask, so every pass with pending flags rewrites
        // the button's enabled state.
        if ((dirtyFlags & 0x7L) != 0) {

            this.rateBtn.setEnabled(vmEnableBtnGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
