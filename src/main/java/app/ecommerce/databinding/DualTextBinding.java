/*
 * Binds a layout of two text views, a quantity and a tab title, as final fields assigned once in
 * the constructor. It declares no bound variables, so it holds nothing beyond these view
 * references.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class DualTextBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView deliveryQty;

  @NonNull
  public final AppCompatTextView deliveryTabTitle;

  public DualTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView deliveryQty, AppCompatTextView deliveryTabTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deliveryQty = deliveryQty;
    this.deliveryTabTitle = deliveryTabTitle;
  }
}
