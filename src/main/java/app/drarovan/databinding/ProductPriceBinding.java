/*
 * Exposes the views of a price row: discount and original-price texts, an icon, a title, a total
 * and the layout around the prices. It accepts a DiscountData through the abstract setDetails.
 * With no inflate helper and no getter, mDetails is the only place to read the bound data back.
 */
package app.drarovan.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.cache.adapter.DiscountData;

public abstract class ProductPriceBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView discountText;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final AppCompatTextView originalPriceText;

    @NonNull
    public final LinearLayout priceLayout;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView totalText;

    /**
     * Null until assigned; public and read directly, since no getter exists.
     */
    public DiscountData mDetails;

    public ProductPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView discountText, AppCompatImageView iconView, LinearLayout priceLayout,
        AppCompatTextView originalPriceText, AppCompatTextView titleText,
        AppCompatTextView totalText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.discountText = discountText;
        this.iconView = iconView;
        this.priceLayout = priceLayout;
        this.originalPriceText = originalPriceText;
        this.titleText = titleText;
        this.totalText = totalText;
    }

    public abstract void setDetails(@Nullable DiscountData details);
}
