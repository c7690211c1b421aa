/*
 * Binds a FoodCustomizationViewModel to the food-customization layout. Eight observables on the
 * model feed the text, visibility, enabled state and image of the views, and three click listeners
 * route taps back to the model. Changes are tracked in the bit mask mDirtyFlags: each observable's
 * change handler sets one bit, setVm sets 0x100 and invalidateAll sets 0x200. executeBindings
 * takes and clears that mask under the lock, then re-reads and re-applies only the values whose
 * bits are set. The quantity input is two-way: an inverse listener writes the view's value back
 * into vm.quantity, and the last bound value and listener are kept for the next bind.
 */
package com.jaldara.cn.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.jaldara.cn.R;

/**
 * Besides binding, this class receives every click from the three generated OnClickListener
 * instances through _internalCallbackOnClick, told apart by the source id each was built with.
 */
public class FragmentDeliveryFoodCustomizationBindingImpl extends FragmentDeliveryFoodCustomizationBinding implements com.jaldara.cn.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without expressions get slots 12 to 16 in the array built by mapBindings, and the
        // constructor reads them back by those indices, for example toolBar from bindings[12] and
        // bottomBar from bindings[15]; slots 0 to 11 hold the views with expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 12);
        sViewsWithIds.put(R.id.fakeShadow, 13);
        sViewsWithIds.put(R.id.numContainer, 14);
        sViewsWithIds.put(R.id.bottomBar, 15);
        sViewsWithIds.put(R.id.price, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mOldEventOnQuantityChanged645881957;
    /**
     * Quantity value from that same last bind, handed back to setEvent as the old value; it starts
     * at 0.
     */
    private int mOldVmQuantityGet;

    public FragmentDeliveryFoodCustomizationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array, covering slots 0 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentDeliveryFoodCustomizationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots tracked, matching localFieldId 0 to 7 in
        // onFieldChange and the registrations in executeBindings.
        super(bindingComponent, root, 8
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.view.View) bindings[13]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (com.jaldara.cn.core.custom.delivery.QuantityInputView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (com.jaldara.cn.core.custom.delivery.SpecificationContainerGroup) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.addToOrder.setTag(null);
        this.close.setTag(null);
        this.image.setTag(null);
        this.ingradient.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.name.setTag(null);
        this.numQuantityInput.setTag(null);
        this.temperatureContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new com.jaldara.cn.generated.callback.OnClickListener(this, 3);
        mCallback17 = new com.jaldara.cn.generated.callback.OnClickListener(this, 1);
        mCallback18 = new com.jaldara.cn.generated.callback.OnClickListener(this, 2);
        // Runs last, after every view and listener field is set, so the first executeBindings sees
        // 0x200 and applies everything, including the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so it replaces the all-ones starting value. Every mask
                // in executeBindings includes 0x200, so this one bit refreshes every view.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, meaning a change has not yet been applied by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the vm variable id, the same id passed to notifyPropertyChanged. Any other id
        // leaves the binding unchanged and returns false.
        if (11 == variableId) {
            setVm((com.jaldara.cn.ui.delivery.FoodCustomizationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.jaldara.cn.ui.delivery.FoodCustomizationViewModel Vm) {
        // The field is written before the bit is set, so a rebind that reads mVm sees the new
        // model.
        this.mVm = Vm;
        synchronized(this) {
            // 0x100 is part of every mask in executeBindings, so a new model re-reads and
            // re-registers all eight observables.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, and each case
        // maps it to one dirty bit from 0x1 to 0x80. An unknown slot returns false, so no rebind
        // is asked for.
        switch (localFieldId) {
            case 0 :
                return onChangeVmQuantity((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeVmTemperatureVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmOptions((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmNewFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeVmTemperatureTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmCanProceed((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmQuantity(androidx.databinding.ObservableInt VmQuantity, int fieldId) {
        // Only fieldId 0 marks the quantity bit; any other field id returns false and changes
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTemperatureVisible(androidx.databinding.ObservableBoolean VmTemperatureVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmImage(androidx.databinding.ObservableField<java.lang.String> VmImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOptions(androidx.databinding.ObservableField<java.lang.String> VmOptions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNewFlag(androidx.databinding.ObservableBoolean VmNewFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTemperatureTitle(androidx.databinding.ObservableField<java.lang.String> VmTemperatureTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmName(androidx.databinding.ObservableField<java.lang.String> VmName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCanProceed(androidx.databinding.ObservableBoolean VmCanProceed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The mask is copied and cleared in one locked step. A change that arrives during the bind
        // sets a fresh bit for a later pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmNewFlagViewVISIBLEViewGONE = 0;
        java.lang.String vmImageGet = null;
        int vmQuantityInt1ViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> vmImage = null;
        androidx.databinding.ObservableInt vmQuantity = null;
        java.lang.String vmOptionsGet = null;
        boolean vmTemperatureVisibleGet = false;
        androidx.databinding.ObservableBoolean vmTemperatureVisible = null;
        boolean vmCanProceedGet = false;
        com.jaldara.cn.ui.delivery.FoodCustomizationViewModel vm = mVm;
        int vmQuantityGet = 0;
        boolean vmQuantityInt1 = false;
        java.lang.String javaLangStringXVmQuantity = null;
        androidx.databinding.ObservableField<java.lang.String> vmOptions = null;
        int vmTemperatureVisibleViewVISIBLEViewGONE = 0;
        java.lang.String vmTemperatureTitleGet = null;
        androidx.databinding.ObservableBoolean vmCanProceed = null;
        androidx.databinding.ObservableBoolean vmNewFlag = null;
        boolean vmNewFlagGet = false;
        java.lang.String vmNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmName = null;
        androidx.databinding.ObservableField<java.lang.String> vmTemperatureTitle = null;

        // 0x3ff covers bits 0x1 to 0x200. If none of them is set, nothing is read and the locals
        // keep their defaults.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x301 is the quantity bit 0x1 plus the model bit 0x100 plus the full-refresh bit
            // 0x200. Each block below follows the same pattern with its own bit.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (vm != null) {
                        // read vm.quantity
                        vmQuantity = vm.getQuantity();
                    }
                    // Ties slot 0 to this observable, so its later changes arrive as localFieldId
                    // 0. When vm is null, null is registered.
                    updateRegistration(0, vmQuantity);


                    // With a null vm or quantity, vmQuantityGet stays 0, giving the text "x0" and
                    // a hidden count.
                    if (vmQuantity != null) {
                        // read vm.quantity.get()
                        vmQuantityGet = vmQuantity.get();
                    }


                    // read ("x" + vm.quantity.get())
                    javaLangStringXVmQuantity = ("x" + vmQuantityGet);


                    // read vm.quantity.get() > 1
                    vmQuantityInt1 = vmQuantityGet > 1;
                // Bits 0x8000 and 0x4000 mark on the local copy which side of quantity > 1 was
                // taken.
                if((dirtyFlags & 0x301L) != 0) {
                    if(vmQuantityInt1) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read vm.quantity.get() > 1 ? View.VISIBLE : View.GONE
                    vmQuantityInt1ViewVISIBLEViewGONE = ((vmQuantityInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The 0x1000 and 0x2000 bits below record the temperature branch the same way.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (vm != null) {
                        // read vm.temperatureVisible
                        vmTemperatureVisible = vm.getTemperatureVisible();
                    }
                    updateRegistration(1, vmTemperatureVisible);


                    if (vmTemperatureVisible != null) {
                        // read vm.temperatureVisible.get()
                        vmTemperatureVisibleGet = vmTemperatureVisible.get();
                    }
                // With a null vm or observable, vmTemperatureVisibleGet stays false and both
                // temperature views become GONE.
                if((dirtyFlags & 0x302L) != 0) {
                    if(vmTemperatureVisibleGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read vm.temperatureVisible.get() ? View.VISIBLE : View.GONE
                    vmTemperatureVisibleViewVISIBLEViewGONE = ((vmTemperatureVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Reads the image string, which stays null when vm or the observable is null.
            if ((dirtyFlags & 0x304L) != 0) {

                    if (vm != null) {
                        // read vm.image
                        vmImage = vm.getImage();
                    }
                    updateRegistration(2, vmImage);


                    if (vmImage != null) {
                        // read vm.image.get()
                        vmImageGet = vmImage.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (vm != null) {
                        // read vm.options
                        vmOptions = vm.getOptions();
                    }
                    updateRegistration(3, vmOptions);


                    if (vmOptions != null) {
                        // read vm.options.get()
                        vmOptionsGet = vmOptions.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (vm != null) {
                        // read vm.newFlag
                        vmNewFlag = vm.getNewFlag();
                    }
                    updateRegistration(4, vmNewFlag);


                    if (vmNewFlag != null) {
                        // read vm.newFlag.get()
                        vmNewFlagGet = vmNewFlag.get();
                    }
                // Bits 0x800 and 0x400 record the newFlag branch on the local copy.
                if((dirtyFlags & 0x310L) != 0) {
                    if(vmNewFlagGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read vm.newFlag.get() ? View.VISIBLE : View.GONE
                    vmNewFlagViewVISIBLEViewGONE = ((vmNewFlagGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (vm != null) {
                        // read vm.temperatureTitle
                        vmTemperatureTitle = vm.getTemperatureTitle();
                    }
                    updateRegistration(5, vmTemperatureTitle);


                    if (vmTemperatureTitle != null) {
                        // read vm.temperatureTitle.get()
                        vmTemperatureTitleGet = vmTemperatureTitle.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (vm != null) {
                        // read vm.name
                        vmName = vm.getName();
                    }
                    updateRegistration(6, vmName);


                    if (vmName != null) {
                        // read vm.name.get()
                        vmNameGet = vmName.get();
                    }
            }
            // canProceed drives only the enabled state of addToOrder.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (vm != null) {
                        // read vm.canProceed
                        vmCanProceed = vm.getCanProceed();
                    }
                    updateRegistration(7, vmCanProceed);


                    if (vmCanProceed != null) {
                        // read vm.canProceed.get()
                        vmCanProceedGet = vmCanProceed.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x380L) != 0) {

            // The button is enabled only when canProceed holds true. A null vm leaves the value
            // false, so the button is disabled.
            this.addToOrder.setEnabled(vmCanProceedGet);
        }
        // Listeners are attached only on a full refresh. They depend on no bound value, because
        // each one reads mVm at click time.
        if ((dirtyFlags & 0x200L) != 0) {

            this.addToOrder.setOnClickListener(mCallback19);
            this.close.setOnClickListener(mCallback17);
            this.mboundView10.setOnClickListener(mCallback18);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // The image adapter gets the URI string, which may be null, together with the
            // round_black drawable.
            com.jaldara.cn.core.extension.CommonBindingAdaptersKt.setUriSource(this.image, vmImageGet, getDrawableFromResource(image, R.drawable.round_black));
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ingradient, vmOptionsGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            this.mboundView3.setVisibility(vmNewFlagViewVISIBLEViewGONE);
        }
        // The quantity text, its visibility and the quantity input are all refreshed together
        // under the same mask.
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, javaLangStringXVmQuantity);
            this.mboundView4.setVisibility(vmQuantityInt1ViewVISIBLEViewGONE);
            // Passes the quantity and listener saved from the last bind alongside the current
            // ones.
            com.jaldara.cn.core.custom.delivery.QuantityInputBindingAdaptersKt.setEvent(this.numQuantityInput, mOldVmQuantityGet, mOldEventOnQuantityChanged645881957, vmQuantityGet, numQuantityInputonQuantityChanged);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // The same visibility value drives both the title text and the temperature container.
            this.mboundView8.setVisibility(vmTemperatureVisibleViewVISIBLEViewGONE);
            this.temperatureContainer.setVisibility(vmTemperatureVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmTemperatureTitleGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, vmNameGet);
        }
        // Saved after setEvent, so the next bind passes these as the old values.
        if ((dirtyFlags & 0x301L) != 0) {
                mOldVmQuantityGet = vmQuantityGet;
                mOldEventOnQuantityChanged645881957 = numQuantityInputonQuantityChanged;
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor. An id with no case
        // is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                com.jaldara.cn.ui.delivery.FoodCustomizationViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                // A tap with no model attached does nothing.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.close();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                com.jaldara.cn.ui.delivery.FoodCustomizationViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                // Same null guard as close: reset runs only when a model is set.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.reset();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm
                com.jaldara.cn.ui.delivery.FoodCustomizationViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // vm.isUpdateMode()
                    androidx.databinding.ObservableBoolean vmIsUpdateMode = vm.isUpdateMode();
                    // vm.isUpdateMode() != null
                    boolean vmIsUpdateModeJavaLangObjectNull = false;



                    // A null isUpdateMode observable means the tap does nothing.
                    vmIsUpdateModeJavaLangObjectNull = (vmIsUpdateMode) != (null);
                    if (vmIsUpdateModeJavaLangObjectNull) {


                        // vm.isUpdateMode().get()
                        boolean vmIsUpdateModeGet = vmIsUpdateMode.get();

                        // True updates the existing cart entry; false adds a new entry to the
                        // order.
                        if (vmIsUpdateModeGet) {


                            vm.updateProductInCart();
                        }
                        else {


                            vm.addToOrder();
                        }
                    }
                }
                break;
            }
        }
    }
    /**
     * Reverse path of the quantity binding. It reads the number now shown by numQuantityInput and
     * writes it into vm.quantity, with no effect if vm or quantity is null. Setting the
     * ObservableInt notifies onChangeVmQuantity if the value changed, which sets bit 0x1 and
     * rebinds the "x" text and its visibility.
     */
    private androidx.databinding.InverseBindingListener numQuantityInputonQuantityChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.quantity.get()
            //         is vm.quantity.set((com.jaldara.cn.core.custom.delivery.QuantityInputBindingAdaptersKt.getValue(numQuantityInput)))
            boolean vmJavaLangObjectNull = false;
            // The view value is read first, before any null checks on the model.
            int callbackArg_0 = com.jaldara.cn.core.custom.delivery.QuantityInputBindingAdaptersKt.getValue(numQuantityInput);
            com.jaldara.cn.ui.delivery.FoodCustomizationViewModel vm = mVm;
            // vm.quantity != null
            boolean vmQuantityJavaLangObjectNull = false;
            // vm
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                androidx.databinding.ObservableInt vmQuantity = vm.getQuantity();

                vmQuantityJavaLangObjectNull = (vmQuantity) != (null);
                if (vmQuantityJavaLangObjectNull) {

                        vmQuantity.set((callbackArg_0));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
