/*
 * Holds typed references to the views of the pickup customization layout, plus the view model
 * bound to them. It also offers static factories that inflate that layout or wrap a view already
 * inflated from it. Every factory goes through DataBindingUtil or the inherited bind with
 * R.layout.fragment_pickup_customization and casts the result to this type. A subclass supplies
 * setVm and the code that pushes view model values into these views. This class only keeps the
 * model in mVm and hands it back through getVm.
 */
package com.jaldara.cn.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.appcompat.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldara.cn.R;
import com.jaldara.cn.mop.core.custom.NestedWebView;
import com.jaldara.cn.mop.ui.PickupCustomizationViewModel;

/**
 * Abstract so that the view wiring lives in a subclass. Each public view field is final, is
 * assigned once in the constructor and is marked non-null, so callers can use it without a null
 * check.
 */
public abstract class FragmentPickupCustomizationBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final LinearLayout addToOrder;
  @NonNull
  public final ConstraintLayout bottomBar;
  @NonNull
  public final AppCompatImageView close;
  @NonNull
  public final View fakeShadow;
  @NonNull
  public final com.makeramen.roundedimageview.RoundedImageView image;
  @NonNull
  public final TextView ingradient;
  @NonNull
  public final TextView name;
  @NonNull
  public final ImageView newFlag;
  @NonNull
  public final TextView price;
  @NonNull
  public final TextView quantity;
  @NonNull
  public final FrameLayout remember;
  @NonNull
  public final TextView resetRecipe;
  @NonNull
  public final LinearLayout save;
  @NonNull
  public final AppCompatImageView saveImg;
  @NonNull
  public final TextView saveText;
  @NonNull
  public final ConstraintLayout toolBar;
  @NonNull
  public final LinearLayout toolBarLayout;
  @NonNull
  public final NestedWebView webView;
  @Bindable
  protected PickupCustomizationViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the subclass shown
   * passes 9. The view arguments are stored in the same order as they are declared.
   */
  protected FragmentPickupCustomizationBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout addToOrder, ConstraintLayout bottomBar,
      AppCompatImageView close, View fakeShadow, com.makeramen.roundedimageview.RoundedImageView image,
      TextView ingradient, TextView name, ImageView newFlag, TextView price, TextView quantity,
      FrameLayout remember, TextView resetRecipe, LinearLayout save, AppCompatImageView saveImg,
      TextView saveText, ConstraintLayout toolBar, LinearLayout toolBarLayout,
      NestedWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToOrder = addToOrder;
    this.bottomBar = bottomBar;
    this.close = close;
    this.fakeShadow = fakeShadow;
    this.image = image;
    this.ingradient = ingradient;
    this.name = name;
    this.newFlag = newFlag;
    this.price = price;
    this.quantity = quantity;
    this.remember = remember;
    this.resetRecipe = resetRecipe;
    this.save = save;
    this.saveImg = saveImg;
    this.saveText = saveText;
    this.toolBar = toolBar;
    this.toolBarLayout = toolBarLayout;
    this.webView = webView;
  }

  /**
   * Left abstract; the subclass stores the model in mVm, marks the binding dirty and schedules a
   * rebind of the views.
   */
  public abstract void setVm(@Nullable PickupCustomizationViewModel vm);

  @Nullable
  public PickupCustomizationViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentPickupCustomizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default DataBindingComponent. When attachToRoot is false, root only
    // supplies layout parameters and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentPickupCustomizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (FragmentPickupCustomizationBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_pickup_customization, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FragmentPickupCustomizationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the binding's root
    // view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentPickupCustomizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentPickupCustomizationBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_pickup_customization, null, false, bindingComponent);
  }
  /**
   * Wraps a view already inflated from fragment_pickup_customization, using the default component.
   */
  public static FragmentPickupCustomizationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static FragmentPickupCustomizationBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentPickupCustomizationBinding)bind(bindingComponent, view, R.layout.fragment_pickup_customization);
  }
}
