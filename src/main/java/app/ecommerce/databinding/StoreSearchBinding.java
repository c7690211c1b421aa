/*
 * Holds a store search screen's content layout, two nested search bindings (one for delivery, one
 * for pickup) and a tab bar binding. Each search has its own view model, reached through an
 * abstract setter and through a getter over a public field.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.ecommerce.ui.search.delivery.ECommerceDeliverySearchViewModel;
import com.jaldara.cn.ecommerce.ui.search.pickup.ECommercePickupSearchViewModel;

public abstract class StoreSearchBinding extends ViewDataBinding {
    /**
     * Typed as a binding rather than a view, so the nested layout's own views and variables are
     * reached through this field.
     */
    @NonNull
    public final DeliverySearchBinding2 deliverySearch;

    @NonNull
    public final PickupSearchBinding pickupSearch;

    @NonNull
    public final TabLayoutBinding appbar;

    @NonNull
    public final ConstraintLayout contentLayout;

    public ECommerceDeliverySearchViewModel mDeliveryViewModel;

    public ECommercePickupSearchViewModel mPickupViewModel;

    /**
     * The argument order differs from the field order. contentLayout comes before deliverySearch, so callers
     * must follow the parameters.
     */
    public StoreSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout contentLayout, DeliverySearchBinding2 deliverySearch, PickupSearchBinding pickupSearch,
        TabLayoutBinding appbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.deliverySearch = deliverySearch;
        this.pickupSearch = pickupSearch;
        this.appbar = appbar;
    }

    /**
     * The delivery and pickup view models are separate inputs, each with its own setter and its
     * own public field read by its getter.
     */
    public abstract void setDeliveryViewModel(@Nullable ECommerceDeliverySearchViewModel mDeliveryViewModel);

    public abstract void setPickupViewModel(@Nullable ECommercePickupSearchViewModel mPickupViewModel);

    @Nullable
    public ECommerceDeliverySearchViewModel getDeliveryViewModel() {
        return mDeliveryViewModel;
    }

    @Nullable
    public ECommercePickupSearchViewModel getPickupViewModel() {
        return mPickupViewModel;
    }
}
