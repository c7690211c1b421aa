/*
 * Declares the view handles and the one bound view model for an address-type form section: three
 * radio buttons in a radio group, a primary-address switch with its text, hint and label, a
 * divider, a sub-type label and a tag container. A concrete subclass locates these views and
 * passes them to the constructor. It also implements setAddress to store the model and schedule a
 * rebind. The view fields are final, so the set of views is fixed for the life of the binding.
 */
package app.address.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.kyleduo.switchbutton.SwitchButton;
import com.jaldara.cn.baseui.divider.SbuxDivider;

import address.district.viewmodel.AddressEditViewModel;

public abstract class AddressTypeBinding extends ViewDataBinding {
    @NonNull
    public final RadioGroup addressTypeGroup;
    @NonNull
    public final SbuxDivider divider;
    @NonNull
    public final RadioButton homeRadio;
    @NonNull
    public final SwitchButton primaryAddressSwitch;
    @NonNull
    public final RadioButton officeRadio;
    @NonNull
    public final RadioButton otherRadio;
    @NonNull
    public final ConstraintLayout primaryAddressLayout;
    @NonNull
    public final TextView primaryAddressText;
    @NonNull
    public final TextView primaryAddressHint;
    @NonNull
    public final LinearLayout primaryAddressLabel;
    @NonNull
    public final TextView subTypeLabel;
    @NonNull
    public final ConstraintLayout tagLayout;

    /**
     * The address view model last passed to setAddress, and null until then. The shown subclass
     * reads it both during executeBindings and when a radio is clicked.
     */
    public AddressEditViewModel mAddress;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots to reserve for change
     * tracking. Each view argument is stored unchanged in the final field of the same role.
     */
    public AddressTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioGroup addressTypeGroup, SbuxDivider divider, RadioButton homeRadio, SwitchButton primaryAddressSwitch, RadioButton officeRadio, RadioButton otherRadio, ConstraintLayout primaryAddressLayout, TextView primaryAddressText, TextView primaryAddressHint, LinearLayout primaryAddressLabel, TextView subTypeLabel, ConstraintLayout tagLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressTypeGroup = addressTypeGroup;
        this.divider = divider;
        this.homeRadio = homeRadio;
        this.primaryAddressSwitch = primaryAddressSwitch;
        this.officeRadio = officeRadio;
        this.otherRadio = otherRadio;
        this.primaryAddressLayout = primaryAddressLayout;
        this.primaryAddressText = primaryAddressText;
        this.primaryAddressHint = primaryAddressHint;
        this.primaryAddressLabel = primaryAddressLabel;
        this.subTypeLabel = subTypeLabel;
        this.tagLayout = tagLayout;
    }

    /**
     * The shown implementation accepts null and then binds all three radios as unchecked.
     */
    public abstract void setAddress(@Nullable AddressEditViewModel address);
}
