/*
 * Holds typed references to the six views of the activity_new_inbox layout and offers factories
 * that inflate or bind it. It declares no variables, so a binding serves only as a lookup for the
 * app bar, collapsing toolbar, coordinator, tab layout, toolbar and view pager. Every factory ends
 * in DataBindingUtil with R.layout.activity_new_inbox, and overloads without a component use the
 * default one.
 */
package com.jaldara.cn.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jaldara.cn.R;
import com.jaldara.cn.core.custom.DottedTabLayout;
import com.jaldara.cn.mop.core.custom.UnswipeableViewPager;

/**
 * Abstract, so a subclass supplies the remaining ViewDataBinding members; this class adds only the
 * view fields and the factories.
 */
public abstract class ActivityNewInboxBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appbarLayout;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final CoordinatorLayout coordinatorContainer;
    @NonNull
    public final DottedTabLayout tabLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final UnswipeableViewPager viewPager;
    /**
     * Each view is stored once in a final field, and _localFieldCount is passed straight to
     * ViewDataBinding.
     */
    protected ActivityNewInboxBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, AppBarLayout appbarLayout,
        CollapsingToolbarLayout collapsingToolbar, CoordinatorLayout coordinatorContainer,
        DottedTabLayout tabLayout, Toolbar toolbar, UnswipeableViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarLayout = appbarLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.coordinatorContainer = coordinatorContainer;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }
    @NonNull
    public static ActivityNewInboxBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. With attachToRoot true the layout is added to
        // root; with false, root only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNewInboxBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent component) {
        // Passes the caller's component through to DataBindingUtil.
        return DataBindingUtil.<ActivityNewInboxBinding>inflate(inflater, R.layout.activity_new_inbox, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityNewInboxBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNewInboxBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent component) {
        // Passes a null parent and attachToRoot false, so the result is unattached.
        return DataBindingUtil.<ActivityNewInboxBinding>inflate(inflater, R.layout.activity_new_inbox, null, false, component);
    }
    /**
     * For a view already inflated from activity_new_inbox, using the default component.
     */
    public static ActivityNewInboxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityNewInboxBinding bind(@NonNull View view,
        @Nullable DataBindingComponent component) {
        // The cast assumes the view came from activity_new_inbox.
        return (ActivityNewInboxBinding)bind(component, view, R.layout.activity_new_inbox);
    }
}
