/*
 * Gives typed access to the views of the item_delivery_cart layout, so callers can skip repeated
 * lookups by id. Every static inflate and bind overload ends in the data binding library. The
 * library either builds the view tree or attaches to one that already exists, and returns a
 * concrete subclass whose constructor fills the nineteen final view fields. Callers then read and
 * change those views directly, because the class itself holds no cart data.
 */
package com.jaldara.cn.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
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
 * Fixes which views a delivery cart row exposes and their static types. All fields are final and
 * non-null, so once construction finishes every view reference is set and never changes.
 */
public abstract class ItemDeliveryCartBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView add;

  @NonNull
  public final LinearLayout addIns;

  @NonNull
  public final LinearLayout couponDiscount;

  @NonNull
  public final View divider;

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
  public final CardView qtyLayout;

  @NonNull
  public final TextView qtyTextView;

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

  @NonNull
  public final TextView unitPrice;

  /**
   * Views arrive by position, so a subclass must pass them in exactly this parameter order. Many
   * neighbours share a type, such as the TextViews, so a slip in order would still compile and
   * would wire the wrong view to a field.
   */
  protected ItemDeliveryCartBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView add, LinearLayout addIns,
      LinearLayout couponDiscount, View divider, TextView editView, RoundedImageView image,
      CircleFrameLayout imageContainer, TextView name, ImageView newFlag, CardView qtyLayout,
      TextView qtyTextView, TextView quantityTextView, AppCompatImageView remove, TextView size,
      TextView sizePrice, TextView totalPrice, TextView unavailable,
      AppCompatImageView unavailableIcon, TextView unitPrice) {
    // The base constructor records the component and root and sizes its observer table from
    // _localFieldCount before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.addIns = addIns;
    this.couponDiscount = couponDiscount;
    this.divider = divider;
    this.editView = editView;
    this.image = image;
    this.imageContainer = imageContainer;
    this.name = name;
    this.newFlag = newFlag;
    this.qtyLayout = qtyLayout;
    this.qtyTextView = qtyTextView;
    this.quantityTextView = quantityTextView;
    this.remove = remove;
    this.size = size;
    this.sizePrice = sizePrice;
    this.totalPrice = totalPrice;
    this.unavailable = unavailable;
    this.unavailableIcon = unavailableIcon;
    this.unitPrice = unitPrice;
  }

  /**
   * Uses the default component, which may be null when none was registered. Passing root with
   * attachToRoot false still gives the new row its parent's layout params, which is the usual
   * choice for list adapters.
   */
  @NonNull
  public static ItemDeliveryCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates by layout id and casts the result. The cast holds because the library maps this
   * layout id to this binding type.
   */
  @NonNull
  public static ItemDeliveryCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ItemDeliveryCartBinding)DataBindingUtil.<ItemDeliveryCartBinding>inflate(inflater, R.layout.item_delivery_cart, root, attachToRoot, component);
  }

  /**
   * No parent is known here, so the inflated row gets no parent layout params.
   */
  @NonNull
  public static ItemDeliveryCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and false, so nothing is attached and the caller must add the returned root
   * view to a parent.
   */
  @NonNull
  public static ItemDeliveryCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ItemDeliveryCartBinding)DataBindingUtil.<ItemDeliveryCartBinding>inflate(inflater, R.layout.item_delivery_cart, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ItemDeliveryCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to the base class lookup for this layout id. The view is expected to be the root of
   * an item_delivery_cart tree.
   */
  public static ItemDeliveryCartBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ItemDeliveryCartBinding)bind(component, view, R.layout.item_delivery_cart);
  }
}
