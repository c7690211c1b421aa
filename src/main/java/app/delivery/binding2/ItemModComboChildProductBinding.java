/*
 * Abstract data-binding base for a combo-product list item. It holds two RecyclerViews, a product
 * view, a LinearLayout container, a CardView, five text views and an included price-bar binding,
 * all handed in by a concrete subclass. The product shown is set through the abstract setProduct
 * and read back through getProduct. Static inflate helpers load item_mod_combo_child_product and
 * return its binding.
 */
package app.delivery.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.drarovan.databinding.IconTextBinding2;

import com.jaldara.cn.mod.R;

public abstract class ItemModComboChildProductBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView childList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView optionList;
    @NonNull
    public final com.jaldara.cn.baseui.product.SbuxProductView productView;
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView countText;
    @NonNull
    public final android.widget.TextView statusText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView footerText;
    /**
     * The priceBar field is an included binding rather than a view, so it has its own bind cycle
     * that this binding drives.
     */
    @NonNull
    public final IconTextBinding2 priceBar;
    /**
     * This class never writes mProduct; setProduct implementations are where it gets stored.
     */
    public com.jaldara.cn.delivery.common.model.DeliveryProductInCart mProduct;

    public ItemModComboChildProductBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.recyclerview.widget.RecyclerView childList
        , androidx.recyclerview.widget.RecyclerView optionList
        , com.jaldara.cn.baseui.product.SbuxProductView productView
        , android.widget.LinearLayout container
        , androidx.cardview.widget.CardView cardView
        , android.widget.TextView titleText
        , androidx.appcompat.widget.AppCompatTextView subtitleText
        , androidx.appcompat.widget.AppCompatTextView countText
        , android.widget.TextView statusText
        , androidx.appcompat.widget.AppCompatTextView footerText
        , IconTextBinding2 priceBar
        ) {
        // The super call must precede setContainedBinding, because the base class has to exist
        // before it can adopt a child binding.
        super(bindingComponent, root, localFieldCount);
        this.childList = childList;
        this.optionList = optionList;
        this.productView = productView;
        this.container = container;
        this.cardView = cardView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.statusText = statusText;
        this.footerText = footerText;
        this.priceBar = priceBar;
        // Makes this binding the container of priceBar, so rebind requests from priceBar are
        // forwarded to this binding instead of scheduling separately.
        setContainedBinding(this.priceBar);
    }
    /**
     * Abstract, so each implementation decides which views refresh when the product changes and
     * whether null clears them.
     */
    public abstract void setProduct(@Nullable com.jaldara.cn.delivery.common.model.DeliveryProductInCart Product);

    @Nullable
    public com.jaldara.cn.delivery.common.model.DeliveryProductInCart getProduct() {
        // Returns whatever was last stored in mProduct, or null if nothing has been set yet.
        return mProduct;
    }

    @NonNull
    public static ItemModComboChildProductBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemModComboChildProductBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The root and attachToRoot parameters behave as in LayoutInflater. The cast is valid only
        // while item_mod_combo_child_product's generated binding extends this class.
        return (ItemModComboChildProductBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_mod_combo_child_product, root, attachToRoot, bindingComponent);
    }
}
