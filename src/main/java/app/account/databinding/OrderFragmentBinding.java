package app.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jaldara.cn.account.R;
import com.jaldara.cn.account.order.view.AfterPayPromotionImageView;
import com.jaldara.cn.baseui.tab.SbuxTabLayout;

/**
 * Base binding for the order fragment: app bar, collapsing toolbar, title, tab strip, pager and a
 * promotion image. It declares no variables, so it has no setters.
 */
public abstract class OrderFragmentBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final AfterPayPromotionImageView promotionEntryView;
    @NonNull
    public final SbuxTabLayout tabLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView titleText;

    public OrderFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBarLayout
        , CollapsingToolbarLayout collapsingToolbar
        , CoordinatorLayout coordinatorLayout
        , ViewPager viewPager
        , AfterPayPromotionImageView promotionEntryView
        , SbuxTabLayout tabLayout
        , Toolbar toolbar
        , TextView titleText
    ) {
        // Every view is passed in once and kept final; the layout must provide all eight.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.coordinatorLayout = coordinatorLayout;
        this.viewPager = viewPager;
        this.promotionEntryView = promotionEntryView;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }

    @NonNull
    public static OrderFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.i());
    }
    @NonNull
    @Deprecated
    public static OrderFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result is cast, so R.layout.fragment_order must inflate to a binding of this type.
        return (OrderFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order, root, attachToRoot, component);
    }
}
