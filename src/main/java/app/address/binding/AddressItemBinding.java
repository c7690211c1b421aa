/*
 * Holds the nine views of one address row and the CustomerAddress shown in it. Its inflate methods
 * build a concrete subclass from the item_address_layout resource. The constructor only stores the
 * views passed in. Putting the address into them is left to the subclass's setAddress. getAddress
 * returns whatever mAddress holds, which stays null until a subclass assigns it.
 */
package app.address.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.services.address.model.CustomerAddress;

/**
 * This class cannot be instantiated
 */
public abstract class AddressItemBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout addressCard;
    @NonNull
    public final android.widget.TextView addressLine;
    @NonNull
    public final android.widget.TextView recipientName;
    @NonNull
    public final android.widget.TextView phoneNumber;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout editOrToComplete;
    @NonNull
    public final android.widget.TextView editText;
    @NonNull
    public final android.widget.TextView deleteText;
    @NonNull
    public final android.widget.ImageView defaultIcon;
    @NonNull
    public final android.widget.TextView labelText;
    /**
     * Backs getAddress; it is protected, so a subclass's setAddress can assign it.
     */
    protected CustomerAddress mAddress;
    /**
     * Parameter order (name, phone, card, address line, icon, edit-or-complete, edit, delete, label)
     * differs from field order. Six parameters are TextViews and two are ConstraintLayouts, so a
     * positional swap compiles and binds the wrong view.
     */
    public AddressItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView recipientName
        , android.widget.TextView phoneNumber
        , androidx.constraintlayout.widget.ConstraintLayout addressCard
        , android.widget.TextView addressLine
        , android.widget.ImageView defaultIcon
        , androidx.constraintlayout.widget.ConstraintLayout editOrToComplete
        , android.widget.TextView editText
        , android.widget.TextView deleteText
        , android.widget.TextView labelText
    ) {
        // The local field count tells the base binding how many observable fields a subclass will
        // watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.addressCard = addressCard;
        this.addressLine = addressLine;
        this.recipientName = recipientName;
        this.phoneNumber = phoneNumber;
        this.editOrToComplete = editOrToComplete;
        this.editText = editText;
        this.deleteText = deleteText;
        this.defaultIcon = defaultIcon;
        this.labelText = labelText;
    }
    @Nullable
    public CustomerAddress getAddress() {
        return mAddress;
    }

    public abstract void setAddress(@Nullable com.jaldara.cn.services.address.model.CustomerAddress address);

    @NonNull
    public static app.address.binding.AddressItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set through DataBindingUtil, so the caller does not
        // pass one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static app.address.binding.AddressItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // Inflates item_address_layout into root, attaching it only when attachToRoot is true, and
        // returns the binding the layout creates.
        return androidx.databinding.ViewDataBinding.<app.address.binding.AddressItemBinding>inflateInternal(inflater, com.jaldara.cn.services.R.layout.item_address_layout, root, attachToRoot, component);
    }
}
