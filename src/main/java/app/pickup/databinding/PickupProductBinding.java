/*
 * Abstract binding for a product row. It holds a container view, title, price and subtitle text
 * and a product view, plus a FriendCoffeeCardProductRepresentation field. The constructor only
 * stores the views and leaves to a subclass how the field reaches them.
 */
package app.pickup.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.coffee.card.model.FriendCoffeeCardProductRepresentation;
import com.jaldara.cn.baseui.product.SbuxProductView;
import com.jaldara.cn.drarovan.base.view.RadianCompatTextView;

public abstract class PickupProductBinding extends ViewDataBinding {
  public FriendCoffeeCardProductRepresentation mProductViewModel;

  @NonNull
  public final View container;

  @NonNull
  public final RadianCompatTextView titleView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final SbuxProductView productView;

  @NonNull
  public final TextView subtitleView;

  public PickupProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View container, RadianCompatTextView titleView, TextView priceView,
      SbuxProductView productView, TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleView = titleView;
    this.priceView = priceView;
    this.productView = productView;
    this.subtitleView = subtitleView;
  }
}
