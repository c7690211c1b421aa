/*
 * Abstract binding holder for a cart product card, with final references to its views and to a
 * nested IconTextBinding2, plus the PickupProductInCart being shown. A subclass implements
 * setProductInCart, and getProductInCart reads back whatever sits in mProductInCart.
 */
package app.pickup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.baseui.product.SbuxProductView;
import com.jaldara.cn.mop.common.entry.PickupProductInCart;
import app.drarovan.databinding.IconTextBinding2;

public abstract class PickupCartProductBaseBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardContainer;

    @NonNull
    public final AppCompatTextView discountText;

    @NonNull
    public final RecyclerView optionsList;

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final AppCompatTextView priceText;

    @NonNull
    public final AppCompatTextView quantityText;

    @NonNull
    public final SbuxProductView productView;

    @NonNull
    public final AppCompatTextView subtotalText;

    @NonNull
    public final AppCompatTextView totalText;

    /**
     * Null until set. Because it is public and non-final, direct writes bypass whatever the
     * subclass's setProductInCart does.
     */
    public PickupProductInCart mProductInCart;

    @NonNull
    public final IconTextBinding2 contentBinding;

    /**
     * Arguments do not follow field order. The last one, contentBinding, must be the binding of
     * the included layout so it can be registered as a child.
     */
    public PickupCartProductBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView optionsList, SbuxProductView productView, CardView cardContainer,
            AppCompatTextView nameText, AppCompatTextView priceText, AppCompatTextView quantityText,
            AppCompatTextView subtotalText, AppCompatTextView discountText,
            AppCompatTextView totalText, IconTextBinding2 contentBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.optionsList = optionsList;
        this.productView = productView;
        this.cardContainer = cardContainer;
        this.nameText = nameText;
        this.priceText = priceText;
        this.quantityText = quantityText;
        this.subtotalText = subtotalText;
        this.discountText = discountText;
        this.totalText = totalText;
        this.contentBinding = contentBinding;
        // Registering the nested binding makes it rebind along with this one instead of on its own
        // schedule.
        setContainedBinding(this.contentBinding);
    }

    public abstract void setProductInCart(@Nullable PickupProductInCart productInCart);

    @Nullable
    public PickupProductInCart getProductInCart() {
        return mProductInCart;
    }
}
