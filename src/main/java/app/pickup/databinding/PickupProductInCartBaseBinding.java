/*
 * Abstract binding holder for a cart product row, with static inflate helpers that create it from
 * the mop_item_confirm_product_free_gift layout. The short inflate passes the default
 * DataBindingComponent to the deprecated long form, which does the inflation and casts the result;
 * a subclass implements setProductInCart.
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

import com.jaldara.cn.baseui.product.SbuxProductView;
import com.jaldara.cn.mop.common.entry.PickupProductInCart;

public abstract class PickupProductInCartBaseBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final AppCompatTextView optionText;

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

    /**
     * Null until assigned; this class declares no getter for it.
     */
    public PickupProductInCart mProductInCart;

    /**
     * Positions matter: five arguments share the AppCompatTextView type, so a swap compiles but
     * binds the wrong view.
     */
    public PickupProductInCartBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SbuxProductView productView, AppCompatImageView productImage, AppCompatTextView nameText,
            AppCompatTextView priceText, AppCompatTextView quantityText,
            AppCompatTextView optionText, AppCompatTextView totalText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productView = productView;
        this.productImage = productImage;
        this.nameText = nameText;
        this.priceText = priceText;
        this.quantityText = quantityText;
        this.optionText = optionText;
        this.totalText = totalText;
    }

    @NonNull
    public static PickupProductInCartBaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever component DataBindingUtil holds as the app-wide default, which is null if
        // none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PickupProductInCartBaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout's binding must be of this type, otherwise the cast throws ClassCastException.
        // With attachToRoot false, the parent only supplies layout params.
        return (PickupProductInCartBaseBinding) ViewDataBinding
                .inflateInternal(inflater, com.jaldara.cn.mop.R.layout.mop_item_confirm_product_free_gift, root, attachToRoot,
                        component);
    }

    public abstract void setProductInCart(@Nullable PickupProductInCart productInCart);
}
