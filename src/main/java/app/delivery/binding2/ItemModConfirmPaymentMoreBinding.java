/*
 * Binding for the list item layout item_mod_confirm_payment_more, which exposes no views of its
 * own; only the root held by ViewDataBinding is reachable. The inflate overloads differ only in
 * whether the caller supplies the data binding component.
 */
package app.delivery.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.mod.R;

public abstract class ItemModConfirmPaymentMoreBinding extends ViewDataBinding {

    public ItemModConfirmPaymentMoreBinding(Object obj, View view, int i) {
      super(obj, view, i);
    }

    @NonNull
    public static ItemModConfirmPaymentMoreBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Passes the default data binding component to the overload below.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemModConfirmPaymentMoreBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // viewGroup supplies the layout parameters, and when z is true the inflated view is also
        // attached to it, as with LayoutInflater.
        return (ItemModConfirmPaymentMoreBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_mod_confirm_payment_more, viewGroup, z, obj);
    }
}
