/*
 * Binds an order summary block with a title, a divider, a nested price bar, and an icon row whose
 * label and arrow sit in a container. It also binds price, original price, discount, subtitle and
 * footer texts. No bindable variables are declared, so every value is written by the code that
 * owns the binding.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class OrderSummaryBinding2 extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final View divider;

    /**
     * Nested binding for the included price bar, reached through this field and not through the
     * views listed here.
     */
    @NonNull
    public final CommodityPriceBinding summaryBar;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatTextView label;

    @NonNull
    public final AppCompatImageView arrowIcon;

    /**
     * The priceText, originalPriceText and discountText views are separate, so each price figure
     * is set by whoever owns the binding.
     */
    @NonNull
    public final AppCompatTextView priceText;

    @NonNull
    public final AppCompatTextView originalPriceText;

    @NonNull
    public final AppCompatTextView discountText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView footerText;

    public OrderSummaryBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView titleText, View divider, CommodityPriceBinding summaryBar,
        ConstraintLayout container, AppCompatImageView icon, AppCompatTextView label,
        AppCompatImageView arrowIcon, AppCompatTextView priceText,
        AppCompatTextView originalPriceText, AppCompatTextView discountText,
        AppCompatTextView subtitleText, AppCompatTextView footerText) {
        // There are seven AppCompatTextView and two AppCompatImageView parameters, so arguments of
        // the same type can be swapped without a compile error. The field assignments copy the
        // parameter order one to one.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.divider = divider;
        this.summaryBar = summaryBar;
        this.container = container;
        this.icon = icon;
        this.label = label;
        this.arrowIcon = arrowIcon;
        this.priceText = priceText;
        this.originalPriceText = originalPriceText;
        this.discountText = discountText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }
}
