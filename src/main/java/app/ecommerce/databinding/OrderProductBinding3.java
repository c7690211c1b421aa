/*
 * Abstract binding for one ordered product row. It holds a card icon, eight text views for title,
 * subtitle, price, original price, quantity, tag, spec and action, a nested CommodityPriceBinding
 * footer, and the root layout. The order product model sits in mOrderProduct, which
 * getOrderProduct returns; writing it is left to a subclass through setOrderProduct.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.ecommerce.common.model.ECommerceOrderProduct;

public abstract class OrderProductBinding3 extends ViewDataBinding {
    @NonNull
    public final CardView icon;
    /**
     * Holds another binding, not a view, so the footer's own views are reached through its fields.
     */
    @NonNull
    public final CommodityPriceBinding footerLayout;
    @NonNull
    public final AppCompatTextView originalPriceView;
    @NonNull
    public final AppCompatTextView actionView;
    @NonNull
    public final AppCompatTextView subtitleView;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatTextView quantityView;
    @NonNull
    public final AppCompatTextView priceView;
    @NonNull
    public final AppCompatTextView tagView;
    @NonNull
    public final AppCompatTextView specView;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Never assigned in this class, so it stays null until a subclass sets it.
     */
    public ECommerceOrderProduct mOrderProduct;

    /**
     * Eight arguments share AppCompatTextView, so their positions alone decide which field each
     * view fills; footerLayout sits near the end, between tagView and specView.
     */
    public OrderProductBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , CardView icon
        , AppCompatTextView originalPriceView
        , AppCompatTextView actionView
        , AppCompatTextView subtitleView
        , AppCompatTextView titleView
        , AppCompatTextView quantityView
        , AppCompatTextView priceView
        , AppCompatTextView tagView
        , CommodityPriceBinding footerLayout
        , AppCompatTextView specView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.footerLayout = footerLayout;
        this.originalPriceView = originalPriceView;
        this.actionView = actionView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
        this.quantityView = quantityView;
        this.priceView = priceView;
        this.tagView = tagView;
        this.specView = specView;
        this.rootLayout = rootLayout;
    }

    public abstract void setOrderProduct(@Nullable ECommerceOrderProduct mOrderProduct);

    @Nullable
    public ECommerceOrderProduct getOrderProduct() {
        return mOrderProduct;
    }
}
