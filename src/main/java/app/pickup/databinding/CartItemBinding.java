/*
 * Abstract data-binding base for a cart row layout: a concrete subclass inflates the layout and
 * passes in the row's container, icon and two text views, which are kept in final fields. It
 * declares no variables or binding logic of its own.
 */
package app.pickup.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CartItemBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  public CartItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, AppCompatImageView iconView, TextView nameText,
      TextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.iconView = iconView;
    this.nameText = nameText;
    this.priceText = priceText;
  }
}
