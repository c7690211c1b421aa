/*
 * Binds the title row of the friends' coffee-card list, a layout whose only data is a title string
 * set through setTitle, implemented by a concrete subclass. bind wraps a view that was already
 * inflated from item_pickup_friends_coffee_card_title.
 */
package app.pickup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.mop.R;

public abstract class PickupFriendsCoffeeCardTitleBinding extends ViewDataBinding {

  public String title;

  public PickupFriendsCoffeeCardTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static PickupFriendsCoffeeCardTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PickupFriendsCoffeeCardTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this exact layout.
    return (PickupFriendsCoffeeCardTitleBinding)ViewDataBinding.bind(component, view, R.layout.item_pickup_friends_coffee_card_title);
  }

  public abstract void setTitle(@Nullable String title);
}
