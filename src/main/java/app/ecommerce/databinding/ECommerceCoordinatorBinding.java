package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding with an included header binding, a linear layout, a coordinator layout, a divider
 * and a scroll view.
 */
public abstract class ECommerceCoordinatorBinding extends ViewDataBinding {

    @NonNull
    public final ECommerceHeaderBinding toolbar;

    @NonNull
    public final android.widget.LinearLayout linearLayout;

    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

    @NonNull
    public final android.view.View divider;

    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;

    /**
     * toolbar is a child binding, not a view. The other four are views, each passed in this order.
     */
    public ECommerceCoordinatorBinding(Object bindingComponent, View root, int localFieldCount
        , ECommerceHeaderBinding toolbar
        , android.widget.LinearLayout linearLayout
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
        , android.view.View divider
        , androidx.core.widget.NestedScrollView scrollView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.linearLayout = linearLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.divider = divider;
        this.scrollView = scrollView;
    }

}
