/*
 * Abstract binding that only holds a product view and the name, price and points text views; it
 * has no variables, setters or inflate helpers.
 */
package app.drarovan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.baseui.product.SbuxProductView;

public abstract class ProductSummaryBinding3 extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView pointsText;

  @NonNull
  public final SbuxProductView productView;

  /**
   * The product view comes first in the argument order, before the three text views.
   */
  public ProductSummaryBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      SbuxProductView productView, TextView nameText, TextView priceText, TextView pointsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.priceText = priceText;
    this.pointsText = pointsText;
    this.productView = productView;
  }
}
