/*
 * Binds the address-type radio buttons to the delivery type held by an AddressEditViewModel and
 * feeds radio clicks back into it. The constructor maps the layout's views into the base fields,
 * creates one click listener per radio and calls invalidateAll, so the first executeBindings pass
 * attaches the listeners. setAddress and changes of the observed deliveryType field each set a
 * dirty bit under the object lock and request a rebind. executeBindings takes and clears those
 * bits, re-reads the delivery type, and sets checked state and bold text on the three radios.
 * onItemClick writes a clicked radio's type back through setDeliveryType.
 */
package app.address.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.kyleduo.switchbutton.SwitchButton;
import com.jaldara.cn.baseui.divider.SbuxDivider;
import com.jaldara.cn.services.R;
import com.jaldara.cn.services.address.model.CustomerAddress;

import app.ui.text.TextViewUtils;
import app.di.BR;
import address.district.viewmodel.AddressEditViewModel;
import app.listeners.ClickListener;

public class AddressTypeBindingImpl extends AddressTypeBinding implements ClickListener.ClickCallback {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.tag_layout, 4);
        viewIdMap.put(R.id.sub_type_label, 5);
        viewIdMap.put(R.id.address_type, 6);
        viewIdMap.put(R.id.primary_address_layout, 7);
        viewIdMap.put(R.id.divider_line, 8);
        viewIdMap.put(R.id.set_primary_address_label, 9);
        viewIdMap.put(R.id.set_primary_address, 10);
        viewIdMap.put(R.id.set_primary_address_hint, 11);
        viewIdMap.put(R.id.is_primary_switch_button, 12);
    }
    /**
     * One click listener per radio. The number each listener is built with is the sourceId that
     * onItemClick switches on.
     */
    @Nullable
    public final View.OnClickListener officeListener;
    @Nullable
    public final View.OnClickListener otherListener;
    @Nullable
    public final View.OnClickListener homeListener;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Dirty bits: 0x1 means the deliveryType field changed, 0x2 means a new address was set, and
     * 0x4 means a full invalidate, which is the only bit that reattaches click listeners. The
     * field starts as all ones, but the constructor's invalidateAll overwrites it with 0x4.
     */
    public long dirtyFlags = -1L;

    public AddressTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 13-slot array, one slot per view this binding tracks, in the index
        // order the next constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, viewIdMap));
    }
    public AddressTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable slot, used for the deliveryType field registered as
        // local field 0.
        super(bindingComponent, root, 1
            , (RadioGroup) bindings[6]
            , (SbuxDivider) bindings[8]
            , (RadioButton) bindings[1]
            , (SwitchButton) bindings[12]
            , (RadioButton) bindings[2]
            , (RadioButton) bindings[3]
            , (ConstraintLayout) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[5]
            , (ConstraintLayout) bindings[4]
            );
        // The views in slots 0 to 3 were located by their layout binding tags, so those tags are
        // cleared once the views are held.
        this.homeRadio.setTag(null);
        // The root is slot 0 and is kept only in this subclass.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.officeRadio.setTag(null);
        this.otherRadio.setTag(null);
        setRootTag(root);
        // The numbers 1 to 3 given here select the case run in onItemClick: 1 for home, 2 for
        // office, 3 for other.
        this.officeListener = new ClickListener(this, 2);
        this.otherListener = new ClickListener(this, 3);
        this.homeListener = new ClickListener(this, 1);
        // Leaves only bit 0x4 set, so the first pass reads whatever address is present and
        // attaches the listeners. With no address yet, that pass leaves three unchecked, non-bold
        // radios.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replaces the flags rather than ORing them. 0x4 alone still passes the 0x7 mask,
                // so a full pass rebinds both the radios and the listeners.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than address, which tells the caller that the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.address == variableId) {
            setAddress((AddressEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddress(@Nullable AddressEditViewModel Address) {
        this.mAddress = Address;
        synchronized(this) {
            // Bit 0x2 is set under the same lock that executeBindings uses to take the flags, so a
            // set made during a pass is kept for the next one.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.address);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only id ever registered, through updateRegistration in
        // executeBindings. Any other id is reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onAddressTypeChanged((ObservableField<com.jaldara.cn.services.address.model.CustomerAddress.DeliveryAddressType>) object, fieldId);
        }
        return false;
    }
    public final boolean onAddressTypeChanged(ObservableField<CustomerAddress.DeliveryAddressType> AddressDeliveryType, int fieldId) {
        // ObservableField reports a set with BR._all, so that is the only id that marks bit 0x1.
        // Returning true tells ViewDataBinding to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copy and zero the flags while holding the lock. Any change that happens during the pass
        // sets fresh bits and triggers another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean addressDeliveryTypeOFFICE = false;
        boolean AddressDeliveryTypeOFFICEViewIsBold = false;
        boolean addressDeliveryTypeHOME = false;
        boolean AddressDeliveryTypeHOMERadioIsBold = false;
        boolean addressDeliveryTypeOTHER = false;
        boolean AddressDeliveryTypeOTHERRadioIsBold = false;
        com.jaldara.cn.services.address.model.CustomerAddress.DeliveryAddressType addressDeliveryType = null;
        ObservableField<com.jaldara.cn.services.address.model.CustomerAddress.DeliveryAddressType> addressDeliveryTypeI = null;
        AddressEditViewModel address = mAddress;

        // Mask 0x7 covers all three input bits, so any one of them re-reads the delivery type.
        if ((dirtyFlags & 0x7L) != 0) {


                if (address != null) {
                    // read address.deliveryType
                    addressDeliveryTypeI = address.getDeliveryType();
                }
                // Runs even when the field is null. A replaced or cleared address therefore drops
                // the observer on the old field and watches the new one under id 0.
                updateRegistration(0, addressDeliveryTypeI);

                if (addressDeliveryTypeI != null) {
                    // read address.deliveryType.get()
                    addressDeliveryType = addressDeliveryTypeI.get();
                }


                // read address.deliveryType.get() == com.jaldara.cn.services.address.model.CustomerAddress.DeliveryAddressType.OFFICE
                addressDeliveryTypeOFFICE = (addressDeliveryType) == (com.jaldara.cn.services.address.model.CustomerAddress.DeliveryAddressType.OFFICE);
                // read address.deliveryType.get() == com.jaldara.cn.services.address.model.CustomerAddress.DeliveryAddressType.HOME
                addressDeliveryTypeHOME = (addressDeliveryType) == (com.jaldara.cn.services.address.model.CustomerAddress.DeliveryAddressType.HOME);
                // read address.deliveryType.get() == com.jaldara.cn.services.address.model.CustomerAddress.DeliveryAddressType.OTHER
                addressDeliveryTypeOTHER = (addressDeliveryType) == (com.jaldara.cn.services.address.model.CustomerAddress.DeliveryAddressType.OTHER);
            if((dirtyFlags & 0x7L) != 0) {
                if(addressDeliveryTypeOFFICE) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(addressDeliveryTypeHOME) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(addressDeliveryTypeOTHER) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }

                // These copies sit outside the mask test; when the mask is clear they stay false
                // but are not read. Example: a deliveryType holding HOME gives true for home and
                // false for office and other, so only homeRadio ends up checked and bold. A null
                // address or a null type gives three false values.
                AddressDeliveryTypeOFFICEViewIsBold = addressDeliveryTypeOFFICE;
                AddressDeliveryTypeHOMERadioIsBold = addressDeliveryTypeHOME;
                AddressDeliveryTypeOTHERRadioIsBold = addressDeliveryTypeOTHER;
        if ((dirtyFlags & 0x7L) != 0) {

            // Checked state and bold style use the same flag, so the checked radio is always the
            // bold one.
            CompoundButtonBindingAdapter.setChecked(this.homeRadio, AddressDeliveryTypeHOMERadioIsBold);
            TextViewUtils.setBold(this.homeRadio, AddressDeliveryTypeHOMERadioIsBold);
            CompoundButtonBindingAdapter.setChecked(this.officeRadio, AddressDeliveryTypeOFFICEViewIsBold);
            TextViewUtils.setBold(this.officeRadio, AddressDeliveryTypeOFFICEViewIsBold);
            CompoundButtonBindingAdapter.setChecked(this.otherRadio, AddressDeliveryTypeOTHERRadioIsBold);
            TextViewUtils.setBold(this.otherRadio, AddressDeliveryTypeOTHERRadioIsBold);
        }
        // The listener fields never change after construction, so the listeners are attached only
        // on a full invalidate.
        if ((dirtyFlags & 0x4L) != 0) {

            this.homeRadio.setOnClickListener(this.homeListener);
            this.officeRadio.setOnClickListener(this.officeListener);
            this.otherRadio.setOnClickListener(this.otherListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // address
        AddressEditViewModel address = mAddress;
        // address != null
        boolean addressJavaLangObjectNull = false;



        // Each case corresponds to one listener: 1 is home, 2 is office, 3 is other. A click made
        // while no address is set does nothing.
        switch(sourceId) {
            case 2: {
                // address != null
                addressJavaLangObjectNull = (address) != (null);
                if (addressJavaLangObjectNull) {

                    // If setDeliveryType updates the observed deliveryType field, onFieldChange
                    // marks bit 0x1 and the next pass redraws checked state and bold style for all
                    // three radios.
                    address.setDeliveryType(com.jaldara.cn.services.address.model.CustomerAddress.DeliveryAddressType.OFFICE);
                }
                break;
            }
            case 3: {
                // address != null
                addressJavaLangObjectNull = (address) != (null);
                if (addressJavaLangObjectNull) {

                    address.setDeliveryType(com.jaldara.cn.services.address.model.CustomerAddress.DeliveryAddressType.OTHER);
                }
                break;
            }
            case 1: {
                // address != null
                addressJavaLangObjectNull = (address) != (null);
                if (addressJavaLangObjectNull) {

                    address.setDeliveryType(com.jaldara.cn.services.address.model.CustomerAddress.DeliveryAddressType.HOME);
                }
                break;
            }
        }
    }
}
