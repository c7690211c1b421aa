/*
 * Gives typed access to a group-order cart screen: an app bar, a list and a scroll container, a
 * toast view, and seven nested layout bindings for the top bar, summary, items, footer, header and
 * two empty states. The constructor stores each view and registers every nested binding as
 * contained by this one. The cart view model is injected through an abstract setter that a
 * concrete subclass implements.
 */
package app.pickup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.baseui.navigation.appbar.SbuxLightAppBar;
import com.jaldara.cn.drarovan.base.view.CustomToastView;
import com.jaldara.cn.mop.group.viewmodel.PickupGroupOrderCartViewModel;

import app.drarovan.databinding.CartItemSummaryBinding;
import app.drarovan.databinding.CheckboxTextBinding;
import app.drarovan.databinding.ListSettingBinding;
import app.drarovan.databinding.MessageBinding;

public abstract class PickupGroupOrderCartBinding6 extends ViewDataBinding {
    @NonNull
    public final CheckboxTextBinding cartTopBar;
    @NonNull
    public final ListSettingBinding emptyStateBinding;
    @NonNull
    public final PickupGroupOrderCartBinding itemBinding;
    @NonNull
    public final PickupGroupOrderCartBinding4 headerBinding;
    @NonNull
    public final SbuxLightAppBar appBar;
    @NonNull
    public final MessageBinding footerBinding;
    @NonNull
    public final CartItemSummaryBinding summaryBinding;
    @NonNull
    public final CustomToastView toastView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final PickupGroupCartBinding emptyBinding;

    /**
     * Starts as null, and nothing in this class assigns it, so its value depends on the subclass's
     * setCartViewModel.
     */
    public PickupGroupOrderCartViewModel mCartViewModel;

    public PickupGroupOrderCartBinding6(Object bindingComponent, View root, int localFieldCount,
                                           CheckboxTextBinding cartTopBar,
                                           SbuxLightAppBar appBar,
                                           CartItemSummaryBinding summaryBinding,
                                           PickupGroupOrderCartBinding itemBinding,
                                           MessageBinding footerBinding,
                                           PickupGroupCartBinding emptyBinding,
                                           PickupGroupOrderCartBinding4 headerBinding,
                                           RecyclerView recyclerView,
                                           NestedScrollView scrollView,
                                           CustomToastView toastView,
                                           ListSettingBinding emptyStateBinding) {
        super(bindingComponent, root, localFieldCount);
        this.cartTopBar = cartTopBar;
        // setContainedBinding links the nested binding to this one so its rebind requests are
        // routed through this parent. Each included layout gets this call right after its field is
        // assigned. Plain views such as the app bar, list, scroll view and toast view do not.
        setContainedBinding(this.cartTopBar);
        this.appBar = appBar;
        this.summaryBinding = summaryBinding;
        setContainedBinding(this.summaryBinding);
        this.itemBinding = itemBinding;
        setContainedBinding(this.itemBinding);
        this.footerBinding = footerBinding;
        setContainedBinding(this.footerBinding);
        this.emptyBinding = emptyBinding;
        setContainedBinding(this.emptyBinding);
        this.headerBinding = headerBinding;
        setContainedBinding(this.headerBinding);
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.toastView = toastView;
        this.emptyStateBinding = emptyStateBinding;
        setContainedBinding(this.emptyStateBinding);
    }

    /**
     * Accepts null; it pairs with the mCartViewModel field declared above.
     */
    public abstract void setCartViewModel(@Nullable PickupGroupOrderCartViewModel cartViewModel);
}
