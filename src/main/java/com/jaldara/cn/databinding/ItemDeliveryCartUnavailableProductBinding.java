/*
 * Exposes the two views of the item_delivery_cart_unavailable_product layout, a rounded image and
 * a name TextView, as final fields. The inflate overloads use either the default component or one
 * that is passed in, and call the data binding library with this layout id. The bind overloads
 * wrap a view already inflated from that layout. On every path the library builds the concrete
 * subclass, which fills both fields.
 */
package com.jaldara.cn.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.jaldara.cn.R;

public abstract class ItemDeliveryCartUnavailableProductBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final TextView name;

  /**
   * Subclasses must pass image before name. Both are stored as given and never reassigned.
   */
  protected ItemDeliveryCartUnavailableProductBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, RoundedImageView image, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.name = name;
  }

  /**
   * With attachToRoot false, root only supplies layout params. With true, the new view is also
   * added to root.
   */
  @NonNull
  public static ItemDeliveryCartUnavailableProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds because the library maps this layout id to this binding type.
   */
  @NonNull
  public static ItemDeliveryCartUnavailableProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ItemDeliveryCartUnavailableProductBinding)DataBindingUtil.<ItemDeliveryCartUnavailableProductBinding>inflate(inflater, R.layout.item_delivery_cart_unavailable_product, root, attachToRoot, component);
  }

  /**
   * Uses the default component, which may be null.
   */
  @NonNull
  public static ItemDeliveryCartUnavailableProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned root is detached and has no parent layout params
   * until the caller adds it.
   */
  @NonNull
  public static ItemDeliveryCartUnavailableProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ItemDeliveryCartUnavailableProductBinding)DataBindingUtil.<ItemDeliveryCartUnavailableProductBinding>inflate(inflater, R.layout.item_delivery_cart_unavailable_product, null, false, component);
  }

  /**
   * For a view already inflated from this layout, using the default component.
   */
  public static ItemDeliveryCartUnavailableProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for this layout id through the base class. The view is expected to be the
   * root of this layout.
   */
  public static ItemDeliveryCartUnavailableProductBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ItemDeliveryCartUnavailableProductBinding)bind(component, view, R.layout.item_delivery_cart_unavailable_product);
  }
}
