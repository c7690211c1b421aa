/*
 * Abstract binding holder for a product row bound to a PickupAddProduct. It keeps final references
 * to the image, name, options, price, quantity, check icon, product view, root layout and
 * description, and a subclass receives the product through setAddProduct.
 */
package app.pickup.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.baseui.product.SbuxProductView;
import com.jaldara.cn.mop.common.entry.PickupAddProduct;

public abstract class PickupProductBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView checkIcon;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final LinearLayout optionsLayout;

    @NonNull
    public final AppCompatTextView priceText;

    @NonNull
    public final AppCompatImageView productImage;

    @NonNull
    public final AppCompatTextView productName;

    @NonNull
    public final SbuxProductView productView;

    @NonNull
    public final TextView quantityText;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Null until a subclass or caller assigns it; unlike PickupCartProductBaseBinding, no getter
     * is declared here.
     */
    public PickupAddProduct mAddProduct;

    /**
     * Arguments follow their own order, not the field order. Each view must go in its matching
     * position, since several share the TextView type and a swap would still compile.
     */
    public PickupProductBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView productImage, AppCompatTextView productName,
            LinearLayout optionsLayout, AppCompatTextView priceText, TextView quantityText,
            ImageView checkIcon, SbuxProductView productView, ConstraintLayout rootLayout,
            TextView descriptionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productImage = productImage;
        this.productName = productName;
        this.optionsLayout = optionsLayout;
        this.priceText = priceText;
        this.quantityText = quantityText;
        this.checkIcon = checkIcon;
        this.productView = productView;
        this.rootLayout = rootLayout;
        this.descriptionText = descriptionText;
    }

    /**
     * Nullable, so implementations must handle a missing product.
     */
    public abstract void setAddProduct(@Nullable PickupAddProduct addProduct);
}
