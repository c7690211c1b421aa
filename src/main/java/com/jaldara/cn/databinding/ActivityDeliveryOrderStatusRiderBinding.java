/*
 * Declares the binding for the rider-info layout of the order-status screen. It holds five views
 * of activity_delivery_order_status_rider as public final fields and three bindable variables
 * (delivery info, view model, activity), and leaves their setters to a concrete class. The static
 * inflate and bind methods go through DataBindingUtil with the layout id and cast the result back
 * to this type. Overloads that take no component pass the default one.
 */
package com.jaldara.cn.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaldara.cn.R;

/**
 * Callers code against this abstract type, while the concrete instance that DataBindingUtil
 * returns supplies setVariable and executeBindings.
 */
public abstract class ActivityDeliveryOrderStatusRiderBinding extends ViewDataBinding {

    /**
     * Each view is assigned once in the constructor and is never reassigned.
     */
    @NonNull
    public final AppCompatImageView imageRider;
    @NonNull
    public final ImageView imgContact;
    @NonNull
    public final TextView textContact;
    @NonNull
    public final TextView textHoneybird;
    @NonNull
    public final TextView textRiderName;

    /**
     * The getters below read these fields, and the subclass setters write them and also mark the
     * binding dirty. Assigning a field directly skips the rebind.
     */
    @Bindable
    protected com.jaldara.cn.common.model.delivery.DeliveryInfo mDeliveryInfo;
    @Bindable
    protected com.jaldara.cn.ui.delivery.DeliveryOrderStatusViewModel mVm;
    @Bindable
    protected com.jaldara.cn.ui.delivery.DeliveryOrderStatusActivity mActivity;

    /**
     * _localFieldCount is the number of observable fields the base class watches. The remaining
     * parameters are the views, in field order.
     */
    protected ActivityDeliveryOrderStatusRiderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imageRider, ImageView imgContact, TextView textContact, TextView textHoneybird, TextView textRiderName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageRider = imageRider;
        this.imgContact = imgContact;
        this.textContact = textContact;
        this.textHoneybird = textHoneybird;
        this.textRiderName = textRiderName;
    }
    /**
     * Null is accepted. An implementation stores the value and schedules a rebind.
     */
    public abstract void setDeliveryInfo(@Nullable com.jaldara.cn.common.model.delivery.DeliveryInfo deliveryInfo);
    @Nullable
    public com.jaldara.cn.common.model.delivery.DeliveryInfo getDeliveryInfo() {
        return mDeliveryInfo;
    }
    public abstract void setVm(@Nullable com.jaldara.cn.ui.delivery.DeliveryOrderStatusViewModel Vm);
    @Nullable
    public com.jaldara.cn.ui.delivery.DeliveryOrderStatusViewModel getVm() {
        return mVm;
    }
    public abstract void setActivity(@Nullable com.jaldara.cn.ui.delivery.DeliveryOrderStatusActivity Activity);
    @Nullable
    public com.jaldara.cn.ui.delivery.DeliveryOrderStatusActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static ActivityDeliveryOrderStatusRiderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDeliveryOrderStatusRiderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityDeliveryOrderStatusRiderBinding)DataBindingUtil.<ActivityDeliveryOrderStatusRiderBinding>inflate(inflater, R.layout.activity_delivery_order_status_rider, root, attachToRoot, bindingComponent);
    }
    /**
     * These overloads inflate with no parent and without attaching, so the caller must add
     * getRoot() to a view tree itself.
     */
    @NonNull
    public static ActivityDeliveryOrderStatusRiderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDeliveryOrderStatusRiderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityDeliveryOrderStatusRiderBinding)DataBindingUtil.<ActivityDeliveryOrderStatusRiderBinding>inflate(inflater, R.layout.activity_delivery_order_status_rider, null, false, bindingComponent);
    }
    /**
     * Wraps a view that was already inflated from this layout instead of inflating a new one.
     */
    public static ActivityDeliveryOrderStatusRiderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityDeliveryOrderStatusRiderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityDeliveryOrderStatusRiderBinding)bind(bindingComponent, view, R.layout.activity_delivery_order_status_rider);
    }
}
