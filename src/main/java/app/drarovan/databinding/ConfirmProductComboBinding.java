/*
 * Gives typed access to the views of a combo product row, including two RecyclerViews, and
 * inflates that row's layout. Besides plain views it holds two bindings of included layouts, which
 * the constructor registers with this binding so they take part in its rebinding. The bound
 * CartProduct lives in mProduct. setProduct is abstract, so a concrete subclass implements it, and
 * getProduct reads the field back.
 */
package app.drarovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.baseui.binding.ProductBadgeBinding;
import com.makeramen.roundedimageview.RoundedImageView;
import com.jaldara.cn.drarovan.R;
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct;
import com.jaldara.cn.ui.view.OrderRedeemInexpensiveHeader;
import com.jaldara.cn.ui.view.SbuxTitleLabels;

public abstract class ConfirmProductComboBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final OrderRedeemInexpensiveHeader headerView;

    @NonNull
    public final RecyclerView comboList;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final ProductBadgeBinding priceHandler;

    @NonNull
    public final RoundedImageView productImage;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final SbuxCartHeaderBinding productBinding;

    @NonNull
    public final SbuxTitleLabels titleLabels;

    @NonNull
    public final ProductBadgeBinding stepper;

    /**
     * Bound product model; Java leaves it null until something assigns it, and getProduct returns
     * it as is.
     */
    public CartProduct mProduct;

    public ConfirmProductComboBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView comboList, OrderRedeemInexpensiveHeader headerView, RecyclerView itemList,
        SbuxCartHeaderBinding productBinding, RoundedImageView productImage,
        ConstraintLayout contentLayout, SbuxTitleLabels titleLabels,
        ProductBadgeBinding priceHandler, TextView nameText, TextView priceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.comboList = comboList;
        this.headerView = headerView;
        this.itemList = itemList;
        this.productBinding = productBinding;
        // Marks this binding as the container of the included binding, so the child's rebind
        // requests are forwarded here instead of being scheduled on their own.
        setContainedBinding(this.productBinding);
        this.productImage = productImage;
        this.contentLayout = contentLayout;
        this.titleLabels = titleLabels;
        this.priceHandler = priceHandler;
        // The price badge include is registered the same way, right after its field is set.
        setContainedBinding(this.priceHandler);
        this.stepper = priceHandler;
        this.nameText = nameText;
        this.priceText = priceText;
    }

    /**
     * Abstract, so the subclass decides how the product is stored and which views it updates.
     */
    public abstract void setProduct(@Nullable CartProduct product);

    @Nullable
    public CartProduct getProduct() {
        return mProduct;
    }

    @NonNull
    public static ConfirmProductComboBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the inflated root is added to root only when
        // attachToRoot is true and root is non-null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ConfirmProductComboBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_confirm_product_combo, root, attachToRoot,
            component);
    }
}
