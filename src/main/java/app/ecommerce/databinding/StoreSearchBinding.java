package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.ecommerce.ui.search.delivery.ECommerceDeliverySearchViewModel;
import com.jaldara.cn.ecommerce.ui.search.pickup.ECommercePickupSearchViewModel;

/**
 * Holds the three included bindings and the delivery and pickup view models used by subclasses.
 */
public abstract class StoreSearchBinding extends ViewDataBinding {
    @NonNull
    public final DeliverySearchBinding header;

    @NonNull
    public final PickupSearchBinding footer;

    @NonNull
    public final TabLayoutBinding footerBar;

    @NonNull
    public final ConstraintLayout rootLayout;

    public ECommerceDeliverySearchViewModel mDeliveryViewModel;

    public ECommercePickupSearchViewModel mPickupViewModel;

    /**
     * The argument order differs from the field order. rootLayout comes before header, so callers
     * must follow the parameters.
     */
    public StoreSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout rootLayout, DeliverySearchBinding header, PickupSearchBinding footer,
        TabLayoutBinding footerBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.header = header;
        this.footer = footer;
        this.footerBar = footerBar;
    }

    /**
     * Subclasses store the view model and request a rebind. Null is allowed.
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
