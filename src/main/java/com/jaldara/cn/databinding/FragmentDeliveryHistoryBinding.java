/*
 * Declares the views of the delivery-history layout and a bindable DeliveryHistoryFragment, and
 * offers static inflate and bind entry points. Overloads without a component use DataBindingUtil's
 * default one and delegate to the overload that takes one. All of them resolve
 * R.layout.fragment_delivery_history through DataBindingUtil or ViewDataBinding, which supply the
 * concrete binding, so callers only see this abstract type.
 */
package com.jaldara.cn.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.legacy.widget.Space;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jaldara.cn.R;
import com.jaldara.cn.ui.delivery.DeliveryHistoryFragment;

/**
 * Abstract so the concrete binding supplies setFrag and the actual binding logic; the public view
 * fields are fixed at construction.
 */
public abstract class FragmentDeliveryHistoryBinding extends ViewDataBinding {
    @NonNull
    public final NestedScrollView constraintEmpty;
    @NonNull
    public final AppCompatImageView image0;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final SwipeRefreshLayout refresher;
    @NonNull
    public final Space space00;
    @NonNull
    public final Space space02;
    @NonNull
    public final Space space03;
    @NonNull
    public final TextView text01;
    @NonNull
    public final TextView text02;
    /**
     * getFrag returns whatever is stored here, which is null until something sets it.
     */
    @Bindable
    protected DeliveryHistoryFragment mFrag;

    protected FragmentDeliveryHistoryBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, NestedScrollView constraintEmpty, AppCompatImageView image0,
        RecyclerView recycler, SwipeRefreshLayout refresher, Space space00, Space space02,
        Space space03, TextView text01, TextView text02) {
        // _localFieldCount is handed to the base class as the number of observable slots the
        // concrete binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintEmpty = constraintEmpty;
        this.image0 = image0;
        this.recycler = recycler;
        this.refresher = refresher;
        this.space00 = space00;
        this.space02 = space02;
        this.space03 = space03;
        this.text01 = text01;
        this.text02 = text02;
    }

    public abstract void setFrag(@Nullable DeliveryHistoryFragment frag);

    @Nullable
    public DeliveryHistoryFragment getFrag() {
        return mFrag;
    }

    @NonNull
    public static FragmentDeliveryHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component on to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDeliveryHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (FragmentDeliveryHistoryBinding) DataBindingUtil.<FragmentDeliveryHistoryBinding>inflate(inflater, R.layout.fragment_delivery_history, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDeliveryHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDeliveryHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // With a null parent and attachToRoot false, the returned root is not attached, so the
        // caller must add it to a parent.
        return (FragmentDeliveryHistoryBinding) DataBindingUtil.<FragmentDeliveryHistoryBinding>inflate(inflater, R.layout.fragment_delivery_history, null, false, component);
    }

    public static FragmentDeliveryHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDeliveryHistoryBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        // Binds a view already inflated from this layout rather than inflating a new one.
        return (FragmentDeliveryHistoryBinding)bind(component, view, R.layout.fragment_delivery_history);
    }
}
