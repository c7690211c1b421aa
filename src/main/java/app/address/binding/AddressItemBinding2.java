/*
 * Abstract data-binding class for an address row layout. It holds the seven views found in that
 * layout and a nullable CustomerAddress, and it has static inflate helpers. The three-argument
 * inflate delegates to the four-argument one, which inflates
 * R.layout.item_delivery_bottom_dialog_address through ViewDataBinding.inflateInternal and casts
 * the result. A concrete subclass such as EditAddressBinding supplies setAddress, which stores the
 * address and schedules the views to be refilled.
 */
package app.address.binding;

import com.jaldara.cn.services.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.services.address.model.CustomerAddress;

public abstract class AddressItemBinding2 extends ViewDataBinding {
    @Nullable
    public CustomerAddress address;
    @NonNull
    public final TextView addressNameView;
    @NonNull
    public final TextView addressView;
    @NonNull
    public final ConstraintLayout containerLayout;
    @NonNull
    public final AppCompatTextView editAddressView;
    @NonNull
    public final TextView emailFirstNameView;
    @NonNull
    public final TextView phoneView;
    @NonNull
    public final TextView subTypeView;

    /**
     * n is handed to ViewDataBinding as the number of observable fields this binding watches. The
     * view arguments are stored by position, so callers must pass them in exactly this order.
     */
    public AddressItemBinding2(final Object o, final View view, final int n, final TextView addressNameView, final TextView emailFirstNameView, final TextView phoneView, final AppCompatTextView editAddressView, final TextView addressView, final ConstraintLayout containerLayout, final TextView subTypeView) {
        super(o, view, n);
        this.addressNameView = addressNameView;
        this.emailFirstNameView = emailFirstNameView;
        this.phoneView = phoneView;
        this.editAddressView = editAddressView;
        this.addressView = addressView;
        this.containerLayout = containerLayout;
        this.subTypeView = subTypeView;
    }

    @NonNull
    public static AddressItemBinding2 inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        // Passes androidx.databinding.DataBindingUtil.getDefaultComponent() as the fourth argument of the overload below.
        return inflate(layoutInflater, viewGroup, b, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AddressItemBinding2 inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final Object o) {
        // When b is true the inflated root is attached to viewGroup. The cast throws
        // ClassCastException if the binding created for that layout is not an AddressItemBinding2.
        return (AddressItemBinding2)ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_delivery_bottom_dialog_address, viewGroup, b, o);
    }

    public abstract void setAddress(@Nullable final CustomerAddress p0);
}
