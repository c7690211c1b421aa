/*
 * Abstract data-binding base for the product layout: it stores the product view, the list, the
 * text views and the bindings of two included layouts. Price text, product model, count, discount
 * model and original price text are exposed as plain public fields for a subclass to bind; nothing
 * here reads them or triggers a rebind.
 */
package app.baseui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.baseui.product.SbuxProductView;
import com.jaldara.cn.baseui.product.model.ProductDiscountModel;
import com.jaldara.cn.baseui.product.model.ProductModel;

public abstract class ProductBaseBinding extends ViewDataBinding {

    @NonNull
    public final ProductDiscountBinding headerBinding;
    @NonNull
    public final SbuxProductView productView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ProductBadgeBinding footerBinding;
    @NonNull
    public final TextView priceView;

    @NonNull
    public final TextView discountView;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final TextView summaryView;

    @NonNull
    public final TextView tagView;

    /**
     * These values are mutable public fields with no setters here, so assigning one on its own
     * updates no view.
     */
    public String priceText;

    public ProductModel productModel;

    public Integer count;

    public ProductDiscountModel productDiscountModel;

    public String originalPriceText;

    public ProductBaseBinding(Object _bindingComponent, View _root, int _localFieldCount           ,
                                 ProductDiscountBinding headerBinding,
                                 SbuxProductView productView,
                                 RecyclerView recyclerView,
                                 ProductBadgeBinding footerBinding,
                                 TextView priceView,
                                 TextView discountView,
                                 TextView nameView,
                                 TextView summaryView,
                                 TextView tagView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerBinding = headerBinding;
        // Makes this binding the container of the included header binding, so the child's rebind
        // requests are routed through this one.
        setContainedBinding(this.headerBinding);
        this.productView = productView;
        this.recyclerView = recyclerView;
        this.footerBinding = footerBinding;
        // The included footer binding is registered the same way.
        setContainedBinding(this.footerBinding);
        this.priceView = priceView;
        this.discountView = discountView;
        this.nameView = nameView;
        this.summaryView = summaryView;
        this.tagView = tagView;


    }


}
