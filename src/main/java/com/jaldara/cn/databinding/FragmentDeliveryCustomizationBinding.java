/*
 * Holds typed references to the views of the fragment_delivery_customization layout and to the
 * CustomizationViewModel bound to it. Callers get an instance from one of the static inflate or
 * bind methods. All of them pass the same layout resource to DataBindingUtil or
 * ViewDataBinding.bind and cast the result to this type. The view fields are final and are set
 * once in the protected constructor. The view model is kept in mVm, read through getVm and written
 * through the abstract setVm, so the concrete subclass decides how a new model reaches the views.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.jaldara.cn.R;
import com.jaldara.cn.core.custom.delivery.QuantityInputView;
import com.jaldara.cn.core.custom.delivery.SpecificationContainerGroup;
import com.jaldara.cn.ui.delivery.CustomizationViewModel;

/**
 * The class is abstract, so every instance is a subclass that implements setVm, but callers hold
 * and use this type.
 */
public abstract class FragmentDeliveryCustomizationBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final LinearLayout addToOrder;

  @NonNull
  public final ConstraintLayout bottomBar;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final SpecificationContainerGroup creamContainer;

  @NonNull
  public final SpecificationContainerGroup espressoContainer;

  @NonNull
  public final View fakeShadow;

  @NonNull
  public final SpecificationContainerGroup foamContainer;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final TextView ingradient;

  @NonNull
  public final SpecificationContainerGroup milkContainer;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView newFlag;

  @NonNull
  public final LinearLayout numContainer;

  @NonNull
  public final QuantityInputView numQuantityInput;

  @NonNull
  public final TextView price;

  @NonNull
  public final SpecificationContainerGroup processContainer;

  @NonNull
  public final SpecificationContainerGroup sizeContainer;

  @NonNull
  public final LinearLayout sugarBagContainer;

  @NonNull
  public final SpecificationContainerGroup sweetContainer;

  @NonNull
  public final LinearLayout syrupContainer;

  @NonNull
  public final SpecificationContainerGroup tempContainer;

  @NonNull
  public final ConstraintLayout toolBar;

  @Bindable
  protected CustomizationViewModel mVm;

  /**
   * Stores each view argument unchanged in the final field of the same name, so a caller must pass
   * the views in exactly this parameter order; _localFieldCount goes straight to ViewDataBinding.
   */
  protected FragmentDeliveryCustomizationBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout addToOrder, ConstraintLayout bottomBar, AppCompatImageView close,
      SpecificationContainerGroup creamContainer, SpecificationContainerGroup espressoContainer, View fakeShadow,
      SpecificationContainerGroup foamContainer, RoundedImageView image, TextView ingradient,
      SpecificationContainerGroup milkContainer, TextView name, ImageView newFlag, LinearLayout numContainer,
      QuantityInputView numQuantityInput, TextView price, SpecificationContainerGroup processContainer,
      SpecificationContainerGroup sizeContainer, LinearLayout sugarBagContainer,
      SpecificationContainerGroup sweetContainer, LinearLayout syrupContainer,
      SpecificationContainerGroup tempContainer, ConstraintLayout toolBar) {
    // Java requires the super call first; it records the binding component and the root view
    // before any field is filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.addToOrder = addToOrder;
    this.bottomBar = bottomBar;
    this.close = close;
    this.creamContainer = creamContainer;
    this.espressoContainer = espressoContainer;
    this.fakeShadow = fakeShadow;
    this.foamContainer = foamContainer;
    this.image = image;
    this.ingradient = ingradient;
    this.milkContainer = milkContainer;
    this.name = name;
    this.newFlag = newFlag;
    this.numContainer = numContainer;
    this.numQuantityInput = numQuantityInput;
    this.price = price;
    this.processContainer = processContainer;
    this.sizeContainer = sizeContainer;
    this.sugarBagContainer = sugarBagContainer;
    this.sweetContainer = sweetContainer;
    this.syrupContainer = syrupContainer;
    this.tempContainer = tempContainer;
    this.toolBar = toolBar;
  }

  /**
   * Abstract: how a new or null model is stored and pushed to the views is left to the subclass.
   */
  public abstract void setVm(@Nullable CustomizationViewModel vm);

  @Nullable
  public CustomizationViewModel getVm() {
    return mVm;
  }

  /**
   * Same as the four-argument overload, using DataBindingUtil.getDefaultComponent(), which is null
   * unless a default component was set for the whole application.
   */
  @NonNull
  public static FragmentDeliveryCustomizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDeliveryCustomizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast works only because this layout resource maps to this binding class; another binding
    // type here would throw ClassCastException.
    return (FragmentDeliveryCustomizationBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_delivery_customization, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent by delegating with the default component.
   */
  @NonNull
  public static FragmentDeliveryCustomizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDeliveryCustomizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent and attachToRoot false return a detached root view with no parent layout
    // params, so the caller must add getRoot() to a container itself.
    return (FragmentDeliveryCustomizationBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_delivery_customization, null, false, component);
  }

  /**
   * Wraps a view that already exists instead of inflating a new one, using the default component.
   */
  public static FragmentDeliveryCustomizationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDeliveryCustomizationBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must be the root of a view inflated from fragment_delivery_customization, otherwise
    // it cannot be bound as this type.
    return (FragmentDeliveryCustomizationBinding)bind(component, view, R.layout.fragment_delivery_customization);
  }
}
