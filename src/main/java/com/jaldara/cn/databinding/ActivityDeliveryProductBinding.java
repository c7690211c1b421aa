/*
 * Declares the binding for the delivery product screen layout. It exposes eighteen views as
 * non-null public fields and holds one bindable DeliveryProductViewModel, leaving its setter to a
 * concrete class. The static inflate and bind overloads load activity_delivery_product through
 * DataBindingUtil, fall back to the default component when none is passed, and cast the result to
 * this type.
 */
package com.jaldara.cn.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.appbar.AppBarLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.core.widget.NestedScrollView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jaldara.cn.R;
import com.jaldara.cn.core.custom.ViewPagerIndicator;
import com.jaldara.cn.core.custom.delivery.CartPromotionToolBar;
import com.jaldara.cn.core.custom.delivery.OrderToolBar;
import com.jaldara.cn.ui.delivery.DeliveryProductViewModel;

/**
 * Screen code works through this type, while the inflated object is a concrete subclass that
 * implements setVm and the binding logic.
 */
public abstract class ActivityDeliveryProductBinding extends ViewDataBinding {

    /**
     * These fields are fixed at construction, so screen code can reach each view directly without
     * findViewById.
     */
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final AppCompatImageView barista;
    @NonNull
    public final CartPromotionToolBar cartPromotionToolBar;
    @NonNull
    public final CoordinatorLayout coordinatorRoot;
    @NonNull
    public final AppCompatTextView description2TextView;
    @NonNull
    public final ConstraintLayout descriptionContainer;
    @NonNull
    public final AppCompatTextView descriptionTextView;
    @NonNull
    public final View guideline;
    @NonNull
    public final ViewPager imageViewPager;
    @NonNull
    public final ViewPagerIndicator indicatorContainer;
    @NonNull
    public final AppCompatImageView ingredientButton;
    @NonNull
    public final NestedScrollView layoutContent;
    @NonNull
    public final AppCompatTextView nameTextView;
    @NonNull
    public final ImageView newFlag;
    @NonNull
    public final OrderToolBar orderToolBar;
    @NonNull
    public final LinearLayout recommendationArea;
    @NonNull
    public final LinearLayout recommendationContainer;
    @NonNull
    public final ImageView roundedImage;

    /**
     * This field backs the getter. Only the subclass setter also marks the binding for a rebind.
     */
    @Bindable
    protected DeliveryProductViewModel mVm;

    /**
     * The views arrive in the same alphabetical order as the fields. _localFieldCount tells the
     * base class how many observable fields it watches.
     */
    protected ActivityDeliveryProductBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, AppCompatImageView barista, CartPromotionToolBar cartPromotionToolBar, CoordinatorLayout coordinatorRoot, AppCompatTextView description2TextView, ConstraintLayout descriptionContainer, AppCompatTextView descriptionTextView, View guideline, ViewPager imageViewPager, ViewPagerIndicator indicatorContainer, AppCompatImageView ingredientButton, NestedScrollView layoutContent, AppCompatTextView nameTextView, ImageView newFlag, OrderToolBar orderToolBar, LinearLayout recommendationArea, LinearLayout recommendationContainer, ImageView roundedImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.barista = barista;
        this.cartPromotionToolBar = cartPromotionToolBar;
        this.coordinatorRoot = coordinatorRoot;
        this.description2TextView = description2TextView;
        this.descriptionContainer = descriptionContainer;
        this.descriptionTextView = descriptionTextView;
        this.guideline = guideline;
        this.imageViewPager = imageViewPager;
        this.indicatorContainer = indicatorContainer;
        this.ingredientButton = ingredientButton;
        this.layoutContent = layoutContent;
        this.nameTextView = nameTextView;
        this.newFlag = newFlag;
        this.orderToolBar = orderToolBar;
        this.recommendationArea = recommendationArea;
        this.recommendationContainer = recommendationContainer;
        this.roundedImage = roundedImage;
    }
    /**
     * Null is accepted. An implementation stores the value and schedules a rebind.
     */
    public abstract void setVm(@Nullable DeliveryProductViewModel Vm);
    @Nullable
    public DeliveryProductViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityDeliveryProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDeliveryProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true the inflated root is added to the given parent. When it is
        // false, the parent only supplies layout params.
        return (ActivityDeliveryProductBinding)DataBindingUtil.<ActivityDeliveryProductBinding>inflate(inflater, R.layout.activity_delivery_product, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityDeliveryProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot() to a
     * hierarchy.
     */
    @NonNull
    public static ActivityDeliveryProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityDeliveryProductBinding)DataBindingUtil.<ActivityDeliveryProductBinding>inflate(inflater, R.layout.activity_delivery_product, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from activity_delivery_product, for example by setContentView,
     * instead of inflating a new one.
     */
    public static ActivityDeliveryProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityDeliveryProductBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityDeliveryProductBinding)bind(bindingComponent, view, R.layout.activity_delivery_product);
    }
}
