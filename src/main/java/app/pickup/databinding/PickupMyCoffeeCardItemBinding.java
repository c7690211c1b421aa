/*
 * Binds the pickup coffee-card list item, which is made of two included layouts: a balance header
 * and a card action area, both registered as contained bindings. The card shown is held in
 * mCoffeeCard, read back by getCoffeeCard and set through an abstract setter. bind attaches the
 * binding to an item view that is already inflated.
 */
package app.pickup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.coffee.card.model.CoffeeCardRepresentation.MyCoffeeCardRepresentation;
import com.jaldara.cn.mop.R;

public abstract class PickupMyCoffeeCardItemBinding extends ViewDataBinding {
  @NonNull
  public final CoffeeSloganCardBinding balanceHeader;

  @NonNull
  public final CoffeeCardLayoutBinding cardAction;

  public MyCoffeeCardRepresentation mCoffeeCard;

  public PickupMyCoffeeCardItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoffeeSloganCardBinding balanceHeader,
      CoffeeCardLayoutBinding cardAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceHeader = balanceHeader;
    setContainedBinding(this.balanceHeader);
    this.cardAction = cardAction;
    setContainedBinding(this.cardAction);
  }

  public abstract void setCoffeeCard(@Nullable MyCoffeeCardRepresentation coffeeCard);

  /**
   * Returns the field directly, so it gives null until something assigns it.
   */
  @Nullable
  public MyCoffeeCardRepresentation getCoffeeCard() {
    return mCoffeeCard;
  }

  public static PickupMyCoffeeCardItemBinding bind(@NonNull View view) {
    // Uses the default component held by DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PickupMyCoffeeCardItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view under the my-coffee-card item layout id and casts it to
    // this type.
    return (PickupMyCoffeeCardItemBinding) ViewDataBinding.bind(component, view, R.layout.item_pickup_my_coffee_card);
  }
}
