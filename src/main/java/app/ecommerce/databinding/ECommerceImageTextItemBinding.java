/*
 * Holds the icon and the text view of one refund status row. No variables are declared, so callers
 * set the image and the text on the views directly.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ECommerceImageTextItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView refundStatusIcon;

  @NonNull
  public final AppCompatTextView refundStatusText;

  /**
   * Keeps the two views passed in: the icon first, then the text.
   */
  public ECommerceImageTextItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView refundStatusIcon, AppCompatTextView refundStatusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refundStatusIcon = refundStatusIcon;
    this.refundStatusText = refundStatusText;
  }
}
