/*
 * Declares typed references to the views of a cart product row and an entry point to inflate the
 * row's layout. The constructor only stores the views it is given and registers the included
 * status binding. setProduct is abstract, so evaluating data and updating views belong to the
 * concrete binding that inflate returns.
 */
package app.pickup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.drarovan.databinding.IconTextBinding2;

import com.jaldara.cn.baseui.product.SbuxProductView;
import com.jaldara.cn.mop.R;
import com.jaldara.cn.mop.common.entry.PickupProductInCart;

public abstract class PickupCartProductItemBinding extends ViewDataBinding {

    @NonNull
    public final IconTextBinding2 statusBinding;

    public PickupProductInCart product;

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final AppCompatTextView optionsText;

    @NonNull
    public final AppCompatImageView productImage;

    @NonNull
    public final SbuxProductView productView;

    @NonNull
    public final AppCompatTextView priceText;

    @NonNull
    public final AppCompatTextView quantityText;

    @NonNull
    public final AppCompatTextView totalText;

    public PickupCartProductItemBinding(Object dataBindingComponent, View root, int localFieldCount, SbuxProductView productView, AppCompatImageView productImage, AppCompatTextView nameText, AppCompatTextView priceText, AppCompatTextView quantityText, AppCompatTextView optionsText, AppCompatTextView totalText, IconTextBinding2 statusBinding) {
        super(dataBindingComponent, root, localFieldCount);
        this.productView = productView;
        this.productImage = productImage;
        this.nameText = nameText;
        this.priceText = priceText;
        this.quantityText = quantityText;
        this.optionsText = optionsText;
        this.totalText = totalText;
        this.statusBinding = statusBinding;
        // Registering statusBinding as a contained binding makes the included layout's bindings
        // run along with this binding's pending bindings.
        setContainedBinding(statusBinding);
    }

    @NonNull
    public static PickupCartProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes the app-wide default DataBindingComponent, which is null unless one was set
        // through DataBindingUtil.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PickupCartProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object dataBindingComponent) {
        // inflateInternal creates whatever binding the library maps to this layout. The cast
        // throws ClassCastException if that binding is not a PickupCartProductItemBinding.
        return (PickupCartProductItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mop_item_group_cart_product_normal, parent, attachToParent, dataBindingComponent);
    }

    public abstract void setProduct(@Nullable PickupProductInCart product);
}
