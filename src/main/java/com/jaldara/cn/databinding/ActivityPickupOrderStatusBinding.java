/*
 * Gives typed entry points for the activity_pickup_order_status layout: the inflate overloads
 * create it through DataBindingUtil, and the bind overloads attach to an existing view, each
 * result being cast to this type. Overloads that take no DataBindingComponent use the default
 * component.
 */
package com.jaldara.cn.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jaldara.cn.R;

public abstract class ActivityPickupOrderStatusBinding extends ViewDataBinding {

    /**
     * _localFieldCount is the number of observable slots that the concrete binding registers.
     */
    protected ActivityPickupOrderStatusBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static ActivityPickupOrderStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPickupOrderStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityPickupOrderStatusBinding)DataBindingUtil.inflate(inflater, R.layout.activity_pickup_order_status, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPickupOrderStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPickupOrderStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent given, the layout is inflated detached, with a null root and attachToRoot
        // false.
        return (ActivityPickupOrderStatusBinding)DataBindingUtil.inflate(inflater, R.layout.activity_pickup_order_status, null, false, bindingComponent);
    }
    public static ActivityPickupOrderStatusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPickupOrderStatusBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view is expected to come from this same layout, since the result is cast to this
        // binding type.
        return (ActivityPickupOrderStatusBinding)bind(bindingComponent, view, R.layout.activity_pickup_order_status);
    }
}
