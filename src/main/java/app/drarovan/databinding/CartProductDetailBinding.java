/*
 * Holds the views of a cart product detail layout, a CartProduct data variable, and two included
 * layouts: a DraroVanBannerBinding and a ProductBadgeBinding. The constructor registers both
 * included bindings as contained by this one through setContainedBinding. It also points three
 * extra fields at objects that already have fields of their own. A subclass implements
 * setCartProduct, while getCartProduct only reads the public mCartProduct field.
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
import com.jaldara.cn.ui.view.SbuxTitleLabels;
import app.baseui.binding.ProductBadgeBinding;

public abstract class CartProductDetailBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final SbuxProductView productView;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final SbuxTitleLabels titleLabels;
    @NonNull
    public final AppCompatTextView priceText1;
    @NonNull
    public final AppCompatTextView priceText2;
    @NonNull
    public final AppCompatTextView priceText3;
    @NonNull
    public final AppCompatTextView priceText4;
    @NonNull
    public final RecyclerView itemRecycler;
    /**
     * Stays null until set, because nothing in this class assigns it; getCartProduct returns it as
     * is.
     */
    public CartProduct mCartProduct;
    @NonNull
    public final DraroVanBannerBinding mContainingBinding;
    @NonNull
    public final ProductBadgeBinding mContainingBinding2;
    @NonNull
    public final ProductBadgeBinding stepper;
    @NonNull
    public final AppCompatImageView customizationLayout;
    @NonNull
    public final RecyclerView usedCoupons;

    /**
     * The parameter order differs from the field order: the banner binding comes third and the
     * badge binding seventh, between titleLabels and priceText1.
     */
    public CartProductDetailBinding(Object bindingComponent, View root, int localFieldCount,
        ConstraintLayout rootLayout, AppCompatImageView icon, DraroVanBannerBinding draroVanBanner,
        SbuxProductView productView, RecyclerView itemList, SbuxTitleLabels titleLabels,
        ProductBadgeBinding productHeader, AppCompatTextView priceText1,
        AppCompatTextView priceText2, AppCompatTextView priceText3, AppCompatTextView priceText4,
        RecyclerView itemRecycler) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.icon = icon;
        // The field is assigned before setContainedBinding reads it back. Reversing these two
        // lines would register null instead of the banner binding.
        this.mContainingBinding = draroVanBanner;
        setContainedBinding(this.mContainingBinding);
        this.productView = productView;
        this.itemList = itemList;
        this.titleLabels = titleLabels;
        this.mContainingBinding2 = productHeader;
        setContainedBinding(this.mContainingBinding2);
        this.priceText1 = priceText1;
        this.priceText2 = priceText2;
        this.priceText3 = priceText3;
        this.priceText4 = priceText4;
        this.itemRecycler = itemRecycler;
        // stepper is the same ProductBadgeBinding as mContainingBinding2, customizationLayout is
        // the same view as icon, and usedCoupons is the same RecyclerView as itemRecycler. Each
        // pair is one object under two names.
        this.stepper = productHeader;
        this.customizationLayout = icon;
        this.usedCoupons = itemRecycler;
    }

    public abstract void setCartProduct(@Nullable CartProduct viewModel);

    @Nullable
    public CartProduct getCartProduct() {
        return mCartProduct;
    }
}
