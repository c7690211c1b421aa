/*
 * Declares the binding type for the delivery receipt totals layout: it holds one public reference
 * to each bound view and a bindable DeliveryOrder that subclasses set through setOrder. A subclass
 * constructor passes in the views, and this constructor stores each one in the matching final
 * field. The static inflate and bind methods all go through DataBindingUtil with the
 * activity_delivery_receipt_total layout; the overloads without a component argument use the
 * default component.
 */
package com.jaldara.cn.databinding;

import androidx.databinding.Bindable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jaldara.cn.R;
import com.jaldara.cn.common.model.delivery.DeliveryOrder;

public abstract class ActivityDeliveryReceiptTotalBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Holds the order most recently set through the subclass's setOrder; it remains null until one
     * is set.
     */
    @Bindable
    protected DeliveryOrder mOrder;

    /**
     * Parameter order is the contract with subclass constructors, which cast entries of their
     * bindings array into these positions, so adding or reordering a view must change both sides
     * together.
     */
    protected ActivityDeliveryReceiptTotalBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView deliveryDiscount
        , androidx.appcompat.widget.AppCompatImageView deliveryDotsLineImageView
        , android.widget.TextView deliveryLabelTextView
        , android.widget.TextView deliveryTextView
        , androidx.appcompat.widget.AppCompatImageView discountDotsLineImageView
        , android.widget.TextView discountLabelTextView
        , android.widget.TextView discountTextView
        , android.widget.TextView packageDiscount
        , androidx.appcompat.widget.AppCompatImageView packageFeedDotsLineImageView
        , android.widget.TextView packageFeedLabelTextView
        , android.widget.TextView packageFeedTextView
        , androidx.appcompat.widget.AppCompatImageView subtotalDotsLineImageView
        , android.widget.TextView subtotalLabelTextView
        , android.widget.TextView subtotalTextView
        , androidx.appcompat.widget.AppCompatImageView totalDotsLineImageView
        , android.widget.TextView totalLabelTextView
        , android.widget.TextView totalTextView
    ) {
        // The local field count tells the base binding how many observable fields the subclass
        // will track.
        super(_bindingComponent, _root, _localFieldCount);
        this.deliveryDiscount = deliveryDiscount;
        this.deliveryDotsLineImageView = deliveryDotsLineImageView;
        this.deliveryLabelTextView = deliveryLabelTextView;
        this.deliveryTextView = deliveryTextView;
        this.discountDotsLineImageView = discountDotsLineImageView;
        this.discountLabelTextView = discountLabelTextView;
        this.discountTextView = discountTextView;
        this.packageDiscount = packageDiscount;
        this.packageFeedDotsLineImageView = packageFeedDotsLineImageView;
        this.packageFeedLabelTextView = packageFeedLabelTextView;
        this.packageFeedTextView = packageFeedTextView;
        this.subtotalDotsLineImageView = subtotalDotsLineImageView;
        this.subtotalLabelTextView = subtotalLabelTextView;
        this.subtotalTextView = subtotalTextView;
        this.totalDotsLineImageView = totalDotsLineImageView;
        this.totalLabelTextView = totalLabelTextView;
        this.totalTextView = totalTextView;
    }
    /**
     * Subclasses must store the order and schedule a rebind so that the totals views are
     * refreshed.
     */
    public abstract void setOrder(@Nullable DeliveryOrder Order);
    @Nullable
    public DeliveryOrder getOrder() {
        return mOrder;
    }
    /**
     * Each view field is assigned exactly once, in the constructor, and is marked non-null for
     * callers.
     */
    @NonNull
    public final android.widget.TextView deliveryDiscount;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView deliveryDotsLineImageView;
    @NonNull
    public final android.widget.TextView deliveryLabelTextView;
    @NonNull
    public final android.widget.TextView deliveryTextView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView discountDotsLineImageView;
    @NonNull
    public final android.widget.TextView discountLabelTextView;
    @NonNull
    public final android.widget.TextView discountTextView;
    @NonNull
    public final android.widget.TextView packageDiscount;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView packageFeedDotsLineImageView;
    @NonNull
    public final android.widget.TextView packageFeedLabelTextView;
    @NonNull
    public final android.widget.TextView packageFeedTextView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView subtotalDotsLineImageView;
    @NonNull
    public final android.widget.TextView subtotalLabelTextView;
    @NonNull
    public final android.widget.TextView subtotalTextView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView totalDotsLineImageView;
    @NonNull
    public final android.widget.TextView totalLabelTextView;
    @NonNull
    public final android.widget.TextView totalTextView;

    /**
     * Uses the default binding component, which may be null when none has been registered.
     */
    @NonNull
    public static ActivityDeliveryReceiptTotalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDeliveryReceiptTotalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<ActivityDeliveryReceiptTotalBinding>inflate(inflater, R.layout.activity_delivery_receipt_total, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityDeliveryReceiptTotalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDeliveryReceiptTotalBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<ActivityDeliveryReceiptTotalBinding>inflate(inflater, R.layout.activity_delivery_receipt_total, null, false, bindingComponent);
    }
    /**
     * For a view that already holds this layout; it delegates with the default component.
     */
    public static ActivityDeliveryReceiptTotalBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityDeliveryReceiptTotalBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on the view having been inflated from activity_delivery_receipt_total,
        // which is the layout id passed to the base bind.
        return (ActivityDeliveryReceiptTotalBinding) bind(bindingComponent, view, R.layout.activity_delivery_receipt_total);
    }
}
