/*
 * Holds the views of the item_e_commerce_pickup_product layout (a card, an image, a bag icon and
 * five text views) together with a single pickup product variable. Subclasses receive the mapped
 * views through the protected constructor and implement setPickupProduct. getPickupProduct only
 * reads pickupProduct, so it shows a value only if that setter stores it there. inflate and bind
 * obtain the concrete binding through DataBindingUtil for that layout id.
 */
package app.ecommerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import app.di.BR;
import app.ecommerce.util.ViewExtensionKt;
import com.jaldara.cn.ecommerce.R;
import com.jaldara.cn.ecommerce.common.model.ECommercePickupProduct;
import com.jaldara.cn.ecommerce.R;

/**
 * Base of the PickupProductBinding binding (layout item_e_commerce_pickup_product): the views with ids and expressions, and the layout's variables.
 */
public abstract class ECommercePickupProductBinding3 extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final AppCompatTextView eCommerceNow;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final AppCompatImageView ivBag;
    @NonNull
    public final AppCompatTextView priceText;
    @NonNull
    public final AppCompatTextView quantityText;
    @NonNull
    public final AppCompatTextView soldOut;
    @NonNull
    public final AppCompatTextView subPrice;

    /**
     * Starts null; protected so the subclass setter can write it directly.
     */
    @Nullable
    protected ECommercePickupProduct pickupProduct;

    protected ECommercePickupProductBinding3(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, AppCompatTextView eCommerceNow, AppCompatImageView imageView, AppCompatImageView ivBag, AppCompatTextView priceText, AppCompatTextView quantityText, AppCompatTextView soldOut, AppCompatTextView subPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.eCommerceNow = eCommerceNow;
        this.imageView = imageView;
        this.ivBag = ivBag;
        this.priceText = priceText;
        this.quantityText = quantityText;
        this.soldOut = soldOut;
        this.subPrice = subPrice;
    }

    public abstract void setPickupProduct(@Nullable ECommercePickupProduct pickupProduct);

    @Nullable
    public ECommercePickupProduct getPickupProduct() {
        return pickupProduct;
    }

    @NonNull
    public static ECommercePickupProductBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a null root attachToRoot is ignored and the view comes back detached, as
        // LayoutInflater does; the result is cast to this type.
        return DataBindingUtil.inflate(inflater, R.layout.item_e_commerce_pickup_product, root, attachToRoot);
    }

    public static ECommercePickupProductBinding3 bind(@NonNull View view) {
        // Meant for a view inflated from this layout; a binding of any other type fails the cast
        // inferred here.
        return DataBindingUtil.bind(view);
    }
}
