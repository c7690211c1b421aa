/*
 * Holds the seven views of the pickup layout as final fields, each set once from the subclass
 * constructor. Unlike the other bindings here it offers no static inflate or bind, so an instance
 * comes only through its subclass.
 */
package com.jaldara.cn.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.jaldara.cn.mop.core.custom.OrderToolBar;
import com.jaldara.cn.mop.core.custom.UnswipeableViewPager;

/**
 * Base binding for the older pickup screen's activity_pickup layout, as ActivityPickupBindingImpl
 * fills it: no variables, only the layout's views, in the Impl's constructor order.
 */
public abstract class ActivityPickupBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarlayout;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final OrderToolBar orderToolBar;
    @NonNull
    public final Toolbar pickupToolbar;
    /**
     * This is the layout's view with the id root, a CoordinatorLayout; it is not the binding's
     * root view, which arrives as root_.
     */
    @NonNull
    public final CoordinatorLayout root;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final UnswipeableViewPager viewpager;

    /**
     * root_ goes to the superclass as the binding's root, and localFieldCount tells the library
     * how many observable sources to track.
     */
    protected ActivityPickupBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount,
                                    AppBarLayout appBarlayout, CollapsingToolbarLayout collapsingToolbar,
                                    OrderToolBar orderToolBar, Toolbar pickupToolbar, CoordinatorLayout root,
                                    TabLayout tabLayout, UnswipeableViewPager viewpager) {
        super(bindingComponent, root_, localFieldCount);
        this.appBarlayout = appBarlayout;
        this.collapsingToolbar = collapsingToolbar;
        this.orderToolBar = orderToolBar;
        this.pickupToolbar = pickupToolbar;
        this.root = root;
        this.tabLayout = tabLayout;
        this.viewpager = viewpager;
    }
}
