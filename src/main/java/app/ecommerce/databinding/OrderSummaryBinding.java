/*
 * Abstract binding that exposes eight views of an order summary layout as final public fields and
 * declares no bindable variables. A subclass locates the views and passes them to the constructor.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class OrderSummaryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvAddressName;

  @NonNull
  public final AppCompatTextView tvAddressPhone;

  @NonNull
  public final AppCompatTextView tvDetail;

  @NonNull
  public final AppCompatTextView tvKnow;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View view;

  /**
   * Six of the arguments are AppCompatTextView and one is a plain View, so only the argument
   * position keeps each text view in its matching field. The int is the observed-field count,
   * passed to ViewDataBinding unchanged.
   */
  public OrderSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, AppCompatTextView tvAddress,
      AppCompatTextView tvAddressName, AppCompatTextView tvAddressPhone,
      AppCompatTextView tvDetail, AppCompatTextView tvKnow,
      AppCompatTextView tvTitle, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.tvAddress = tvAddress;
    this.tvAddressName = tvAddressName;
    this.tvAddressPhone = tvAddressPhone;
    this.tvDetail = tvDetail;
    this.tvKnow = tvKnow;
    this.tvTitle = tvTitle;
    this.view = view;
  }
}
