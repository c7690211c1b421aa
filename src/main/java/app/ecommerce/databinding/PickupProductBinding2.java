/*
 * Abstract binding for a pickup product item with a title, subtitle, notification text, count, and
 * customer and bag icons; the pickup product model lives in mPickupProduct. getPickupProduct
 * returns that field as it stands, and setPickupProduct is left to a subclass.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.ecommerce.common.model.ECommercePickupProduct;

public abstract class PickupProductBinding2 extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatImageView customerIcon;
    /**
     * customerIcon is passed before goodsBagIcon and shares its type, so swapping the two
     * arguments also compiles.
     */
    @NonNull
    public final AppCompatImageView goodsBagIcon;
    @NonNull
    public final AppCompatTextView subtitleView;
    @NonNull
    public final AppCompatTextView textProductNotification;
    @NonNull
    public final AppCompatTextView countView;

    /**
     * This class never assigns it, so getPickupProduct returns null until a subclass sets it.
     */
    public ECommercePickupProduct mPickupProduct;

    /**
     * titleView and subtitleView share a type, as do textProductNotification and countView. Swapped arguments
     * compile but put text in the wrong view.
     */
    public PickupProductBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView titleView
        , AppCompatTextView subtitleView
        , AppCompatImageView customerIcon
        , AppCompatImageView goodsBagIcon
        , AppCompatTextView textProductNotification
        , AppCompatTextView countView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.customerIcon = customerIcon;
        this.goodsBagIcon = goodsBagIcon;
        this.subtitleView = subtitleView;
        this.textProductNotification = textProductNotification;
        this.countView = countView;
    }

    public abstract void setPickupProduct(@Nullable ECommercePickupProduct mPickupProduct);

    @Nullable
    public ECommercePickupProduct getPickupProduct() {
        return mPickupProduct;
    }
}
