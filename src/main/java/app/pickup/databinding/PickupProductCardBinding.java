/*
 * Holds the views of one product of a friend's coffee card as final fields handed in by the
 * subclass, plus a public productViewModel field. The subclass supplies setItem, the entry point
 * for giving the row its product.
 */
package app.pickup.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.coffee.card.model.FriendCoffeeCardProductRepresentation;
import com.jaldara.cn.baseui.product.SbuxProductView;
import com.jaldara.cn.drarovan.base.view.RadianCompatTextView;

/**
 * Abstract binding of item_pickup_friends_coffee_card_product, one product of a friend's coffee
 * card. The concrete subclass implements setItem.
 */
public abstract class PickupProductCardBinding extends ViewDataBinding {
  @NonNull
  public final View backgroundView;

  @NonNull
  public final RadianCompatTextView titleView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final SbuxProductView productView;

  @NonNull
  public final TextView subtitleView;

  /**
   * Not set by this constructor, so it stays null until code outside this class assigns it.
   */
  public FriendCoffeeCardProductRepresentation productViewModel;

  public PickupProductCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backgroundView, RadianCompatTextView titleView, TextView priceView,
      SbuxProductView productView, TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.titleView = titleView;
    this.priceView = priceView;
    this.productView = productView;
    this.subtitleView = subtitleView;
  }

  /**
   * The signature accepts a null item; what the row shows in that case is up to the
   * implementation.
   */
  public abstract void setItem(@Nullable FriendCoffeeCardProductRepresentation item);
}
