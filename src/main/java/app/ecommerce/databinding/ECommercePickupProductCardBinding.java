/*
 * Binds a pickup product card: a CardView holding name, price, quantity, status and tag texts,
 * plus two image views, all final and assigned once by the constructor. Its one variable, an
 * ECommercePickupProduct, sits in a public field; subclasses implement setPickupProduct, and
 * getPickupProduct returns the field as it stands.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ECommercePickupProductCardBinding extends ViewDataBinding {

    @NonNull
    public final androidx.cardview.widget.CardView card;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView nameText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView thumbnail;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView priceText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView quantityText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView statusText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tagText;

    /**
     * No constructor here sets this field, so getPickupProduct returns null until something
     * assigns it.
     */
    public com.jaldara.cn.ecommerce.common.model.ECommercePickupProduct mPickupProduct;

    /**
     * Views arrive as card, name, main image, thumbnail, then the four texts. Passing them in
     * another order stores them under the wrong fields, and the compiler catches that only where
     * the types differ.
     */
    public ECommercePickupProductCardBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.cardview.widget.CardView card
        , androidx.appcompat.widget.AppCompatTextView nameText
        , androidx.appcompat.widget.AppCompatImageView imageView
        , androidx.appcompat.widget.AppCompatImageView thumbnail
        , androidx.appcompat.widget.AppCompatTextView priceText
        , androidx.appcompat.widget.AppCompatTextView quantityText
        , androidx.appcompat.widget.AppCompatTextView statusText
        , androidx.appcompat.widget.AppCompatTextView tagText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.card = card;
        this.nameText = nameText;
        this.imageView = imageView;
        this.thumbnail = thumbnail;
        this.priceText = priceText;
        this.quantityText = quantityText;
        this.statusText = statusText;
        this.tagText = tagText;
    }

    public abstract void setPickupProduct(@Nullable com.jaldara.cn.ecommerce.common.model.ECommercePickupProduct pickupProduct);

    @Nullable
    public com.jaldara.cn.ecommerce.common.model.ECommercePickupProduct getPickupProduct() {
        return mPickupProduct;
    }
}
