/*
 * Gives typed access to the fifteen views of the item_pickup_cart layout, a pickup cart row with
 * image, name, price, size, add-ins, quantity controls, totals and an unavailable marker. Each
 * inflate overload either takes a component or uses the default one and hands this layout id to
 * the data binding library. The bind overloads attach to an already inflated view. The library
 * then returns the concrete subclass, whose constructor fills every final field, and callers
 * update those views directly.
 */
package com.jaldara.cn.databinding;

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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.jaldara.cn.R;
import com.jaldara.cn.mop.core.custom.CircleFrameLayout;

/**
 * Fixes the view set and static types of a pickup cart row. Every field is final and non-null once
 * construction ends.
 */
public abstract class ItemPickupCartBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView add;

  @NonNull
  public final LinearLayout addIns;

  @NonNull
  public final TextView editView;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final CircleFrameLayout imageContainer;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView newFlag;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView quantityTextView;

  @NonNull
  public final AppCompatImageView remove;

  @NonNull
  public final TextView size;

  @NonNull
  public final TextView sizePrice;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final TextView unavailable;

  @NonNull
  public final AppCompatImageView unavailableIcon;

  /**
   * Views arrive by position, so a subclass must keep exactly this order. Adjacent TextViews such
   * as size, sizePrice and totalPrice would compile even if swapped, and would then show values in
   * the wrong places.
   */
  protected ItemPickupCartBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView add, LinearLayout addIns, TextView editView,
      RoundedImageView image, CircleFrameLayout imageContainer, TextView name, ImageView newFlag,
      TextView price, TextView quantityTextView, AppCompatImageView remove, TextView size,
      TextView sizePrice, TextView totalPrice, TextView unavailable,
      AppCompatImageView unavailableIcon) {
    // The base constructor keeps the component and root and sizes its observer table from
    // _localFieldCount before the fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.addIns = addIns;
    this.editView = editView;
    this.image = image;
    this.imageContainer = imageContainer;
    this.name = name;
    this.newFlag = newFlag;
    this.price = price;
    this.quantityTextView = quantityTextView;
    this.remove = remove;
    this.size = size;
    this.sizePrice = sizePrice;
    this.totalPrice = totalPrice;
    this.unavailable = unavailable;
    this.unavailableIcon = unavailableIcon;
  }

  /**
   * Uses the default component, which may be null. With attachToRoot false, root only lends its
   * layout params to the new row.
   */
  @NonNull
  public static ItemPickupCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the library mapping item_pickup_cart to this binding type.
   */
  @NonNull
  public static ItemPickupCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ItemPickupCartBinding)DataBindingUtil.<ItemPickupCartBinding>inflate(inflater, R.layout.item_pickup_cart, root, attachToRoot, component);
  }

  /**
   * No parent is known here, so the row gets no parent layout params.
   */
  @NonNull
  public static ItemPickupCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Null root and false mean the returned view is detached, and the caller must add it to a
   * parent.
   */
  @NonNull
  public static ItemPickupCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ItemPickupCartBinding)DataBindingUtil.<ItemPickupCartBinding>inflate(inflater, R.layout.item_pickup_cart, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_pickup_cart, using the default component.
   */
  public static ItemPickupCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for this layout id through the base class. The view is expected to be the
   * root of that layout.
   */
  public static ItemPickupCartBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ItemPickupCartBinding)bind(component, view, R.layout.item_pickup_cart);
  }
}
