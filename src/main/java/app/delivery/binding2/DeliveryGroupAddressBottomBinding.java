/*
 * Holds the views of a bottom bar with an address text and two buttons, inflated from
 * layout_delivery_group_address_bottom. The constructor takes the buttons ahead of the text, which
 * differs from the field order, so callers must pass views in constructor order. Both inflate
 * methods create a root view with no parent that is not attached to any hierarchy.
 */
package app.delivery.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.mod.R;

public abstract class DeliveryGroupAddressBottomBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView addressText;

    @NonNull
    public final AppCompatButton primaryButton;

    @NonNull
    public final AppCompatButton secondaryButton;

    public DeliveryGroupAddressBottomBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, AppCompatButton appCompatButton, AppCompatButton appCompatButton2, TextView textView) {
        // The buttons map by position: the first goes to primaryButton and the second to
        // secondaryButton.
        super(obj, view, i);
        this.rootLayout = constraintLayout;
        this.addressText = textView;
        this.primaryButton = appCompatButton;
        this.secondaryButton = appCompatButton2;
    }

    @NonNull
    public static DeliveryGroupAddressBottomBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Supplies the default data binding component to the overload below.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeliveryGroupAddressBottomBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // With a null parent and attach set to false, the caller must add the returned root to a
        // hierarchy itself.
        return (DeliveryGroupAddressBottomBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_delivery_group_address_bottom, null, false, obj);
    }

}
