/*
 * Abstract binding for a cart product row that exposes title, image, price and subtitle views,
 * three RecyclerViews and an included badge binding, plus two data variables: a CartProduct and a
 * CartProductListener. Several public fields are second names for the same objects, because
 * stepper, productIcon, rvChildProducts and usedCoupons receive the same instances as
 * badgeBinding, circleLayout, tagList and promotionList. The setters are abstract, so the concrete
 * subclass stores the variables, and the getters read mCartProduct and mProductModel back.
 */
package app.drarovan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.baseui.binding.ProductBadgeBinding;
import app.drarovan.cart.adapter.CartProductListener;
import com.makeramen.roundedimageview.RoundedImageView;
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct;
import com.jaldara.cn.ui.custom.CircleFrameLayout;

public abstract class CartProductBinding9 extends ViewDataBinding {
    @NonNull
    public final RecyclerView detailList;
    @NonNull
    public final RoundedImageView productImage;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final CircleFrameLayout circleLayout;
    @NonNull
    public final ProductBadgeBinding badgeBinding;
    @NonNull
    public final AppCompatTextView priceText;
    @NonNull
    public final RecyclerView promotionList;
    @NonNull
    public final RecyclerView tagList;
    public CartProduct mCartProduct;
    public CartProductListener mProductModel;
    @NonNull
    public final ProductBadgeBinding stepper;
    @NonNull
    public final CircleFrameLayout productIcon;
    @NonNull
    public final RecyclerView rvChildProducts;
    @NonNull
    public final RecyclerView usedCoupons;

    public CartProductBinding9(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, RoundedImageView productImage, CircleFrameLayout circleLayout, RecyclerView tagList, RecyclerView promotionList, ProductBadgeBinding badgeBinding, AppCompatTextView priceText, AppCompatTextView subtitleText, RecyclerView detailList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.productImage = productImage;
        this.circleLayout = circleLayout;
        this.tagList = tagList;
        this.promotionList = promotionList;
        this.badgeBinding = badgeBinding;
        // setContainedBinding makes this binding the container of badgeBinding, so rebind requests
        // from the included layout are routed through this binding.
        setContainedBinding(badgeBinding);
        this.priceText = priceText;
        this.subtitleText = subtitleText;
        this.detailList = detailList;
        // These four assignments reuse objects already stored above, so configuring stepper, for
        // instance, configures the very same included binding as badgeBinding.
        this.stepper = badgeBinding;
        this.productIcon = circleLayout;
        this.rvChildProducts = tagList;
        this.usedCoupons = promotionList;
    }

    /**
     * Returns the stored field as it is, which is null until a listener has been stored.
     */
    @Nullable
    public CartProductListener getProductModel() {
        return mProductModel;
    }

    @Nullable
    public CartProduct getCartProduct() {
        return mCartProduct;
    }

    public abstract void setProductModel(@Nullable CartProductListener productModel);

    public abstract void setCartProduct(@Nullable CartProduct cartProduct);
}
