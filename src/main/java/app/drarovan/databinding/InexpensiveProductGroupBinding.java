/*
 * Declares the data-binding holder for the item_confirm_product_inexpensive_group layout. It
 * exposes the product list, the header view, the title texts and three included child bindings. It
 * also holds three CartProduct variables whose setters a generated subclass implements, and it
 * inflates the layout through the standard data-binding path. The constructor registers each
 * included binding with the parent, so rebind requests from a child go through this binding.
 */
package app.drarovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.baseui.binding.ProductBadgeBinding;
import com.jaldara.cn.drarovan.R;
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct;
import com.jaldara.cn.ui.view.OrderRedeemInexpensiveHeader;

public abstract class InexpensiveProductGroupBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView productList;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final OrderRedeemInexpensiveHeader header;
    @NonNull
    public final ItemComboChildProductBinding headerBinding;
    @NonNull
    public final ConstraintLayout layout;
    @NonNull
    public final ProductBadgeBinding summaryBinding;
    @NonNull
    public final ItemComboChildProductBinding otherBinding;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subtitle;

    /**
     * Second name for summaryBinding. The constructor assigns it the same object, so it is not a
     * separate include.
     */
    @NonNull
    public final ProductBadgeBinding stepper;
    /**
     * Public and non-final so the subclass's setters can store the current products; each stays
     * null until its setter runs.
     */
    public CartProduct mainProduct;
    public CartProduct giftProduct;
    public CartProduct upsellProduct;

    public InexpensiveProductGroupBinding(Object bindingComponent,
                                          View root,
                                          int localFieldCount,
                                          RecyclerView productList,
                                          AppCompatImageView icon,
                                          OrderRedeemInexpensiveHeader header,
                                          ItemComboChildProductBinding headerBinding,
                                          ConstraintLayout layout,
                                          ProductBadgeBinding summaryBinding,
                                          ItemComboChildProductBinding otherBinding,
                                          TextView title,
                                          TextView subtitle) {
        super(bindingComponent, root, localFieldCount);
        this.productList = productList;
        this.icon = icon;
        this.header = header;
        this.headerBinding = headerBinding;
        // Marking the child as contained routes its rebind requests through this binding, so a
        // child change rebinds from the parent down instead of on its own.
        setContainedBinding(headerBinding);
        this.layout = layout;
        this.summaryBinding = summaryBinding;
        setContainedBinding(summaryBinding);
        this.stepper = summaryBinding;
        this.otherBinding = otherBinding;
        setContainedBinding(otherBinding);
        this.title = title;
        this.subtitle = subtitle;
    }

    public abstract void setMainProduct(@Nullable CartProduct mainProduct);

    public abstract void setGiftProduct(@Nullable CartProduct giftProduct);

    public abstract void setUpsellProduct(@Nullable CartProduct upsellProduct);


    @NonNull
    public static InexpensiveProductGroupBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root,
                                                         boolean attachToRoot) {
        // Uses the default binding component, so callers get the same adapters as
        // DataBindingUtil's own inflate.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InexpensiveProductGroupBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                                      @Nullable ViewGroup root,
                                                                      boolean attachToRoot,
                                                                      @Nullable Object bindingComponent) {
        // Builds the binding registered for this layout; with attachToRoot true, the new view is
        // added to root.
        return inflateInternal(inflater, R.layout.item_confirm_product_inexpensive_group, root, attachToRoot, bindingComponent);
    }
}
