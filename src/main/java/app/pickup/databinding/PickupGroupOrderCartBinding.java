/*
 * Abstract binding that holds four views of a group order cart layout (a price text, an icon, an
 * item-count text and a checkout text) together with the view model they show. Subclasses
 * implement setViewModel to store that model and update the views.
 */
package app.pickup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.mop.group.viewmodel.PickupGroupOrderCartViewModel;

public abstract class PickupGroupOrderCartBinding extends ViewDataBinding {

    public PickupGroupOrderCartViewModel viewModel;

    /**
     * The itemCount argument is stored in itemCountText. Arguments are positional, so a subclass
     * must pass the views in this order.
     */
    public PickupGroupOrderCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       @NonNull AppCompatTextView priceText,
                                       @NonNull AppCompatImageView icon,
                                       @NonNull AppCompatTextView itemCount,
                                       @NonNull AppCompatTextView checkoutText) {
        super(_bindingComponent, _root, _localFieldCount);

        this.priceText = priceText;
        this.icon = icon;
        this.itemCountText = itemCount;
        this.checkoutText = checkoutText;
    }

    public abstract void setViewModel(@Nullable PickupGroupOrderCartViewModel viewModel);

    @NonNull
    public final AppCompatTextView priceText;

    @NonNull
    public final AppCompatTextView checkoutText;
    @NonNull
    public final AppCompatTextView itemCountText;

    @NonNull
    public final AppCompatImageView icon;

}
