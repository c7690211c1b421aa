/*
 * Abstract binding base that holds the product view and the name and price text views of a product
 * row; a concrete binding maps them from its layout and passes them to the constructor, which only
 * stores them.
 */
package app.delivery.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.baseui.product.SbuxProductView;

public abstract class DeliveryProductBinding3 extends ViewDataBinding {
  @NonNull
  public final SbuxProductView productView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  public DeliveryProductBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      SbuxProductView productView, TextView nameText, TextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productView = productView;
    this.nameText = nameText;
    this.priceText = priceText;
  }
}
