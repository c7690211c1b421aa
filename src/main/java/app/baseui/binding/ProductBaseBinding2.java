/*
 * Abstract holder for a product row layout: a product view, three text views and a nested stepper
 * binding. It also holds product and quantity variable slots, which the subclass setters assign
 * before requesting a rebind.
 */
package app.baseui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.baseui.product.SbuxProductView;
import com.jaldara.cn.baseui.product.model.ProductModel;

public  abstract class ProductBaseBinding2 extends ViewDataBinding {

    public ProductModel mProduct;
    public Integer mQuantity;
    @NonNull
    public final SbuxProductView productView;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final ProductBadgeBinding stepper;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;


    public ProductBaseBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , SbuxProductView productView
        , TextView priceText
        , ProductBadgeBinding stepper
        , TextView titleText
        , TextView subtitleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productView = productView;
        this.priceText = priceText;
        this.stepper = stepper;
        // Registers the nested binding as contained in this one, so its rebind requests go through
        // this binding instead of being scheduled on their own.
        setContainedBinding(this.stepper);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
