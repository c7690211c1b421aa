/*
 * Abstract base that holds the group-order menu screen's views and its three included bindings:
 * the out-of-range block, the total price bar and the summary header. The constructor stores every
 * view and registers each include as a contained binding of this one. The viewModel field is
 * written by the subclass's `setViewModel` and read back through `getViewModel`. The constructor
 * arguments must arrive in exactly the order declared, since each is assigned to the field of the
 * same position.
 */
package app.delivery.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import app.drarovan.databinding.CartItemPriceBinding;
import com.jaldara.cn.baseui.navigation.appbar.SbuxLightAppBar;
import com.jaldara.cn.delivery.group.viewmodel.DeliveryGroupOrderMenuViewModel;
import com.jaldara.cn.delivery.widget.PromotionsToolBar;

/**
 * Base of the group-order menu binding (activity_delivery_group_order_menu): the views and included
 * bindings that DeliveryGroupOrderMenuBindingImpl hands to it, and its viewModel variable. The included
 * layouts' types are the ones the mappers give them: fragment_delivery_out_of_range ->
 * CardTextItemBinding, mod_layout_group_order_my_order -> DeliveryGroupOrderMenuBinding3,
 * drarovan_layout_group_bottom_total_price_bar -> CartItemPriceBinding.
 */
public abstract class DeliveryGroupOrderMenuBinding extends ViewDataBinding {
    @NonNull
    public final SbuxLightAppBar appBar;
    @NonNull
    public final CardTextItemBinding outOfRangeLayout;
    @NonNull
    public final CartItemPriceBinding totalPriceBar;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final FrameLayout friendContainer;
    @NonNull
    public final AppCompatTextView friendOrderText;
    @NonNull
    public final LinearLayout menuList;
    @NonNull
    public final DeliveryGroupOrderMenuBinding2 summaryHeader;
    @NonNull
    public final PromotionsToolBar promotionsToolBar;
    @NonNull
    public final CoordinatorLayout snackBarContainer;

    /**
     * This is null until the subclass's `setViewModel` assigns it, so `getViewModel` can return
     * null. It is public, so it can also be read or written directly without triggering any
     * rebind.
     */
    public DeliveryGroupOrderMenuViewModel viewModel;

    public DeliveryGroupOrderMenuBinding(Object bindingComponent, View root, int localFieldCount,
            SbuxLightAppBar appBar, CardTextItemBinding outOfRangeLayout, CartItemPriceBinding totalPriceBar,
            ConstraintLayout container, FrameLayout friendContainer, AppCompatTextView friendOrderText,
            LinearLayout menuList, DeliveryGroupOrderMenuBinding2 summaryHeader, PromotionsToolBar promotionsToolBar,
            CoordinatorLayout snackBarContainer) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.outOfRangeLayout = outOfRangeLayout;
        // `setContainedBinding` links the included binding to this one as its container, so the
        // include is tied to this binding instead of standing alone.
        setContainedBinding(this.outOfRangeLayout);
        this.totalPriceBar = totalPriceBar;
        // The total price bar is an include too, and it is registered the same way right after it
        // is assigned.
        setContainedBinding(this.totalPriceBar);
        this.container = container;
        this.friendContainer = friendContainer;
        this.friendOrderText = friendOrderText;
        this.menuList = menuList;
        this.summaryHeader = summaryHeader;
        // The summary header is the third and last include. The app bar, containers, texts,
        // toolbar and snack-bar container are plain views and are not registered.
        setContainedBinding(this.summaryHeader);
        this.promotionsToolBar = promotionsToolBar;
        this.snackBarContainer = snackBarContainer;
    }

    @Nullable
    public DeliveryGroupOrderMenuViewModel getViewModel() {
        return viewModel;
    }

    /**
     * The subclass must store the view model in the field above and schedule whatever rebind its
     * expressions need.
     */
    public abstract void setViewModel(@Nullable DeliveryGroupOrderMenuViewModel viewModel);
}
