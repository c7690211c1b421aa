/*
 * Abstract binding for the pickup product list screen. It holds a title bar with a back button,
 * city picker and search icon, a swipe-to-refresh RecyclerView inside a coordinator layout, a
 * loading placeholder, a bottom view, and three nested bindings for the toolbar, header and
 * footer. It also keeps two variables, a pickup list view model and an activity typed only as
 * Object; each getter returns its field directly and each setter is abstract. The constructor
 * takes the views in an order that differs from the field declarations and assigns each field
 * once.
 */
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

public abstract class PickupProductListBinding4 extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView appBarTitle;
    @NonNull
    public final AppCompatImageView backButton;
    @NonNull
    public final AppCompatTextView cityName;
    @NonNull
    public final View loadingPlaceHolder;
    @NonNull
    public final AppCompatImageView cityArrowDown;
    @NonNull
    public final LinearLayout cityLayout;
    @NonNull
    public final AppCompatImageView search;
    @NonNull
    public final SwipeRefreshLayout refresher;
    /**
     * footerLayout is a nested PickupProductLogoBindingBase, not a view.
     */
    @NonNull
    public final PickupProductLogoBindingBase footerLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final ConstraintLayout titleLayout;
    /**
     * toolbarLayout and headerLayout hold nested bindings of distinct types, so unlike the plain
     * views they cannot be swapped by mistake in the constructor call.
     */
    @NonNull
    public final PickupProductListBinding toolbarLayout;
    @NonNull
    public final PickupProductListBinding2 headerLayout;
    @NonNull
    public final View bottomView;

    /**
     * Never written in this class, so it stays null until a subclass assigns it.
     */
    public ECommercePickupProductListViewModel mPickupViewModel;
    @Nullable
    public Object mActivity;

    /**
     * Fifteen views in a fixed positional order. loadingPlaceHolder and bottomView are both plain Views and
     * the three image icons share a type, so swaps among them still compile.
     */
    public PickupProductListBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView appBarTitle
        , PickupProductListBinding2 headerLayout
        , AppCompatImageView backButton
        , AppCompatImageView cityArrowDown
        , LinearLayout cityLayout
        , AppCompatTextView cityName
        , PickupProductListBinding toolbarLayout
        , CoordinatorLayout coordinatorLayout
        , View loadingPlaceHolder
        , View bottomView
        , PickupProductLogoBindingBase footerLayout
        , RecyclerView recyclerView
        , SwipeRefreshLayout refresher
        , AppCompatImageView search
        , ConstraintLayout titleLayout
    ) {
        // Assignment order differs from argument order; each assignment names its field, so only
        // the order at the call site decides where a view lands.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarTitle = appBarTitle;
        this.backButton = backButton;
        this.cityName = cityName;
        this.loadingPlaceHolder = loadingPlaceHolder;
        this.cityArrowDown = cityArrowDown;
        this.cityLayout = cityLayout;
        this.search = search;
        this.refresher = refresher;
        this.footerLayout = footerLayout;
        this.recyclerView = recyclerView;
        this.coordinatorLayout = coordinatorLayout;
        this.titleLayout = titleLayout;
        this.toolbarLayout = toolbarLayout;
        this.headerLayout = headerLayout;
        this.bottomView = bottomView;
    }

    public abstract void setActivity(@Nullable Object activity);

    @Nullable
    public Object getActivity() {
        return mActivity;
    }

    public abstract void setPickupViewModel(@Nullable ECommercePickupProductListViewModel mPickupViewModel);

    @Nullable
    public ECommercePickupProductListViewModel getPickupViewModel() {
        return mPickupViewModel;
    }
}
