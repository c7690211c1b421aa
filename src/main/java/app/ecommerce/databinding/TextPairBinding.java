/*
 * Abstract binding that only holds two text views, a pickup quantity and a pickup tab title,
 * assigned once in the constructor; it has no variables or binding logic.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView pickupQty;

  @NonNull
  public final AppCompatTextView pickupTabTitle;

  public TextPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView pickupQty, AppCompatTextView pickupTabTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pickupQty = pickupQty;
    this.pickupTabTitle = pickupTabTitle;
  }
}
