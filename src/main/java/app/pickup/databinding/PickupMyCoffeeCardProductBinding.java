/*
 * Describes a "my coffee card" product row: a root layout, product image, remove icon, product
 * view, split name text and price text, plus one bound product representation. Callers create it
 * with inflate, which resolves the default binding component and loads the fixed item layout. A
 * product is then pushed in through setProduct, and getProduct returns whatever was last stored in
 * mProduct.
 */
package app.pickup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.baseui.product.SbuxProductView;
import com.jaldara.cn.drarovan.base.view.SplitTextView;
import com.jaldara.cn.mop.R;
import app.coffee.card.model.FriendCoffeeCardProductRepresentation;

public abstract class PickupMyCoffeeCardProductBinding extends ViewDataBinding {
    @NonNull
    public final SplitTextView productNameView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final SbuxProductView productView;
    @NonNull
    public final AppCompatImageView productImage;
    @NonNull
    public final AppCompatImageView removeIcon;

    /**
     * Public and mutable; getProduct returns it as is, so it stays null until the setter
     * implementation assigns it.
     */
    public FriendCoffeeCardProductRepresentation mProduct;

    public PickupMyCoffeeCardProductBinding(Object bindingComponent, View root, int localFieldCount,
                                               ConstraintLayout rootLayout,
                                               AppCompatImageView productImage,
                                               AppCompatImageView removeIcon,
                                               SbuxProductView productView,
                                               SplitTextView productNameView,
                                               TextView priceView) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.productImage = productImage;
        this.removeIcon = removeIcon;
        this.productView = productView;
        this.productNameView = productNameView;
        this.priceView = priceView;
    }

    /**
     * PickupMyCoffeeCardProductBindingImpl implements this by storing the product, setting dirty
     * bit 0x1 and requesting a rebind. Null is accepted and leaves every bound string null.
     */
    public abstract void setProduct(@Nullable FriendCoffeeCardProductRepresentation product);

    @Nullable
    public FriendCoffeeCardProductRepresentation getProduct() {
        return mProduct;
    }

    @NonNull
    public static PickupMyCoffeeCardProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PickupMyCoffeeCardProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Deprecated overload that lets a caller pass an explicit binding component; the
        // non-deprecated overload routes here with the default one.
        return inflateInternal(inflater, R.layout.item_pickup_my_coffee_card_product, root, attachToRoot, component);
    }
}
