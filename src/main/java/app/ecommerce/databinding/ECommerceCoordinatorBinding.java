package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding with an included header binding, a linear layout, a coordinator layout, a layoutError
 * and a scroll view.
 */
public abstract class ECommerceCoordinatorBinding extends ViewDataBinding {

    @NonNull
    public final ECommerceHeaderBinding toolbar;

    @NonNull
    public final android.widget.LinearLayout containerView;

    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

    @NonNull
    public final android.view.View layoutError;

    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;

    /**
     * toolbar is a child binding, not a view. The other four are views, each passed in this order.
     */
    public ECommerceCoordinatorBinding(Object bindingComponent, View root, int localFieldCount
        , ECommerceHeaderBinding toolbar
        , android.widget.LinearLayout containerView
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
        , android.view.View layoutError
        , androidx.core.widget.NestedScrollView scrollView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.containerView = containerView;
        this.coordinatorLayout = coordinatorLayout;
        this.layoutError = layoutError;
        this.scrollView = scrollView;
    }

}
