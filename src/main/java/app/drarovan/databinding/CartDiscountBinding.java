/*
 * Abstract data binding for a cart discount layout that keeps an OrderViewModel in mCartItem,
 * whose setter a concrete subclass must implement.
 */
package app.drarovan.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.star.viewmodel.OrderViewModel;

public abstract class CartDiscountBinding extends ViewDataBinding {
  public OrderViewModel mCartItem;

  public CartDiscountBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCartItem(@Nullable OrderViewModel cartItem);
}
