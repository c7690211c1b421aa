package app.ecommerce.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaldara.cn.ecommerce.ui.goods.pickup.ECommercePickupProductListViewModel;

/**
 * Pickup product list screen with three nested bindings: toolbar, header and footer.
 */
public abstract class PickupProductListBinding4 extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatImageView scrollTopIcon;
    @NonNull
    public final AppCompatTextView emptyText;
    @NonNull
    public final View topView;
    @NonNull
    public final AppCompatImageView backIcon;
    @NonNull
    public final LinearLayout listLayout;
    @NonNull
    public final AppCompatImageView searchIcon;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    /**
     * footerLayout is a nested IconContainerBinding, not a view.
     */
    @NonNull
    public final IconContainerBinding footerLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final PickupProductListBinding toolbarLayout;
    /**
     * headerLayout and toolbarLayout use different binding types, so swapping them fails to
     * compile.
     */
    @NonNull
    public final PickupProductListBinding2 headerLayout;
    @NonNull
    public final View bottomView;

    public ECommercePickupProductListViewModel pickupViewModel;

    /**
     * Fifteen views in a fixed positional order. topView and bottomView are both plain Views and
     * the three image icons share a type, so swaps among them still compile.
     */
    public PickupProductListBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView titleView
        , IconContainerBinding footerLayout
        , AppCompatImageView scrollTopIcon
        , AppCompatImageView backIcon
        , LinearLayout listLayout
        , AppCompatTextView emptyText
        , PickupProductListBinding toolbarLayout
        , CoordinatorLayout coordinatorLayout
        , View topView
        , View bottomView
        , PickupProductListBinding2 headerLayout
        , RecyclerView recyclerView
        , SwipeRefreshLayout refreshLayout
        , AppCompatImageView searchIcon
        , ConstraintLayout rootLayout
    ) {
        // Fields are assigned in a different order from the parameters. Only the parameter order
        // binds callers.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.scrollTopIcon = scrollTopIcon;
        this.emptyText = emptyText;
        this.topView = topView;
        this.backIcon = backIcon;
        this.listLayout = listLayout;
        this.searchIcon = searchIcon;
        this.refreshLayout = refreshLayout;
        this.footerLayout = footerLayout;
        this.recyclerView = recyclerView;
        this.coordinatorLayout = coordinatorLayout;
        this.rootLayout = rootLayout;
        this.toolbarLayout = toolbarLayout;
        this.headerLayout = headerLayout;
        this.bottomView = bottomView;
    }

    public abstract void setPickupViewModel(@Nullable ECommercePickupProductListViewModel pickupViewModel);

}
