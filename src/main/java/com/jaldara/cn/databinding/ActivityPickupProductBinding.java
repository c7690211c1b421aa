/*
 * Holds non-null references to the views of the activity_pickup_product layout and one bindable
 * PickupProductViewModel. Instances are built either by inflating that layout or by attaching to a
 * view already inflated from it. Every static inflate and bind overload ends in a data binding
 * call keyed on R.layout.activity_pickup_product, and the result is cast to this abstract type.
 * The view model lives in mVm and is written only through the abstract setVm, which a concrete
 * subclass implements; getVm just reads it back.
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
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jaldara.cn.R;
import com.jaldara.cn.core.custom.ViewPagerIndicator;
import com.jaldara.cn.mop.core.custom.OrderToolBar;
import com.jaldara.cn.mop.core.custom.PickupCartPromotionToolBar;
import com.jaldara.cn.mop.ui.pickup.PickupProductViewModel;

/**
 * Abstract because the concrete subclass supplies setVm and the code that copies view model values
 * into these views.
 */
public abstract class ActivityPickupProductBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatImageView barista;

  @NonNull
  public final PickupCartPromotionToolBar cartPromotionToolBar;

  @NonNull
  public final CoordinatorLayout coordinatorRoot;

  @NonNull
  public final AppCompatTextView description2TextView;

  @NonNull
  public final ConstraintLayout descriptionContainer;

  @NonNull
  public final AppCompatTextView descriptionTextView;

  /**
   * Declared only as a plain View, so callers get no layout-specific methods through this
   * reference.
   */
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

  @NonNull
  public final Toolbar toolBar;

  @Bindable
  protected PickupProductViewModel mVm;

  /**
   * The subclass finds each view in the inflated hierarchy and passes it in; _localFieldCount
   * tells the base class how many observable fields it must track.
   */
  protected ActivityPickupProductBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, AppCompatImageView barista,
      PickupCartPromotionToolBar cartPromotionToolBar, CoordinatorLayout coordinatorRoot,
      AppCompatTextView description2TextView, ConstraintLayout descriptionContainer,
      AppCompatTextView descriptionTextView, View guideline, ViewPager imageViewPager,
      ViewPagerIndicator indicatorContainer, AppCompatImageView ingredientButton,
      NestedScrollView layoutContent, AppCompatTextView nameTextView, ImageView newFlag,
      OrderToolBar orderToolBar, LinearLayout recommendationArea,
      LinearLayout recommendationContainer, ImageView roundedImage, Toolbar toolBar) {
    // The base constructor must run first; every view field is final, so this constructor is the
    // only place each one can be assigned.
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
    this.toolBar = toolBar;
  }

  /**
   * Implementations store the model in mVm and schedule a rebind; passing null is allowed by the
   * annotation.
   */
  public abstract void setVm(@Nullable PickupProductViewModel Vm);

  @Nullable
  public PickupProductViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityPickupProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component was set app-wide through DataBindingUtil, which may be null if none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPickupProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent _bindingComponent) {
    // The cast is needed because DataBindingUtil.inflate returns the binding type registered for
    // this layout id; when attachToRoot is true the inflated root is also added to root.
    return (ActivityPickupProductBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_pickup_product, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ActivityPickupProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPickupProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent _bindingComponent) {
    // Passing a null parent and false leaves the view unattached, so the caller must add getRoot()
    // to a window or container itself.
    return (ActivityPickupProductBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_pickup_product, null, false, _bindingComponent);
  }

  /**
   * For a view that was already inflated from activity_pickup_product without binding.
   */
  public static ActivityPickupProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPickupProductBinding bind(@NonNull View view,
      @Nullable DataBindingComponent _bindingComponent) {
    // Looks up the binding for this layout id on the given view and casts it to this type.
    return (ActivityPickupProductBinding)bind(_bindingComponent, view, R.layout.activity_pickup_product);
  }
}
