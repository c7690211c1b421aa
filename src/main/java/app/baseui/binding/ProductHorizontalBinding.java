/*
 * Declares the horizontal product item layout's views, its nested price-section binding and four
 * data variables. It also provides static factories that inflate
 * R.layout.baseui_item_product_horizontal. The constructor stores the views a subclass has located
 * and registers priceSection as a contained binding. A subclass implements the four abstract
 * setters, and the public fields mProduct, mProductDiscount, mQuantity and mLabel hold the values.
 */
package app.baseui.binding;

import androidx.databinding.DataBindingComponent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.baseui.R;
import com.jaldara.cn.baseui.product.SbuxProductView;
import com.jaldara.cn.baseui.product.model.ProductDiscountModel;
import com.jaldara.cn.baseui.product.model.ProductModel;

public abstract class ProductHorizontalBinding extends ViewDataBinding {
    /**
     * These fields start as null, and no getters are declared here.
     */
    public ProductModel mProduct;
    public ProductDiscountModel mProductDiscount;
    /**
     * Being boxed, the quantity can be null, which is distinct from 0.
     */
    public Integer mQuantity;
    public String mLabel;
    @NonNull
    public final ProductDiscountBinding priceSection;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final AppCompatImageView badgeView;
    @NonNull
    public final SbuxProductView productView;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final AppCompatTextView tagText;
    @NonNull
    public final TextView originalPriceText;
    @NonNull
    public final TextView discountText;
    @NonNull
    public final TextView stockText;
    @NonNull
    public final TextView extraText;

    public ProductHorizontalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProductDiscountBinding priceSection
        , ConstraintLayout rootLayout
        , AppCompatImageView imageView
        , AppCompatImageView badgeView
        , SbuxProductView productView
        , TextView nameText
        , TextView priceText
        , AppCompatTextView tagText
        , TextView originalPriceText
        , TextView discountText
        , TextView stockText
        , TextView extraText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.priceSection = priceSection;
        // Links priceSection to this binding as its container, so rebind requests raised by
        // priceSection are forwarded to this binding.
        setContainedBinding(this.priceSection);
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.badgeView = badgeView;
        this.productView = productView;
        this.nameText = nameText;
        this.priceText = priceText;
        this.tagText = tagText;
        this.originalPriceText = originalPriceText;
        this.discountText = discountText;
        this.stockText = stockText;
        this.extraText = extraText;
    }
    /**
     * Abstract; a subclass decides how each value is stored and when views are refreshed.
     */
    public abstract void setProduct(@Nullable ProductModel product);
    public abstract void setProductDiscount(@Nullable ProductDiscountModel productDiscount);
    public abstract void setLabel(@Nullable String label);
    public abstract void setQuantity(@Nullable Integer quantity);

    /**
     * The Object component is passed unchanged to inflateInternal along with the horizontal item
     * layout.
     */
    @Deprecated
    @NonNull
    public static ProductHorizontalBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup parent
        , boolean attachToParent
        , @Nullable Object component
        ) { 
        return inflateInternal(inflater, R.layout.baseui_item_product_horizontal, parent, attachToParent, component);
    }

    @NonNull
    public static ProductHorizontalBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup parent
        , boolean attachToParent
        ) {
        // Uses the default component from DataBindingUtil, which may be null when none has been
        // registered.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
