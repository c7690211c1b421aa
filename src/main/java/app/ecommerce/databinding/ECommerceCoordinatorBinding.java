/*
 * Keeps the views of a scrolling screen: an included toolbar held as a ProductDetailBinding, a
 * linear container, the coordinator layout, an error view and a nested scroll view. Every field is
 * final and is filled once by the constructor from views a subclass supplies.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding with an included header binding, a linear layout, a coordinator layout, a layoutError
 * and a scroll view.
 */
public abstract class ECommerceCoordinatorBinding extends ViewDataBinding {

    /**
     * The included layout is held as its own binding object, so the toolbar's inner views are
     * reached through that binding rather than as fields here.
     */
    @NonNull
    public final ProductDetailBinding toolbar;

    @NonNull
    public final android.widget.LinearLayout containerView;

    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

    /**
     * Typed only as View, so callers that need a specific widget type must cast it.
     */
    @NonNull
    public final android.view.View layoutError;

    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScrollView;

    public ECommerceCoordinatorBinding(Object bindingComponent, View root, int localFieldCount
        , ProductDetailBinding toolbar
        , android.widget.LinearLayout containerView
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
        , android.view.View layoutError
        , androidx.core.widget.NestedScrollView nestedScrollView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.containerView = containerView;
        this.coordinatorLayout = coordinatorLayout;
        this.layoutError = layoutError;
        this.nestedScrollView = nestedScrollView;
    }

}
