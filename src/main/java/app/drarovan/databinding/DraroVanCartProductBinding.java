/*
 * Abstract data binding for a cart product row. Its constructor receives views already found in
 * the layout, plus the child binding of an included banner layout, and stores them as final
 * fields. The product to show comes in through the abstract setProduct, which a subclass
 * implements. Because bannerInclude is registered as a contained binding, the banner's own
 * bindings are tied to this parent.
 */
package app.drarovan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.baseui.product.SbuxProductView;
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct;

abstract public class DraroVanCartProductBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final SbuxProductView productView;
    @NonNull
    public final AppCompatImageView productImage;
    @NonNull
    public final AppCompatTextView productName;
    @NonNull
    public final DraroVanBannerBinding bannerInclude;
    @NonNull
    public final ConstraintLayout detailsLayout;
    @NonNull
    public final RecyclerView optionsRecycler;
    @NonNull
    public final AppCompatTextView priceText;
    @NonNull
    public final AppCompatTextView originalPriceText;
    @NonNull
    public final AppCompatTextView quantityText;
    @NonNull
    public final AppCompatTextView totalText;
    @NonNull
    public final RecyclerView addonsRecycler;
    public CartProduct mProduct;
    @NonNull
    public final AppCompatImageView customizationLayout;
    @NonNull
    public final RecyclerView usedCoupons;

    /**
     * Argument order must match what the implementing subclass passes; several arguments share a
     * type, so a swap still compiles but wires the wrong view.
     */
    public DraroVanCartProductBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout, SbuxProductView productView, AppCompatImageView productImage
        , AppCompatTextView productName, DraroVanBannerBinding bannerInclude
        , ConstraintLayout detailsLayout, RecyclerView optionsRecycler, AppCompatTextView priceText
        , AppCompatTextView originalPriceText, AppCompatTextView quantityText, AppCompatTextView totalText
        , RecyclerView addonsRecycler
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.productView = productView;
        this.productImage = productImage;
        this.productName = productName;
        this.bannerInclude = bannerInclude;
        // Makes this binding the parent of the included banner binding, so its rebind requests go
        // through this one; it must follow the assignment, since it reads the field.
        setContainedBinding(this.bannerInclude);
        this.detailsLayout = detailsLayout;
        this.optionsRecycler = optionsRecycler;
        this.priceText = priceText;
        this.originalPriceText = originalPriceText;
        this.quantityText = quantityText;
        this.totalText = totalText;
        this.addonsRecycler = addonsRecycler;
        this.customizationLayout = productImage;
        this.usedCoupons = addonsRecycler;
    }
    public abstract void setProduct(@Nullable CartProduct product);

}
