/*
 * Holds the views of one product row in an order: title, price, quantity, image, card and a coupon
 * list, plus the binding of an included discount layout. Two variables, the order product and a
 * discount model, are declared. Their setters are left to a subclass, which supplies the values
 * the layout's expressions use.
 */
package app.pickup.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.baseui.binding.ProductDiscountBinding;
import com.jaldara.cn.baseui.product.model.ProductDiscountModel;
import com.jaldara.cn.common.model.mop.PickupProductInOrder;

public abstract class OrderProductBinding extends ViewDataBinding {

    /**
     * Binding of the included discount layout. The constructor registers it as contained, so it is
     * driven together with this binding.
     */
    @NonNull
    public final ProductDiscountBinding discountBinding;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView priceText;
    @NonNull
    public final AppCompatImageView productImage;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final TextView quantityText;
    @NonNull
    public final RecyclerView couponList;
    /**
     * Both variables start null, because the constructor does not assign them.
     */
    public PickupProductInOrder orderProduct;
    public ProductDiscountModel discountModel;

    public OrderProductBinding(Object obj, View view, int index, ProductDiscountBinding discountBindings, AppCompatTextView titleTexts, AppCompatTextView priceTexts, AppCompatImageView productImages, CardView cardViews, TextView quantityTexts, RecyclerView couponLists) {
        super(obj, view, index);
        this.discountBinding = discountBindings;
        // Registration needs the stored reference, so it must follow the assignment above.
        setContainedBinding(this.discountBinding);
        this.titleText = titleTexts;
        this.priceText = priceTexts;
        this.productImage = productImages;
        this.cardView = cardViews;
        this.quantityText = quantityTexts;
        this.couponList = couponLists;
    }

    public abstract void setDiscountModel(@Nullable ProductDiscountModel discountModel);

    public abstract void setOrderProduct(@Nullable PickupProductInOrder orderProduct);
}
