/*
 * Binding for one ordered product row. It keeps the card, the root layout, the product and status
 * images, a ChipGroup for tags, text views for name, price, quantity, date, status and total, and
 * a nested CommodityPriceBinding. The constructor stores each view as passed, after
 * ViewDataBinding has received the component, root and local field count. The displayed
 * ECommerceOrderProduct is supplied through the abstract setOrderProduct and kept in mOrderProduct
 * for getOrderProduct.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.jaldara.cn.ecommerce.common.model.ECommerceOrderProduct;

public abstract class OrderProductBinding4 extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatImageView productImage;
    @NonNull
    public final AppCompatImageView statusIcon;
    @NonNull
    public final CardView card;
    @NonNull
    public final ChipGroup tagGroup;
    @NonNull
    public final CommodityPriceBinding includedLayout;
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final AppCompatTextView priceText;
    @NonNull
    public final AppCompatTextView quantityText;
    @NonNull
    public final AppCompatTextView dateText;
    @NonNull
    public final AppCompatTextView statusText;
    @NonNull
    public final AppCompatTextView totalText;
    /**
     * Last order product stored for this row, read by getOrderProduct; it is null until something
     * stores it.
     */
    public ECommerceOrderProduct mOrderProduct;

    public OrderProductBinding4(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout,
                                   AppCompatImageView productImage, AppCompatImageView statusIcon, CardView card,
                                   ChipGroup tagGroup, CommodityPriceBinding includedLayout,
                                   AppCompatTextView nameText, AppCompatTextView priceText,
                                   AppCompatTextView quantityText, AppCompatTextView dateText,
                                   AppCompatTextView statusText, AppCompatTextView totalText) {
        // Java requires the superclass call first, so ViewDataBinding receives the root and
        // component before any of the view fields below are filled.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.productImage = productImage;
        this.statusIcon = statusIcon;
        this.card = card;
        this.tagGroup = tagGroup;
        this.includedLayout = includedLayout;
        this.nameText = nameText;
        this.priceText = priceText;
        this.quantityText = quantityText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.totalText = totalText;
    }

    /**
     * Abstract: this class itself never writes mOrderProduct, so the value getOrderProduct returns
     * depends on the subclass's implementation of this setter.
     */
    public abstract void setOrderProduct(@Nullable ECommerceOrderProduct orderProduct);

    @Nullable
    public ECommerceOrderProduct getOrderProduct() {
        return mOrderProduct;
    }
}
