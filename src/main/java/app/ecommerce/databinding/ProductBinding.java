/*
 * Holds fourteen views of a product layout as final fields, plus one nullable ECommerceProduct
 * whose setter is abstract and whose getter returns the field as stored.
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

import com.jaldara.cn.ecommerce.common.model.ECommerceProduct;

public abstract class ProductBinding extends ViewDataBinding {

    /**
     * cardView and topView are the only layout containers among the fields; the rest are image,
     * text or plain views.
     */
    @NonNull
    public final CardView cardView;
    @NonNull
    public final AppCompatImageView productImage;
    /**
     * Typed as plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final AppCompatTextView eCommerceNow;
    @NonNull
    public final AppCompatImageView badgeIcon;
    @NonNull
    public final AppCompatTextView priceView;
    @NonNull
    public final AppCompatTextView originalPriceView;
    @NonNull
    public final AppCompatTextView pointsView;
    @NonNull
    public final AppCompatImageView tagIcon;
    @NonNull
    public final AppCompatTextView tagView;
    @NonNull
    public final AppCompatTextView purchasePriceUnit;
    @NonNull
    public final AppCompatTextView soldOut;
    @NonNull
    public final AppCompatTextView subPrice;
    @NonNull
    public final ConstraintLayout topView;
    /**
     * Public and not assigned in this class; getProduct returns whatever was last written, or
     * null.
     */
    public ECommerceProduct mProduct;

    /**
     * Fourteen views taken by position. The run of text views from priceView to subPrice all share
     * a type, so a swapped argument is not caught at compile time.
     */
    public ProductBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardView, AppCompatImageView productImage
        , View divider, AppCompatTextView eCommerceNow
        , AppCompatImageView badgeIcon, AppCompatTextView priceView
        , AppCompatTextView originalPriceView, AppCompatTextView pointsView
        , AppCompatImageView tagIcon, AppCompatTextView tagView
        , AppCompatTextView purchasePriceUnit, AppCompatTextView soldOut
        , AppCompatTextView subPrice, ConstraintLayout topView
    ) {
        // Just forwards the component, root and local field count; the views are stored only in
        // the fields below.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.productImage = productImage;
        this.divider = divider;
        this.eCommerceNow = eCommerceNow;
        this.badgeIcon = badgeIcon;
        this.priceView = priceView;
        this.originalPriceView = originalPriceView;
        this.pointsView = pointsView;
        this.tagIcon = tagIcon;
        this.tagView = tagView;
        this.purchasePriceUnit = purchasePriceUnit;
        this.soldOut = soldOut;
        this.subPrice = subPrice;
        this.topView = topView;
    }

    /**
     * Null is allowed, so every bound view must handle a missing mProduct.
     */
    public abstract void setProduct(@Nullable ECommerceProduct mProduct);

    @Nullable
    public ECommerceProduct getProduct() {
        // Returns the stored reference itself, so callers share the object with this binding.
        return mProduct;
    }
}
