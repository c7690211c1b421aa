/*
 * Abstract binding for a pickup order product row. It keeps the root layout, a CardView and six
 * text views as final fields, and holds one ECommercePickupOrderProduct in mOrderProduct. A
 * subclass fills that field through setOrderProduct, and getOrderProduct returns it.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.ecommerce.common.model.ECommercePickupOrderProduct;

public abstract class PickupOrderProductBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CardView icon;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView quantityText;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatTextView totalText;

  /**
   * Unset until setOrderProduct runs in a subclass, so getOrderProduct may return null.
   */
  public ECommercePickupOrderProduct mOrderProduct;

  /**
   * The six text views share one type, so their order in the call is all that keeps name, price,
   * quantity, status, date and total in the right fields.
   */
  public PickupOrderProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, CardView icon, AppCompatTextView nameText,
      AppCompatTextView priceText, AppCompatTextView quantityText, AppCompatTextView statusText,
      AppCompatTextView dateText, AppCompatTextView totalText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.icon = icon;
    this.nameText = nameText;
    this.priceText = priceText;
    this.quantityText = quantityText;
    this.statusText = statusText;
    this.dateText = dateText;
    this.totalText = totalText;
  }

  public abstract void setOrderProduct(@Nullable ECommercePickupOrderProduct orderProduct);

    @Nullable
    public ECommercePickupOrderProduct getOrderProduct() {
        return mOrderProduct;
    }
}
