/*
 * Declares the typed holder for the receipt totals layout. It keeps a final reference to each view
 * in that layout and a bindable PickupOrder that subclasses render through setOrder. The static
 * inflate methods create the views from R.layout.activity_pickup_receipt_total through
 * DataBindingUtil, and the bind methods wrap a view that is already inflated. Overloads without a
 * DataBindingComponent use DataBindingUtil's default component. Callers reach views through the
 * public fields and supply data through setOrder.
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
import android.widget.TextView;

import com.jaldara.cn.R;
import com.jaldara.cn.common.model.mop.PickupOrder;

/**
 * setOrder has no body here, so a concrete subclass must store the order and refresh the views.
 */
public abstract class ActivityPickupReceiptTotalBinding extends ViewDataBinding {

    /**
     * The constructor sets each view field below once from the argument of the same name, and none
     * is reassigned afterward.
     */
    @NonNull
    public final TextView deliveryDiscount;
    @NonNull
    public final AppCompatImageView deliveryDotsLineImageView;
    @NonNull
    public final TextView deliveryLabelTextView;
    @NonNull
    public final TextView deliveryTextView;
    @NonNull
    public final AppCompatImageView discountDotsLineImageView;
    @NonNull
    public final TextView discountLabelTextView;
    @NonNull
    public final TextView discountTextView;
    @NonNull
    public final AppCompatImageView packageFeedDotsLineImageView;
    @NonNull
    public final TextView packageFeedLabelTextView;
    @NonNull
    public final TextView packageFeedTextView;
    @NonNull
    public final AppCompatImageView rewardsDotsLineImageView;
    @NonNull
    public final TextView rewardsLabelTextView;
    @NonNull
    public final TextView rewardsTextView;
    @NonNull
    public final TextView starNumTextView;
    @NonNull
    public final AppCompatImageView starsDotsLineImageView;
    @NonNull
    public final TextView starsLabelTextView;
    @NonNull
    public final TextView starsTextView;
    @NonNull
    public final AppCompatImageView subtotalDotsLineImageView;
    @NonNull
    public final TextView subtotalLabelTextView;
    @NonNull
    public final TextView subtotalTextView;
    @NonNull
    public final AppCompatImageView totalDotsLineImageView;
    @NonNull
    public final TextView totalLabelTextView;
    @NonNull
    public final TextView totalTextView;
    @Bindable
    protected PickupOrder mOrder;

    /**
     * Arguments must arrive in exactly this order. Because most of them share the TextView or
     * AppCompatImageView type, a swapped pair still compiles but points fields at the wrong views.
     * localFieldCount passes straight to ViewDataBinding.
     */
    protected ActivityPickupReceiptTotalBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                                TextView deliveryDiscount,
                                                AppCompatImageView deliveryDotsLineImageView, TextView deliveryLabelTextView, TextView deliveryTextView,
                                                AppCompatImageView discountDotsLineImageView, TextView discountLabelTextView, TextView discountTextView,
                                                AppCompatImageView packageFeedDotsLineImageView, TextView packageFeedLabelTextView, TextView packageFeedTextView,
                                                AppCompatImageView rewardsDotsLineImageView, TextView rewardsLabelTextView, TextView rewardsTextView,
                                                TextView starNumTextView, AppCompatImageView starsDotsLineImageView, TextView starsLabelTextView, TextView starsTextView,
                                                AppCompatImageView subtotalDotsLineImageView,
                                                TextView subtotalLabelTextView, TextView subtotalTextView,
                                                AppCompatImageView totalDotsLineImageView, TextView totalLabelTextView,
                                                TextView totalTextView) {
        super(bindingComponent, root, localFieldCount);
        this.deliveryDiscount = deliveryDiscount;
        this.deliveryDotsLineImageView = deliveryDotsLineImageView;
        this.deliveryLabelTextView = deliveryLabelTextView;
        this.deliveryTextView = deliveryTextView;
        this.discountDotsLineImageView = discountDotsLineImageView;
        this.discountLabelTextView = discountLabelTextView;
        this.discountTextView = discountTextView;
        this.packageFeedDotsLineImageView = packageFeedDotsLineImageView;
        this.packageFeedLabelTextView = packageFeedLabelTextView;
        this.packageFeedTextView = packageFeedTextView;
        this.rewardsDotsLineImageView = rewardsDotsLineImageView;
        this.rewardsLabelTextView = rewardsLabelTextView;
        this.rewardsTextView = rewardsTextView;
        this.starNumTextView = starNumTextView;
        this.starsDotsLineImageView = starsDotsLineImageView;
        this.starsLabelTextView = starsLabelTextView;
        this.starsTextView = starsTextView;
        this.subtotalDotsLineImageView = subtotalDotsLineImageView;
        this.subtotalLabelTextView = subtotalLabelTextView;
        this.subtotalTextView = subtotalTextView;
        this.totalDotsLineImageView = totalDotsLineImageView;
        this.totalLabelTextView = totalLabelTextView;
        this.totalTextView = totalTextView;
    }

    /**
     * This is the only abstract member. Whatever a subclass stores in mOrder is what getOrder
     * reports.
     */
    public abstract void setOrder(@Nullable PickupOrder Order);

    @Nullable
    public PickupOrder getOrder() {
        return mOrder;
    }

    @NonNull
    public static ActivityPickupReceiptTotalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPickupReceiptTotalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The explicit type argument lets the result return without a cast. The layout resource is
        // fixed, so every overload inflates the same layout.
        return DataBindingUtil.<ActivityPickupReceiptTotalBinding>inflate(inflater, R.layout.activity_pickup_receipt_total, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPickupReceiptTotalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPickupReceiptTotalBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the views stay detached and have no parent layout
        // params until the caller adds them.
        return DataBindingUtil.<ActivityPickupReceiptTotalBinding>inflate(inflater, R.layout.activity_pickup_receipt_total, null, false, bindingComponent);
    }
    /**
     * Wraps an existing view using the default component.
     */
    public static ActivityPickupReceiptTotalBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPickupReceiptTotalBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the view was inflated from R.layout.activity_pickup_receipt_total.
        return (ActivityPickupReceiptTotalBinding)bind(bindingComponent, view, R.layout.activity_pickup_receipt_total);
    }
}
