/*
 * Holds the views of the address selection dialog layout, namely an included address list binding
 * and a root constraint layout, plus a customer address value, and inflates that layout through
 * data binding. The three-argument inflate forwards to the four-argument one with the library's
 * default binding component.
 */
package app.delivery.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.address.binding.AddressListBinding3;

import com.jaldara.cn.mod.R;
import com.jaldara.cn.services.address.model.CustomerAddress;

public abstract class AddressSelectionDialogBinding extends ViewDataBinding {

    @NonNull
    public final AddressListBinding3 header;

    @NonNull
    public final ConstraintLayout dialogRoot;

    /**
     * A plain public field with no setter or dirty flag here, so assigning it does not by itself
     * schedule a rebind.
     */
    public CustomerAddress customerAddress;

    public AddressSelectionDialogBinding(Object obj, View view, int localFieldCount, AddressListBinding3 header, ConstraintLayout dialogRoot) {
        super(obj, view, localFieldCount);
        this.header = header;
        // Registers the included header as a child binding of this one; dialogRoot is a plain view
        // and needs no such call.
        setContainedBinding(header);
        this.dialogRoot = dialogRoot;
    }

    @NonNull
    public static AddressSelectionDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AddressSelectionDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        // Inflates layout_base_address_selection_dialog; the cast succeeds only if the binding
        // built for that layout is a subclass of this class.
        return (AddressSelectionDialogBinding) inflateInternal(layoutInflater, R.layout.layout_base_address_selection_dialog, viewGroup, attachToParent, obj);
    }
}
