/*
 * Holds the views of a combo product row on the order-confirmation layout, plus two bindable
 * variables: a discount model and the cart product. The constructor stores eleven views and two
 * bindings of included layouts. It registers both included bindings as contained, so they are
 * driven together with this one. A row is created through inflate, and then setDiscountModel and
 * setCart, implemented by a subclass, supply the data the layout's expressions read.
 */
package app.pickup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.jaldara.cn.baseui.product.model.ProductDiscountModel;
import com.jaldara.cn.mop.R;
import com.jaldara.cn.mop.common.entry.PickupProductInCart;
import com.jaldara.cn.ui.custom.CircleFrameLayout;
import com.jaldara.cn.ui.view.SbuxTitleLabels;
import app.drarovan.databinding.CircleProductBinding2;
import app.drarovan.databinding.ProductDiscountBinding;

public abstract class ItemMopConfirmProductComboBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView productList;
    @NonNull
    public final AppCompatTextView titleView;
    /**
     * These two fields are bindings of included layouts, not views; their own views are reached
     * through their fields.
     */
    @NonNull
    public final ProductDiscountBinding stepperView;
    @NonNull
    public final CircleProductBinding2 unavailableView;
    @NonNull
    public final RoundedImageView productImage;
    @NonNull
    public final CircleFrameLayout imageContainer;
    @NonNull
    public final AppCompatTextView priceView;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final AppCompatTextView originalPriceView;
    @NonNull
    public final AppCompatTextView discountView;
    @NonNull
    public final SbuxTitleLabels labelsView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView descView;
    /**
     * Neither variable is assigned by the constructor, so both stay null until something stores a
     * value.
     */
    public ProductDiscountModel discountModel;
    public PickupProductInCart cart;

    /**
     * The int goes to ViewDataBinding as its count of observable local fields. The arguments must
     * follow this order because each one is stored in the matching field.
     */
    public ItemMopConfirmProductComboBinding(Object obj, View view, int index, RecyclerView recyclerView, AppCompatTextView titleViews, ProductDiscountBinding stepperViews, CircleProductBinding2 unavailableViews, RoundedImageView productImageView, CircleFrameLayout imageContainers, AppCompatTextView priceViews, CardView cardViews, AppCompatTextView originalPriceViews, AppCompatTextView discountViews, SbuxTitleLabels labelsViews, TextView nameViews, TextView descViews) {
        super(obj, view, index);
        this.productList = recyclerView;
        this.titleView = titleViews;
        this.stepperView = stepperViews;
        // setContainedBinding links the included binding to this one so that its rebinds follow
        // this binding. It needs the stored reference, so it must come after the field is
        // assigned; the same applies to unavailableView below.
        setContainedBinding(this.stepperView);
        this.unavailableView = unavailableViews;
        setContainedBinding(this.unavailableView);
        this.productImage = productImageView;
        this.imageContainer = imageContainers;
        this.priceView = priceViews;
        this.cardView = cardViews;
        this.originalPriceView = originalPriceViews;
        this.discountView = discountViews;
        this.labelsView = labelsViews;
        this.nameView = nameViews;
        this.descView = descViews;
    }

    /**
     * Uses the default DataBindingComponent and delegates to the overload below.
     */
    @NonNull
    public static ItemMopConfirmProductComboBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMopConfirmProductComboBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object obj) {
        // Inflates item_mop_confirm_product_combo; the cast relies on that layout being bound by a
        // subclass of this class.
        return (ItemMopConfirmProductComboBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_mop_confirm_product_combo, viewGroup, attachToRoot, obj);
    }

    public abstract void setDiscountModel(@Nullable ProductDiscountModel discountModel);

    public abstract void setCart(@Nullable PickupProductInCart cart);
}
