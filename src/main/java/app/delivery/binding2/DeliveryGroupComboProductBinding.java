/*
 * Abstract data-binding holder for a combo product item in the group-order cart. It keeps final
 * references to an image, an options list, name, product view, price, quantity, labels, note and
 * an included icon-text binding. Its nullable deliveryProduct variable is assigned through a
 * setter that a subclass implements. Instances come from the static inflate methods, which inflate
 * item_delivery_group_combo_product and cast the binding the runtime creates to this type.
 */
package app.delivery.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.delivery.common.model.DeliveryProductInCart;

import app.drarovan.databinding.IconTextBinding2;

public abstract class DeliveryGroupComboProductBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView image;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView options;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView name;

    @NonNull
    public final com.jaldara.cn.baseui.product.SbuxProductView productView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView price;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView quantity;

    @NonNull
    public final com.jaldara.cn.ui.view.SbuxTitleLabels labels;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView note;

    // variables
    public DeliveryProductInCart deliveryProduct;

    @NonNull
    public final IconTextBinding2 iconTextBinding;

    public DeliveryGroupComboProductBinding(Object bindingComponent, View root, int localFieldCount
        , com.makeramen.roundedimageview.RoundedImageView image
        , androidx.recyclerview.widget.RecyclerView options
        , androidx.appcompat.widget.AppCompatTextView name
        , com.jaldara.cn.baseui.product.SbuxProductView productView
        , androidx.appcompat.widget.AppCompatTextView price
        , androidx.appcompat.widget.AppCompatTextView quantity
        , com.jaldara.cn.ui.view.SbuxTitleLabels labels
        , androidx.appcompat.widget.AppCompatTextView note
        , IconTextBinding2 iconTextBinding) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.options = options;
        this.name = name;
        this.productView = productView;
        this.price = price;
        this.quantity = quantity;
        this.labels = labels;
        this.note = note;
        this.iconTextBinding = iconTextBinding;
        // Links the included binding to this one so that its rebind requests are routed through
        // this binding. iconTextBinding must already be assigned and non-null here.
        setContainedBinding(this.iconTextBinding);
    }


    // inflate
    @NonNull
    public static DeliveryGroupComboProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component, which may be null if none was ever set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeliveryGroupComboProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
        // The cast succeeds only if the layout's registered binding class extends this type. root
        // and attachToRoot follow LayoutInflater rules: with attachToRoot false, root only
        // supplies layout params.
        return (DeliveryGroupComboProductBinding)ViewDataBinding.inflateInternal(inflater, com.jaldara.cn.mod.R.layout.item_delivery_group_combo_product, root, attachToRoot, dataBindingComponent);
    }

    /**
     * Abstract, so what happens to the product depends on the implementing subclass. The
     * annotation permits null.
     */
    public abstract void setDeliveryProduct(@Nullable DeliveryProductInCart viewModel);

}
