/*
 * Declares the view fields and bindable variables of the delivery menu layout, plus the static
 * entry points that inflate or bind it. Every inflate overload ends in DataBindingUtil.inflate
 * with R.layout.fragment_delivery_menu, and the bind overloads wrap a view that already exists.
 * Overloads without a component pass the default one. The concrete subclass supplies setVm and
 * setFrag and maps the views; this class only stores what its constructor receives. The two
 * included layouts arrive as child bindings rather than as plain views.
 */
package com.jaldara.cn.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import com.jaldara.cn.R;
import com.jaldara.cn.ui.delivery.DeliveryMenuFragment;
import com.jaldara.cn.ui.delivery.DeliveryMenuViewModel;

public abstract class FragmentDeliveryMenuBinding extends ViewDataBinding {
    @NonNull
    public final FragmentDeliveryNoGeolocationBinding bindNoGeolocation;
    @NonNull
    public final FragmentDeliveryOutOfRangeBinding bindOutOfRange;
    @NonNull
    public final LinearLayout commitment;
    @NonNull
    public final RecyclerView recyclerMenu;
    @NonNull
    public final SwipeRefreshLayout refresher;
    @NonNull
    public final Space stickyBaseline;
    @NonNull
    public final FrameLayout stickyHeader;
    @NonNull
    public final AppCompatImageView stickyHeaderImgToggle;
    @NonNull
    public final TextView stickyHeaderTextSubcategoryName;
    @NonNull
    public final TextView stickyHeaderTextSubcategoryNotification;
    /**
     * Read by the subclass when it binds; getVm returns the value setVm last stored, which may be
     * null.
     */
    @Bindable
    protected DeliveryMenuViewModel mVm;
    /**
     * Kept for the layout; getFrag returns whatever setFrag last stored, possibly null.
     */
    @Bindable
    protected DeliveryMenuFragment mFrag;

    protected FragmentDeliveryMenuBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , FragmentDeliveryNoGeolocationBinding bindNoGeolocation
        , FragmentDeliveryOutOfRangeBinding bindOutOfRange
        , LinearLayout commitment
        , RecyclerView recyclerMenu
        , SwipeRefreshLayout refresher
        , Space stickyBaseline
        , FrameLayout stickyHeader
        , AppCompatImageView stickyHeaderImgToggle
        , TextView stickyHeaderTextSubcategoryName
        , TextView stickyHeaderTextSubcategoryNotification
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bindNoGeolocation = bindNoGeolocation;
        // Registering each included binding as contained makes this binding its parent, so a
        // rebind the child requests is routed through this binding.
        setContainedBinding(this.bindNoGeolocation);
        this.bindOutOfRange = bindOutOfRange;
        setContainedBinding(this.bindOutOfRange);
        this.commitment = commitment;
        this.recyclerMenu = recyclerMenu;
        this.refresher = refresher;
        this.stickyBaseline = stickyBaseline;
        this.stickyHeader = stickyHeader;
        this.stickyHeaderImgToggle = stickyHeaderImgToggle;
        this.stickyHeaderTextSubcategoryName = stickyHeaderTextSubcategoryName;
        this.stickyHeaderTextSubcategoryNotification = stickyHeaderTextSubcategoryNotification;
    }
    /**
     * The subclass's version also marks the binding dirty and schedules a rebind.
     */
    public abstract void setVm(@Nullable DeliveryMenuViewModel Vm);
    @Nullable
    public DeliveryMenuViewModel getVm() {
        return mVm;
    }

    public abstract void setFrag(@Nullable DeliveryMenuFragment Frag);
    @Nullable
    public DeliveryMenuFragment getFrag() {
        return mFrag;
    }

    @NonNull
    public static FragmentDeliveryMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDeliveryMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (FragmentDeliveryMenuBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_delivery_menu, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentDeliveryMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDeliveryMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (FragmentDeliveryMenuBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_delivery_menu, null, false, component);
    }
    public static FragmentDeliveryMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Unlike inflate, this binds a view that already exists, and the cast assumes that view was
     * inflated from fragment_delivery_menu.
     */
    public static FragmentDeliveryMenuBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (FragmentDeliveryMenuBinding)bind(component, view, R.layout.fragment_delivery_menu);
    }
}
