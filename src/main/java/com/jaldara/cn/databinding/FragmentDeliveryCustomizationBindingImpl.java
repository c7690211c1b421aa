/*
 * Keeps the views of a drink customization screen in step with a CustomizationViewModel and sends
 * user actions back to it. It reads the model's observable fields into option titles, section
 * visibilities, an image, a name, a quantity label, a sugar bag toggle and the enabled state of
 * addToOrder. All pending work is held in one long of dirty bits, mDirtyFlags: bits 0 to 25 stand
 * for the 26 observed fields, bit 26 for a new model and bit 27 for a full refresh. setVm,
 * onFieldChange and invalidateAll only set bits and ask for a rebind; executeBindings later takes
 * and clears the bits under the lock and updates just the views whose inputs changed. Clicks come
 * back through _internalCallbackOnClick by source id, and quantity edits come back through an
 * inverse listener that writes the model's quantity, which then returns as an ordinary field
 * change.
 */
package com.jaldara.cn.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.jaldara.cn.R;

/**
 * Implements the click Listener so each of the four OnClickListener objects built in the
 * constructor can call back into this binding, tagged with its own source id from 1 to 4.
 */
public class FragmentDeliveryCustomizationBindingImpl extends FragmentDeliveryCustomizationBinding implements com.jaldara.cn.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives slots 30 to 35 of the bindings array to views that have an id but no bound expression;
     * slots 0 to 29 are filled from the views' layout tags. The superclass constructor then takes
     * toolBar, fakeShadow, numContainer, syrupContainer, bottomBar and price from these slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 30);
        sViewsWithIds.put(R.id.fakeShadow, 31);
        sViewsWithIds.put(R.id.numContainer, 32);
        sViewsWithIds.put(R.id.syrupContainer, 33);
        sViewsWithIds.put(R.id.bottomBar, 34);
        sViewsWithIds.put(R.id.price, 35);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Temperature title: its text is the model's temperature title, and its visibility follows the
     * same flag as tempContainer.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Espresso title, shown or hidden together with espressoContainer.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Foam title, shown or hidden together with foamContainer.
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * Process title, shown or hidden together with processContainer.
     */
    @NonNull
    private final android.widget.TextView mboundView16;
    /**
     * Milk title, shown or hidden together with milkContainer.
     */
    @NonNull
    private final android.widget.TextView mboundView18;
    /**
     * Cream title, shown or hidden together with creamContainer.
     */
    @NonNull
    private final android.widget.TextView mboundView20;
    /**
     * Sweetness title, shown or hidden together with sweetContainer.
     */
    @NonNull
    private final android.widget.TextView mboundView22;
    /**
     * Its visibility alone is bound, to the model's syrup flag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView24;
    /**
     * Checked state mirrors addExtraSugarBag; clicks go to source id 2.
     */
    @NonNull
    private final com.jaldara.uikit.widget.SBToggleButton mboundView26;
    /**
     * Shows the name of the Addition held in the model's extraSugarBag field.
     */
    @NonNull
    private final android.widget.TextView mboundView27;
    /**
     * Has no bound value, only the click callback with source id 3.
     */
    @NonNull
    private final android.widget.TextView mboundView28;
    /**
     * Quantity label such as "x3", visible only when the quantity is above 1.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Size title, shown or hidden together with sizeContainer.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback70;
    /**
     * Source id 3, attached to mboundView28; mCallback70 above carries source id 4 and goes on
     * addToOrder.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback69;
    /**
     * Source id 1, attached to close.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback67;
    /**
     * Source id 2, attached to the sugar bag toggle mboundView26.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback68;
    // Inverse Binding Event Handlers
    private InverseBindingListener mOldEventOnQuantityChanged;
    /**
     * Together with mOldEventOnQuantityChanged, holds the quantity and listener last passed to
     * setEvent, so the next call can give the adapter both the previous and the new pair. Both
     * start as 0 and null and are refreshed at the end of executeBindings only when the quantity
     * bits were dirty.
     */
    private int mOldVmQuantityGet;
    /**
     * Runs when the quantity input reports an edit. It reads the number now shown in
     * numQuantityInput through the getValue adapter and stores it in vm.getQuantity(). That store
     * fires the quantity field's change, which sets dirty bit 0x4, so executeBindings then
     * refreshes the label and calls setEvent again with the value just written. If mVm or its
     * quantity field is null, the value read is dropped.
     */
    private InverseBindingListener numQuantityInputonQuantityChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of: vmQuantity.get()
            //         is: vmQuantity.set((int) value)
            {
                // localize variables for thread safety
                // vmQuantity.get()
                int vmQuantityGet = com.jaldara.cn.core.custom.delivery.QuantityInputBindingAdaptersKt.getValue(numQuantityInput);
                // vmQuantity
                androidx.databinding.ObservableInt vmQuantity = null;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.jaldara.cn.ui.delivery.CustomizationViewModel vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmQuantity = vm.getQuantity();

                    // vm.getQuantity() != null
                    boolean vmQuantityJavaLangObjectNull = false;

                    vmQuantityJavaLangObjectNull = (vmQuantity) != (null);
                    if (vmQuantityJavaLangObjectNull) {
                        // The cast leaves an int unchanged; for example, an input showing 3 sets
                        // the model's quantity to 3.
                        vmQuantity.set(((int) (vmQuantityGet)));
                    }
                }
            }
        }
    };

    // Default constructor
    public FragmentDeliveryCustomizationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks root to collect the layout's views into an array of 36 entries. Indices 0 to 29
        // come from the views' tags, and 30 to 35 come from the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 26 to the superclass as the number of local observable slots, matching slots 0 to 25
     * used by updateRegistration and onFieldChange, then hands over the public views by their
     * array index.
     */
    private FragmentDeliveryCustomizationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 26
            , (android.widget.LinearLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.jaldara.cn.core.custom.delivery.SpecificationContainerGroup) bindings[21]
            , (com.jaldara.cn.core.custom.delivery.SpecificationContainerGroup) bindings[13]
            , (android.view.View) bindings[31]
            , (com.jaldara.cn.core.custom.delivery.SpecificationContainerGroup) bindings[15]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (com.jaldara.cn.core.custom.delivery.SpecificationContainerGroup) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[32]
            , (com.jaldara.cn.core.custom.delivery.QuantityInputView) bindings[7]
            , (android.widget.TextView) bindings[35]
            , (com.jaldara.cn.core.custom.delivery.SpecificationContainerGroup) bindings[17]
            , (com.jaldara.cn.core.custom.delivery.SpecificationContainerGroup) bindings[9]
            , (android.widget.LinearLayout) bindings[25]
            , (com.jaldara.cn.core.custom.delivery.SpecificationContainerGroup) bindings[23]
            , (android.widget.LinearLayout) bindings[33]
            , (com.jaldara.cn.core.custom.delivery.SpecificationContainerGroup) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            );
        // Clearing each bound view's tag removes the layout marker that mapBindings used to place
        // the view in the array.
        this.addToOrder.setTag(null);
        this.close.setTag(null);
        this.creamContainer.setTag(null);
        this.espressoContainer.setTag(null);
        this.foamContainer.setTag(null);
        this.image.setTag(null);
        this.ingradient.setTag(null);
        // The root and the bound views that have no field in the superclass are kept in this
        // class's own final fields, each cast from its fixed array slot.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView24 = (android.widget.LinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView26 = (com.jaldara.uikit.widget.SBToggleButton) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.milkContainer.setTag(null);
        this.name.setTag(null);
        this.newFlag.setTag(null);
        this.numQuantityInput.setTag(null);
        this.processContainer.setTag(null);
        this.sizeContainer.setTag(null);
        this.sugarBagContainer.setTag(null);
        this.sweetContainer.setTag(null);
        this.tempContainer.setTag(null);
        // Tags root with this binding so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback70 = new com.jaldara.cn.generated.callback.OnClickListener(this, 4);
        // Each callback object carries the source id that _internalCallbackOnClick switches on: 4
        // for addToOrder, 3 for mboundView28, 1 for close and 2 for the sugar bag toggle. They are
        // attached to their views in executeBindings only when bit 27 is dirty.
        mCallback69 = new com.jaldara.cn.generated.callback.OnClickListener(this, 3);
        mCallback67 = new com.jaldara.cn.generated.callback.OnClickListener(this, 1);
        mCallback68 = new com.jaldara.cn.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty and schedules the first bind; without it, no view would be filled
        // until the model or one of its fields changed.
        invalidateAll();
    }

    /**
     * Overwrites any pending bits with bit 27 alone instead of adding to them. That is enough
     * because every block in executeBindings also tests bit 27 through 0xc000000 in its mask, so
     * all fields are reread and the click listeners are attached again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000000L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, which is the span between a change being recorded and
     * executeBindings clearing the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 11. Any other id leaves the binding untouched and returns false, so
     * the caller can tell the variable does not belong to this layout. An object of the wrong type
     * for id 11 fails the cast in setVm's call with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the id of the "vm" variable
        if (11 == variableId) {
            setVm((com.jaldara.cn.ui.delivery.CustomizationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.jaldara.cn.ui.delivery.CustomizationViewModel Vm) {
        // Stores the model and sets bit 26, so that every field block in executeBindings rereads
        // from the new model and moves its observers to the new observables. Passing null is
        // accepted: the next bind unregisters every slot and the views fall back to defaults.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4000000L;
        }
        // Tells property listeners of this binding that variable 11 changed, before the views are
        // rebound.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * Called for a change on the observable registered at slot localFieldId; the slot numbers are
     * those given to updateRegistration in executeBindings. A true result means a bit was
     * recorded, so the caller schedules a rebind. Unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmExtraSugarBagVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmAddExtraSugarBag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmQuantity((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeVmTemperatureVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmOptions((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmExtraSugarBag((androidx.databinding.ObservableField<com.jaldara.cn.common.model.delivery.Addition>) object, fieldId);
            case 7 :
                return onChangeVmEspressoVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeVmSizeVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeVmProcessVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeVmSweetnessVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeVmCanProceed((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeVmFoamTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeVmMilkTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeVmSweetnessTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeVmSyrupVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeVmProcessTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeVmEspressoTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeVmNewFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 19 :
                return onChangeVmTemperatureTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeVmCreamTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeVmName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeVmMilkVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 23 :
                return onChangeVmFoamVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 24 :
                return onChangeVmCreamVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 25 :
                return onChangeVmSizeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below follows the same rule. Only a notification with field id 0, which these
     * observable types send when their value is set, marks the handler's own bit and returns true;
     * any other field id is ignored. Slot n sets 1L << n, so slot 0 here sets 0x1.
     */
    private boolean onChangeVmExtraSugarBagVisible(androidx.databinding.ObservableBoolean VmExtraSugarBagVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets 0x2, which refreshes only the toggle's checked state.
     */
    private boolean onChangeVmAddExtraSugarBag(androidx.databinding.ObservableBoolean VmAddExtraSugarBag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets 0x4. That bit drives the quantity label text, the label's visibility, the
     * setEvent call and the saving of the previous quantity.
     */
    private boolean onChangeVmQuantity(androidx.databinding.ObservableInt VmQuantity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets 0x8, which changes the visibility of both tempContainer and the temperature
     * title.
     */
    private boolean onChangeVmTemperatureVisible(androidx.databinding.ObservableBoolean VmTemperatureVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmImage(androidx.databinding.ObservableField<java.lang.String> VmImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOptions(androidx.databinding.ObservableField<java.lang.String> VmOptions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Fires when the Addition held in the field is replaced. Changes inside the same Addition
     * object are not observed here, so its name is reread only when the field is set.
     */
    private boolean onChangeVmExtraSugarBag(androidx.databinding.ObservableField<com.jaldara.cn.common.model.delivery.Addition> VmExtraSugarBag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEspressoVisible(androidx.databinding.ObservableBoolean VmEspressoVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSizeVisible(androidx.databinding.ObservableBoolean VmSizeVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProcessVisible(androidx.databinding.ObservableBoolean VmProcessVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSweetnessVisible(androidx.databinding.ObservableBoolean VmSweetnessVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 sets 0x800. In executeBindings, that bit alone updates only the enabled state of
     * addToOrder.
     */
    private boolean onChangeVmCanProceed(androidx.databinding.ObservableBoolean VmCanProceed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFoamTitle(androidx.databinding.ObservableField<java.lang.String> VmFoamTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMilkTitle(androidx.databinding.ObservableField<java.lang.String> VmMilkTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSweetnessTitle(androidx.databinding.ObservableField<java.lang.String> VmSweetnessTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSyrupVisible(androidx.databinding.ObservableBoolean VmSyrupVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProcessTitle(androidx.databinding.ObservableField<java.lang.String> VmProcessTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEspressoTitle(androidx.databinding.ObservableField<java.lang.String> VmEspressoTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18 sets 0x40000, which shows or hides newFlag.
     */
    private boolean onChangeVmNewFlag(androidx.databinding.ObservableBoolean VmNewFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTemperatureTitle(androidx.databinding.ObservableField<java.lang.String> VmTemperatureTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCreamTitle(androidx.databinding.ObservableField<java.lang.String> VmCreamTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 21 sets 0x200000, which refreshes the text of name.
     */
    private boolean onChangeVmName(androidx.databinding.ObservableField<java.lang.String> VmName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMilkVisible(androidx.databinding.ObservableBoolean VmMilkVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFoamVisible(androidx.databinding.ObservableBoolean VmFoamVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 24 sets 0x1000000. That is why the cream visibility blocks use 0xd000000, which is
     * 0x1000000 plus bits 26 and 27, instead of a mask beginning 0xc.
     */
    private boolean onChangeVmCreamVisible(androidx.databinding.ObservableBoolean VmCreamVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 25 sets 0x2000000; added to bits 26 and 27 (0xc000000), this gives the mask 0xe000000
     * on the size title blocks.
     */
    private boolean onChangeVmSizeTitle(androidx.databinding.ObservableField<java.lang.String> VmSizeTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies mDirtyFlags and clears it under the lock, so any change recorded while this method
     * runs sets fresh bits that the next run will handle. The work then has two phases. First,
     * each field whose own bit, bit 26 or bit 27 is set is read from the model and registered at
     * its slot. Then the computed values are pushed into the views under the same masks.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mVm is read once, so this whole run uses one model even if setVm replaces it meanwhile.
        com.jaldara.cn.ui.delivery.CustomizationViewModel vm = mVm;
        // These defaults feed the views whenever vm or an observable is null. A missing flag reads
        // as false and yields View.GONE, texts stay null, and quantity 0 gives the label "x0",
        // which is hidden.
        int vmTemperatureVisibleVisibility = 0;
        androidx.databinding.ObservableBoolean vmExtraSugarBagVisible = null;
        java.lang.String vmMilkTitleGet = null;
        androidx.databinding.ObservableBoolean vmAddExtraSugarBag = null;
        int vmQuantityInt1Visibility = 0;
        androidx.databinding.ObservableInt vmQuantity = null;
        java.lang.String vmOptionsGet = null;
        androidx.databinding.ObservableBoolean vmTemperatureVisible = null;
        androidx.databinding.ObservableField<java.lang.String> vmImage = null;
        int vmSweetnessVisibleVisibility = 0;
        java.lang.String vmSizeTitleGet = null;
        java.lang.String vmNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmOptions = null;
        int vmSyrupVisibleVisibility = 0;
        int vmMilkVisibleVisibility = 0;
        int vmSizeVisibleVisibility = 0;
        boolean vmEspressoVisibleGet = false;
        int vmFoamVisibleVisibility = 0;
        int vmEspressoVisibleVisibility = 0;
        int vmProcessVisibleVisibility = 0;
        androidx.databinding.ObservableField<com.jaldara.cn.common.model.delivery.Addition> vmExtraSugarBag = null;
        boolean vmAddExtraSugarBagGet = false;
        com.jaldara.cn.common.model.delivery.Addition vmExtraSugarBagGet = null;
        java.lang.String vmProcessTitleGet = null;
        androidx.databinding.ObservableBoolean vmEspressoVisible = null;
        java.lang.String vmTemperatureTitleGet = null;
        boolean vmSizeVisibleGet = false;
        boolean vmSweetnessVisibleGet = false;
        androidx.databinding.ObservableBoolean vmSizeVisible = null;
        androidx.databinding.ObservableBoolean vmProcessVisible = null;
        androidx.databinding.ObservableBoolean vmSweetnessVisible = null;
        java.lang.String vmFoamTitleGet = null;
        androidx.databinding.ObservableBoolean vmCanProceed = null;
        int vmNewFlagVisibility = 0;
        androidx.databinding.ObservableField<java.lang.String> vmFoamTitle = null;
        boolean vmSyrupVisibleGet = false;
        boolean vmNewFlagGet = false;
        androidx.databinding.ObservableField<java.lang.String> vmMilkTitle = null;
        boolean vmProcessVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.String> vmSweetnessTitle = null;
        androidx.databinding.ObservableBoolean vmSyrupVisible = null;
        boolean vmMilkVisibleGet = false;
        java.lang.String vmCreamTitleGet = null;
        boolean vmCanProceedGet = false;
        java.lang.String quantityLabel = null;
        java.lang.String vmExtraSugarBagName = null;
        java.lang.String vmImageGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmProcessTitle = null;
        int vmExtraSugarBagVisibility = 0;
        boolean vmFoamVisibleGet = false;
        boolean vmCreamVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.String> vmEspressoTitle = null;
        androidx.databinding.ObservableBoolean vmNewFlag = null;
        androidx.databinding.ObservableField<java.lang.String> vmTemperatureTitle = null;
        boolean vmTemperatureVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.String> vmCreamTitle = null;
        boolean vmExtraSugarBagVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.String> vmName = null;
        int vmQuantityGet = 0;
        androidx.databinding.ObservableBoolean vmMilkVisible = null;
        androidx.databinding.ObservableBoolean vmFoamVisible = null;
        java.lang.String vmSweetnessTitleGet = null;
        java.lang.String vmEspressoTitleGet = null;
        androidx.databinding.ObservableBoolean vmCreamVisible = null;
        androidx.databinding.ObservableField<java.lang.String> vmSizeTitle = null;
        int vmCreamVisibleVisibility = 0;

        // 0xfffffff covers bits 0 to 27, every bit that onFieldChange, setVm and invalidateAll
        // set; when none is set, no field needs reading.
        if ((dirtyFlags & 0xfffffffL) != 0) {


            // Each field block ORs its own bit with 0xc000000 (bits 26 and 27), so a new model or
            // a full refresh rereads all fields, while a single field change rereads just that
            // field. For example, a quantity change leaves dirtyFlags at 0x4, and 0x4 & 0xc000001
            // is 0, so this block is skipped.
            if ((dirtyFlags & 0xc000001L) != 0) {

                    if (vm != null) {
                        // read vm.getExtraSugarBagVisible()
                        vmExtraSugarBagVisible = vm.getExtraSugarBagVisible();
                    }
                    // Called even when the observable is null, which removes the listener from
                    // whatever was registered at slot 0 before, such as a field of an earlier
                    // model.
                    updateRegistration(0, vmExtraSugarBagVisible);
                    if (vmExtraSugarBagVisible != null) {
                        // read vm.getExtraSugarBagVisible().get()
                        vmExtraSugarBagVisibleGet = vmExtraSugarBagVisible.get();
                    }
                if((dirtyFlags & 0xc000001L) != 0) {
                    if(vmExtraSugarBagVisibleGet) {
                            dirtyFlags |= 0x2000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000000L;
                    }
                }


                    // read vmExtraSugarBagVisible ? View.VISIBLE : View.GONE
                    vmExtraSugarBagVisibility = (vmExtraSugarBagVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            if ((dirtyFlags & 0xc000002L) != 0) {

                    if (vm != null) {
                        // read vm.getAddExtraSugarBag()
                        vmAddExtraSugarBag = vm.getAddExtraSugarBag();
                    }
                    updateRegistration(1, vmAddExtraSugarBag);
                    if (vmAddExtraSugarBag != null) {
                        // read vm.getAddExtraSugarBag().get()
                        vmAddExtraSugarBagGet = vmAddExtraSugarBag.get();
                    }
            }
            // Quantity yields two derived values: the label "x" followed by the number, and a
            // visibility that shows the label only above 1. Quantity 3 gives "x3" and VISIBLE;
            // quantity 1 gives "x1" and GONE, so a single item shows no multiplier.
            if ((dirtyFlags & 0xc000004L) != 0) {

                    if (vm != null) {
                        // read vm.getQuantity()
                        vmQuantity = vm.getQuantity();
                    }
                    updateRegistration(2, vmQuantity);
                    if (vmQuantity != null) {
                        // read vm.getQuantity().get()
                        vmQuantityGet = vmQuantity.get();
                    }
                    // read vmQuantity > 1
                    boolean vmQuantityInt1 = ((vmQuantityGet) > (1)) ? true : false;

                    // read "x" + vmQuantity
                    quantityLabel = "x" + vmQuantityGet;
                if((dirtyFlags & 0xc000004L) != 0) {
                    if(vmQuantityInt1) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }


                    // read vmQuantity > 1 ? View.VISIBLE : View.GONE
                    vmQuantityInt1Visibility = (vmQuantityInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            if ((dirtyFlags & 0xc000008L) != 0) {

                    if (vm != null) {
                        // read vm.getTemperatureVisible()
                        vmTemperatureVisible = vm.getTemperatureVisible();
                    }
                    updateRegistration(3, vmTemperatureVisible);
                    if (vmTemperatureVisible != null) {
                        // read vm.getTemperatureVisible().get()
                        vmTemperatureVisibleGet = vmTemperatureVisible.get();
                    }
                if((dirtyFlags & 0xc000008L) != 0) {
                    if(vmTemperatureVisibleGet) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }


                    // read vmTemperatureVisible ? View.VISIBLE : View.GONE
                    vmTemperatureVisibleVisibility = (vmTemperatureVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // The image string read here is handed to setUriSource together with the round_black
            // drawable in the view phase.
            if ((dirtyFlags & 0xc000010L) != 0) {

                    if (vm != null) {
                        // read vm.getImage()
                        vmImage = vm.getImage();
                    }
                    updateRegistration(4, vmImage);
                    if (vmImage != null) {
                        // read vm.getImage().get()
                        vmImageGet = vmImage.get();
                    }
            }
            if ((dirtyFlags & 0xc000020L) != 0) {

                    if (vm != null) {
                        // read vm.getOptions()
                        vmOptions = vm.getOptions();
                    }
                    updateRegistration(5, vmOptions);
                    if (vmOptions != null) {
                        // read vm.getOptions().get()
                        vmOptionsGet = vmOptions.get();
                    }
            }
            // The name comes from the Addition inside the field. If the field or its value is
            // null, the name stays null and mboundView27 gets null text.
            if ((dirtyFlags & 0xc000040L) != 0) {

                    if (vm != null) {
                        // read vm.getExtraSugarBag()
                        vmExtraSugarBag = vm.getExtraSugarBag();
                    }
                    updateRegistration(6, vmExtraSugarBag);
                    if (vmExtraSugarBag != null) {
                        // read vm.getExtraSugarBag().get()
                        vmExtraSugarBagGet = vmExtraSugarBag.get();
                    }


                    if (vmExtraSugarBagGet != null) {
                        // read vm.getExtraSugarBag().get().getName()
                        vmExtraSugarBagName = vmExtraSugarBagGet.getName();
                    }
            }
            if ((dirtyFlags & 0xc000080L) != 0) {

                    if (vm != null) {
                        // read vm.getEspressoVisible()
                        vmEspressoVisible = vm.getEspressoVisible();
                    }
                    updateRegistration(7, vmEspressoVisible);
                    if (vmEspressoVisible != null) {
                        // read vm.getEspressoVisible().get()
                        vmEspressoVisibleGet = vmEspressoVisible.get();
                    }
                if((dirtyFlags & 0xc000080L) != 0) {
                    if(vmEspressoVisibleGet) {
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000L;
                    }
                }


                    // read vmEspressoVisible ? View.VISIBLE : View.GONE
                    vmEspressoVisibleVisibility = (vmEspressoVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            if ((dirtyFlags & 0xc000100L) != 0) {

                    if (vm != null) {
                        // read vm.getSizeVisible()
                        vmSizeVisible = vm.getSizeVisible();
                    }
                    updateRegistration(8, vmSizeVisible);
                    if (vmSizeVisible != null) {
                        // read vm.getSizeVisible().get()
                        vmSizeVisibleGet = vmSizeVisible.get();
                    }
                if((dirtyFlags & 0xc000100L) != 0) {
                    if(vmSizeVisibleGet) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }


                    // read vmSizeVisible ? View.VISIBLE : View.GONE
                    vmSizeVisibleVisibility = (vmSizeVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            if ((dirtyFlags & 0xc000200L) != 0) {

                    if (vm != null) {
                        // read vm.getProcessVisible()
                        vmProcessVisible = vm.getProcessVisible();
                    }
                    updateRegistration(9, vmProcessVisible);
                    if (vmProcessVisible != null) {
                        // read vm.getProcessVisible().get()
                        vmProcessVisibleGet = vmProcessVisible.get();
                    }
                if((dirtyFlags & 0xc000200L) != 0) {
                    if(vmProcessVisibleGet) {
                            dirtyFlags |= 0x200000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000L;
                    }
                }


                    // read vmProcessVisible ? View.VISIBLE : View.GONE
                    vmProcessVisibleVisibility = (vmProcessVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            if ((dirtyFlags & 0xc000400L) != 0) {

                    if (vm != null) {
                        // read vm.getSweetnessVisible()
                        vmSweetnessVisible = vm.getSweetnessVisible();
                    }
                    updateRegistration(10, vmSweetnessVisible);
                    if (vmSweetnessVisible != null) {
                        // read vm.getSweetnessVisible().get()
                        vmSweetnessVisibleGet = vmSweetnessVisible.get();
                    }
                if((dirtyFlags & 0xc000400L) != 0) {
                    if(vmSweetnessVisibleGet) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }


                    // read vmSweetnessVisible ? View.VISIBLE : View.GONE
                    vmSweetnessVisibleVisibility = (vmSweetnessVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // canProceed is read only to set the enabled state of addToOrder below.
            if ((dirtyFlags & 0xc000800L) != 0) {

                    if (vm != null) {
                        // read vm.getCanProceed()
                        vmCanProceed = vm.getCanProceed();
                    }
                    updateRegistration(11, vmCanProceed);
                    if (vmCanProceed != null) {
                        // read vm.getCanProceed().get()
                        vmCanProceedGet = vmCanProceed.get();
                    }
            }
            if ((dirtyFlags & 0xc001000L) != 0) {

                    if (vm != null) {
                        // read vm.getFoamTitle()
                        vmFoamTitle = vm.getFoamTitle();
                    }
                    updateRegistration(12, vmFoamTitle);
                    if (vmFoamTitle != null) {
                        // read vm.getFoamTitle().get()
                        vmFoamTitleGet = vmFoamTitle.get();
                    }
            }
            if ((dirtyFlags & 0xc002000L) != 0) {

                    if (vm != null) {
                        // read vm.getMilkTitle()
                        vmMilkTitle = vm.getMilkTitle();
                    }
                    updateRegistration(13, vmMilkTitle);
                    if (vmMilkTitle != null) {
                        // read vm.getMilkTitle().get()
                        vmMilkTitleGet = vmMilkTitle.get();
                    }
            }
            if ((dirtyFlags & 0xc004000L) != 0) {

                    if (vm != null) {
                        // read vm.getSweetnessTitle()
                        vmSweetnessTitle = vm.getSweetnessTitle();
                    }
                    updateRegistration(14, vmSweetnessTitle);
                    if (vmSweetnessTitle != null) {
                        // read vm.getSweetnessTitle().get()
                        vmSweetnessTitleGet = vmSweetnessTitle.get();
                    }
            }
            if ((dirtyFlags & 0xc008000L) != 0) {

                    if (vm != null) {
                        // read vm.getSyrupVisible()
                        vmSyrupVisible = vm.getSyrupVisible();
                    }
                    updateRegistration(15, vmSyrupVisible);
                    if (vmSyrupVisible != null) {
                        // read vm.getSyrupVisible().get()
                        vmSyrupVisibleGet = vmSyrupVisible.get();
                    }
                if((dirtyFlags & 0xc008000L) != 0) {
                    if(vmSyrupVisibleGet) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }


                    // read vmSyrupVisible ? View.VISIBLE : View.GONE
                    vmSyrupVisibleVisibility = (vmSyrupVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            if ((dirtyFlags & 0xc010000L) != 0) {

                    if (vm != null) {
                        // read vm.getProcessTitle()
                        vmProcessTitle = vm.getProcessTitle();
                    }
                    updateRegistration(16, vmProcessTitle);
                    if (vmProcessTitle != null) {
                        // read vm.getProcessTitle().get()
                        vmProcessTitleGet = vmProcessTitle.get();
                    }
            }
            if ((dirtyFlags & 0xc020000L) != 0) {

                    if (vm != null) {
                        // read vm.getEspressoTitle()
                        vmEspressoTitle = vm.getEspressoTitle();
                    }
                    updateRegistration(17, vmEspressoTitle);
                    if (vmEspressoTitle != null) {
                        // read vm.getEspressoTitle().get()
                        vmEspressoTitleGet = vmEspressoTitle.get();
                    }
            }
            if ((dirtyFlags & 0xc040000L) != 0) {

                    if (vm != null) {
                        // read vm.getNewFlag()
                        vmNewFlag = vm.getNewFlag();
                    }
                    updateRegistration(18, vmNewFlag);
                    if (vmNewFlag != null) {
                        // read vm.getNewFlag().get()
                        vmNewFlagGet = vmNewFlag.get();
                    }
                if((dirtyFlags & 0xc040000L) != 0) {
                    if(vmNewFlagGet) {
                            dirtyFlags |= 0x800000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000000L;
                    }
                }


                    // read vmNewFlag ? View.VISIBLE : View.GONE
                    vmNewFlagVisibility = (vmNewFlagGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            if ((dirtyFlags & 0xc080000L) != 0) {

                    if (vm != null) {
                        // read vm.getTemperatureTitle()
                        vmTemperatureTitle = vm.getTemperatureTitle();
                    }
                    updateRegistration(19, vmTemperatureTitle);
                    if (vmTemperatureTitle != null) {
                        // read vm.getTemperatureTitle().get()
                        vmTemperatureTitleGet = vmTemperatureTitle.get();
                    }
            }
            if ((dirtyFlags & 0xc100000L) != 0) {

                    if (vm != null) {
                        // read vm.getCreamTitle()
                        vmCreamTitle = vm.getCreamTitle();
                    }
                    updateRegistration(20, vmCreamTitle);
                    if (vmCreamTitle != null) {
                        // read vm.getCreamTitle().get()
                        vmCreamTitleGet = vmCreamTitle.get();
                    }
            }
            if ((dirtyFlags & 0xc200000L) != 0) {

                    if (vm != null) {
                        // read vm.getName()
                        vmName = vm.getName();
                    }
                    updateRegistration(21, vmName);
                    if (vmName != null) {
                        // read vm.getName().get()
                        vmNameGet = vmName.get();
                    }
            }
            if ((dirtyFlags & 0xc400000L) != 0) {

                    if (vm != null) {
                        // read vm.getMilkVisible()
                        vmMilkVisible = vm.getMilkVisible();
                    }
                    updateRegistration(22, vmMilkVisible);
                    if (vmMilkVisible != null) {
                        // read vm.getMilkVisible().get()
                        vmMilkVisibleGet = vmMilkVisible.get();
                    }
                if((dirtyFlags & 0xc400000L) != 0) {
                    if(vmMilkVisibleGet) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }


                    // read vmMilkVisible ? View.VISIBLE : View.GONE
                    vmMilkVisibleVisibility = (vmMilkVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            if ((dirtyFlags & 0xc800000L) != 0) {

                    if (vm != null) {
                        // read vm.getFoamVisible()
                        vmFoamVisible = vm.getFoamVisible();
                    }
                    updateRegistration(23, vmFoamVisible);
                    if (vmFoamVisible != null) {
                        // read vm.getFoamVisible().get()
                        vmFoamVisibleGet = vmFoamVisible.get();
                    }
                if((dirtyFlags & 0xc800000L) != 0) {
                    if(vmFoamVisibleGet) {
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                    }
                }


                    // read vmFoamVisible ? View.VISIBLE : View.GONE
                    vmFoamVisibleVisibility = (vmFoamVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // The cream mask is 0xd000000 because the field's own bit 0x1000000 falls in the same
            // hex digit as bits 26 and 27.
            if ((dirtyFlags & 0xd000000L) != 0) {

                    if (vm != null) {
                        // read vm.getCreamVisible()
                        vmCreamVisible = vm.getCreamVisible();
                    }
                    updateRegistration(24, vmCreamVisible);
                    if (vmCreamVisible != null) {
                        // read vm.getCreamVisible().get()
                        vmCreamVisibleGet = vmCreamVisible.get();
                    }
                if((dirtyFlags & 0xd000000L) != 0) {
                    if(vmCreamVisibleGet) {
                            dirtyFlags |= 0x8000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000000L;
                    }
                }


                    // read vmCreamVisible ? View.VISIBLE : View.GONE
                    vmCreamVisibleVisibility = (vmCreamVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // The size title mask is 0xe000000 for the same reason: bit 0x2000000 shares a hex
            // digit with bits 26 and 27.
            if ((dirtyFlags & 0xe000000L) != 0) {

                    if (vm != null) {
                        // read vm.getSizeTitle()
                        vmSizeTitle = vm.getSizeTitle();
                    }
                    updateRegistration(25, vmSizeTitle);
                    if (vmSizeTitle != null) {
                        // read vm.getSizeTitle().get()
                        vmSizeTitleGet = vmSizeTitle.get();
                    }
            }
        }
        // addToOrder stays disabled when vm or canProceed is null, because the default read is
        // false.
        if ((dirtyFlags & 0xc000800L) != 0) {

            this.addToOrder.setEnabled(vmCanProceedGet);
        }
        // The click listeners depend on no model value, so they are attached only on a full
        // refresh. setVm alone does not attach them again, and no reattachment is needed because
        // each click reads mVm when it happens.
        if ((dirtyFlags & 0x8000000L) != 0) {

            this.addToOrder.setOnClickListener(mCallback70);
            this.close.setOnClickListener(mCallback67);
            this.mboundView26.setOnClickListener(mCallback68);
            this.mboundView28.setOnClickListener(mCallback69);
        }
        // Each option section is shown or hidden as a pair: the container and its title view
        // receive the same visibility value.
        if ((dirtyFlags & 0xd000000L) != 0) {

            this.creamContainer.setVisibility(vmCreamVisibleVisibility);
            this.mboundView20.setVisibility(vmCreamVisibleVisibility);
        }
        if ((dirtyFlags & 0xc000080L) != 0) {

            this.espressoContainer.setVisibility(vmEspressoVisibleVisibility);
            this.mboundView12.setVisibility(vmEspressoVisibleVisibility);
        }
        if ((dirtyFlags & 0xc800000L) != 0) {

            this.foamContainer.setVisibility(vmFoamVisibleVisibility);
            this.mboundView14.setVisibility(vmFoamVisibleVisibility);
        }
        if ((dirtyFlags & 0xc000010L) != 0) {

            // setUriSource gets the model's image string and a drawable looked up from round_black
            // through the image view's resources.
            com.jaldara.cn.core.extension.CommonBindingAdaptersKt.setUriSource(this.image, vmImageGet, getDrawableFromResource(this.image, R.drawable.round_black));
        }
        if ((dirtyFlags & 0xc000020L) != 0) {

            // The model's options string is shown in ingradient; a null string gives the TextView
            // no text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ingradient, vmOptionsGet);
        }
        if ((dirtyFlags & 0xc080000L) != 0) {

            // Title text and title visibility are guarded by different bits, so a change to one
            // does not touch the other.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, vmTemperatureTitleGet);
        }
        if ((dirtyFlags & 0xc000008L) != 0) {

            this.mboundView10.setVisibility(vmTemperatureVisibleVisibility);
            this.tempContainer.setVisibility(vmTemperatureVisibleVisibility);
        }
        if ((dirtyFlags & 0xc020000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, vmEspressoTitleGet);
        }
        if ((dirtyFlags & 0xc001000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, vmFoamTitleGet);
        }
        if ((dirtyFlags & 0xc010000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, vmProcessTitleGet);
        }
        if ((dirtyFlags & 0xc000200L) != 0) {

            this.mboundView16.setVisibility(vmProcessVisibleVisibility);
            this.processContainer.setVisibility(vmProcessVisibleVisibility);
        }
        if ((dirtyFlags & 0xc002000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, vmMilkTitleGet);
        }
        if ((dirtyFlags & 0xc400000L) != 0) {

            this.mboundView18.setVisibility(vmMilkVisibleVisibility);
            this.milkContainer.setVisibility(vmMilkVisibleVisibility);
        }
        if ((dirtyFlags & 0xc100000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, vmCreamTitleGet);
        }
        if ((dirtyFlags & 0xc004000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, vmSweetnessTitleGet);
        }
        if ((dirtyFlags & 0xc000400L) != 0) {

            this.mboundView22.setVisibility(vmSweetnessVisibleVisibility);
            this.sweetContainer.setVisibility(vmSweetnessVisibleVisibility);
        }
        if ((dirtyFlags & 0xc008000L) != 0) {

            // Syrup is the only section whose title text is not bound here; only the row's
            // visibility follows the model.
            this.mboundView24.setVisibility(vmSyrupVisibleVisibility);
        }
        if ((dirtyFlags & 0xc000002L) != 0) {

            // The toggle's checked state mirrors addExtraSugarBag. A click does not flip it
            // directly but calls changeExtraSugarBag; a new state shows here only after the model
            // sets the field.
            com.jaldara.cn.core.extension.CommonBindingAdaptersKt.bindSetChecked(this.mboundView26, vmAddExtraSugarBagGet);
        }
        if ((dirtyFlags & 0xc000040L) != 0) {

            // A null name, from a null field or a null Addition, leaves the text view empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView27, vmExtraSugarBagName);
        }
        if ((dirtyFlags & 0xc000004L) != 0) {

            // The label and its visibility are both derived from the same quantity read, so they
            // always change together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, quantityLabel);
            this.mboundView4.setVisibility(vmQuantityInt1Visibility);
                // Passes the quantity and listener saved after the previous run, plus the current
                // pair, so the adapter can compare them before updating the input. On the first
                // bind, the saved pair is 0 and null.
                com.jaldara.cn.core.custom.delivery.QuantityInputBindingAdaptersKt.setEvent(this.numQuantityInput, mOldVmQuantityGet, mOldEventOnQuantityChanged, vmQuantityGet, numQuantityInputonQuantityChanged);
        }
        if ((dirtyFlags & 0xe000000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmSizeTitleGet);
        }
        if ((dirtyFlags & 0xc000100L) != 0) {

            this.mboundView8.setVisibility(vmSizeVisibleVisibility);
            this.sizeContainer.setVisibility(vmSizeVisibleVisibility);
        }
        if ((dirtyFlags & 0xc200000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, vmNameGet);
        }
        if ((dirtyFlags & 0xc040000L) != 0) {

            // newFlag is shown only when the model's newFlag field is true.
            this.newFlag.setVisibility(vmNewFlagVisibility);
        }
        if ((dirtyFlags & 0xc000001L) != 0) {

            // The sugar bag row follows extraSugarBagVisible; the toggle inside it is bound
            // separately.
            this.sugarBagContainer.setVisibility(vmExtraSugarBagVisibility);
        }
        if ((dirtyFlags & 0xc000004L) != 0) {

                // Saving after setEvent makes this the previous pair for the next run. It uses the
                // same mask as the setEvent call, so the saved pair always matches what the
                // adapter last received.
                mOldVmQuantityGet = vmQuantityGet;
                mOldEventOnQuantityChanged = numQuantityInputonQuantityChanged;
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches a click by the source id given to its callback object in the constructor.
        // Every case reads mVm at click time and does nothing when it is null, so clicks are
        // ignored before a model is set or after setVm(null).
        switch(sourceId) {
            case 1: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.jaldara.cn.ui.delivery.CustomizationViewModel vm = mVm;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    // Source 1, the close view.
                    vm.close();
                }
                break;
            }
            case 2: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm.getAddExtraSugarBag() != null
                boolean vmAddExtraSugarBagJavaLangObjectNull = false;
                boolean vmAddExtraSugarBagGet = false;
                // !vm.getAddExtraSugarBag().get()
                boolean vmAddExtraSugarBagGet1 = false;
                // vm.getAddExtraSugarBag()
                androidx.databinding.ObservableBoolean vmAddExtraSugarBag = null;
                // vm
                com.jaldara.cn.ui.delivery.CustomizationViewModel vm = mVm;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // The new state is computed from the model's field, not from the button. If
                    // addExtraSugarBag is true the model is asked for false, and the other way
                    // round. When the field is null, no call is made.
                    vmAddExtraSugarBag = vm.getAddExtraSugarBag();

                    vmAddExtraSugarBagJavaLangObjectNull = (vmAddExtraSugarBag) != (null);
                    if (vmAddExtraSugarBagJavaLangObjectNull) {
                        vmAddExtraSugarBagGet = vmAddExtraSugarBag.get();
                        vmAddExtraSugarBagGet1 = !vmAddExtraSugarBagGet;

                        vm.changeExtraSugarBag(vmAddExtraSugarBagGet1);
                    }
                }
                break;
            }
            case 3: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.jaldara.cn.ui.delivery.CustomizationViewModel vm = mVm;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    // Source 3, from mboundView28, calls reset on the model.
                    vm.reset();
                }
                break;
            }
            // Source 4 is addToOrder. Because its enabled state follows canProceed, touches reach
            // it only while the model allows proceeding.
            case 4: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm.isUpdateMode() != null
                boolean vmIsUpdateModeJavaLangObjectNull = false;
                // vm.isUpdateMode()
                androidx.databinding.ObservableBoolean vmIsUpdateMode = null;
                // vm
                com.jaldara.cn.ui.delivery.CustomizationViewModel vm = mVm;
                // vm.isUpdateMode().get()
                boolean vmIsUpdateModeGet = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmIsUpdateMode = vm.isUpdateMode();

                    vmIsUpdateModeJavaLangObjectNull = (vmIsUpdateMode) != (null);
                    if (vmIsUpdateModeJavaLangObjectNull) {


                        vmIsUpdateModeGet = vmIsUpdateMode.get();

                        // The isUpdateMode flag picks between the button's two actions: true calls
                        // updateProductInCart and false calls addToOrder. When the isUpdateMode
                        // field itself is null, neither is called.
                        if (vmIsUpdateModeGet) {



                            vm.updateProductInCart();
                        } else {



                            vm.addToOrder();
                        }
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
