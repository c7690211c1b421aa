/*
 * Declares the typed binding for the food customization layout. Public final fields expose each
 * view, and a bindable view-model field is read through getVm while concrete subclasses supply
 * setVm. The static inflate and bind methods go through DataBindingUtil with this layout's
 * resource ID, use the default binding component unless one is passed, and cast the result to this
 * type.
 */
package com.jaldara.cn.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.appcompat.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.jaldara.cn.R;
import com.jaldara.cn.core.custom.delivery.QuantityInputView;
import com.jaldara.cn.core.custom.delivery.SpecificationContainerGroup;
import com.jaldara.cn.ui.delivery.FoodCustomizationViewModel;

public abstract class FragmentDeliveryFoodCustomizationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addToOrder;

  @NonNull
  public final ConstraintLayout bottomBar;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final View fakeShadow;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final TextView ingradient;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout numContainer;

  @NonNull
  public final QuantityInputView numQuantityInput;

  @NonNull
  public final TextView price;

  @NonNull
  public final SpecificationContainerGroup temperatureContainer;

  @NonNull
  public final ConstraintLayout toolBar;

  @Bindable
  protected FoodCustomizationViewModel mVm;

  /**
   * Views arrive already located by the caller and are stored without checks; _localFieldCount
   * tells the superclass how many observable slots to reserve.
   */
  protected FragmentDeliveryFoodCustomizationBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout addToOrder, ConstraintLayout bottomBar,
      AppCompatImageView close, View fakeShadow, RoundedImageView image, TextView ingradient,
      TextView name, LinearLayout numContainer, QuantityInputView numQuantityInput, TextView price,
      SpecificationContainerGroup temperatureContainer, ConstraintLayout toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToOrder = addToOrder;
    this.bottomBar = bottomBar;
    this.close = close;
    this.fakeShadow = fakeShadow;
    this.image = image;
    this.ingradient = ingradient;
    this.name = name;
    this.numContainer = numContainer;
    this.numQuantityInput = numQuantityInput;
    this.price = price;
    this.temperatureContainer = temperatureContainer;
    this.toolBar = toolBar;
  }

  /**
   * Left to the concrete binding, which decides how a new model leads to view updates.
   */
  public abstract void setVm(@Nullable FoodCustomizationViewModel vm);

  @Nullable
  public FoodCustomizationViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentDeliveryFoodCustomizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDeliveryFoodCustomizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (FragmentDeliveryFoodCustomizationBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_delivery_food_customization, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentDeliveryFoodCustomizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDeliveryFoodCustomizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentDeliveryFoodCustomizationBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_delivery_food_customization, null, false, bindingComponent);
  }

  /**
   * Binds an already inflated view of this layout instead of inflating a new one, using the
   * default component.
   */
  public static FragmentDeliveryFoodCustomizationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes this layout's resource ID so the binding created matches this class; the cast relies on
   * that match.
   */
  public static FragmentDeliveryFoodCustomizationBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentDeliveryFoodCustomizationBinding)bind(bindingComponent, view, R.layout.fragment_delivery_food_customization);
  }
}
