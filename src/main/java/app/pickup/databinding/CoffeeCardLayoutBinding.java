package app.pickup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the my-coffee-card body (item_pickup_my_coffee_card_with_slogan), included as
 * cardAction of item_pickup_my_coffee_card; its content is the included footer layout.
 */
public abstract class CoffeeCardLayoutBinding extends ViewDataBinding {
  @NonNull
  public final PickupMyCoffeeCardFooterBinding contentLayout;

  public CoffeeCardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PickupMyCoffeeCardFooterBinding contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    setContainedBinding(this.contentLayout);
  }
}
