/*
 * Holds typed references to the views of a product row layout, plus the two variables that its
 * binding expressions read. Callers obtain an instance through the static inflate methods, which
 * inflate the layout and return a concrete subclass. They then supply data through
 * setProductInCart and setProductDiscount, whose bodies live in that subclass. The included
 * discount layout keeps its own binding object, and this binding is registered as its container.
 */
package app.pickup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.baseui.product.SbuxProductView;
import com.jaldara.cn.baseui.product.model.ProductDiscountModel;
import com.jaldara.cn.mop.R;
import com.jaldara.cn.mop.common.entry.PickupProductInCart;

import app.drarovan.databinding.ProductDiscountBinding;
import androidx.databinding.DataBindingUtil;

public abstract class ItemMopConfirmProductNormalBinding extends ViewDataBinding {
    @NonNull
    public final ProductDiscountBinding includedProductInfo;

    @NonNull
    public final SbuxProductView productView;

    @NonNull
    public final AppCompatImageView productImage;

    @NonNull
    public final AppCompatTextView productNameText;

    @NonNull
    public final AppCompatTextView productPriceText;

    @NonNull
    public final AppCompatTextView productOriginalPriceText;

    @NonNull
    public final AppCompatTextView productDiscountText;

    @NonNull
    public final AppCompatTextView productQuantityText;

    /**
     * Backing field for the cart product variable, read by the subclass when it binds; it stays
     * null until the subclass setter writes it.
     */
    public PickupProductInCart mProductInCart;

    /**
     * Backing field for the discount variable; null is allowed and is the starting value.
     */
    public ProductDiscountModel mProductDiscount;

    public ItemMopConfirmProductNormalBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ProductDiscountBinding includedProductInfo,
        SbuxProductView productView, AppCompatImageView productImage,
        AppCompatTextView productNameText, AppCompatTextView productPriceText,
        AppCompatTextView productOriginalPriceText, AppCompatTextView productDiscountText,
        AppCompatTextView productQuantityText) {
        // The local field count sizes the table of observable fields that the base class can track
        // for this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.includedProductInfo = includedProductInfo;
        // Marks this binding as the container of the included one, so a rebind request from the
        // discount layout is routed through this row's binding.
        setContainedBinding(this.includedProductInfo);
        this.productView = productView;
        this.productImage = productImage;
        this.productNameText = productNameText;
        this.productPriceText = productPriceText;
        this.productOriginalPriceText = productOriginalPriceText;
        this.productDiscountText = productDiscountText;
        this.productQuantityText = productQuantityText;
    }

    public abstract void setProductInCart(@Nullable PickupProductInCart productInCart);

    public abstract void setProductDiscount(@Nullable ProductDiscountModel productDiscount);

    @NonNull
    public static ItemMopConfirmProductNormalBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the library's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMopConfirmProductNormalBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the row layout and returns the binding that the library creates for it; with
        // attachToRoot false, the parent only supplies layout params.
        return ViewDataBinding.<ItemMopConfirmProductNormalBinding>inflateInternal(inflater, R.layout.item_mop_confirm_product_normal, root, attachToRoot, component);
    }
}
