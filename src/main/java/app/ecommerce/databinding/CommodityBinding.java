/*
 * Binds a commodity layout made of an image, a name, a price, an action text and a nested price
 * bar. It holds one bindable Commodity: a subclass implements setCommodity, and getCommodity reads
 * the stored field back.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.ecommerce.common.model.Commodity;

public abstract class CommodityBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final AppCompatTextView priceText;

    /**
     * Nested binding for an included price bar, with views of its own that are reached through
     * this reference.
     */
    @NonNull
    public final CommodityPriceBinding includedBar;

    @NonNull
    public final AppCompatTextView actionText;

    /**
     * Read back by getCommodity. This class never writes it, so it stays null until a subclass or
     * other code assigns it.
     */
    public Commodity mCommodity;

    public CommodityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView image, AppCompatTextView nameText, AppCompatTextView priceText,
        CommodityPriceBinding includedBar, AppCompatTextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.nameText = nameText;
        this.priceText = priceText;
        this.includedBar = includedBar;
        this.actionText = actionText;
    }

    public abstract void setCommodity(@Nullable Commodity commodity);

    /**
     * Returns null whenever no commodity has been stored, so callers must handle the empty case.
     */
    @Nullable
    public Commodity getCommodity() {
        return mCommodity;
    }
}
