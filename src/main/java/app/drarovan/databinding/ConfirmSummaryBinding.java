/*
 * Abstract binding for an order confirmation summary with item and discount lists, a divider,
 * total label and value, a note, and an included coupon toggle layout. The four variables,
 * showDiscount, subTotal, showTotal and showTax, are set through abstract setters that a generated
 * subclass implements. The flags are nullable Booleans, so null is a state separate from false.
 */
package app.drarovan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.drarovan.confirm.entry.response.SubTotal;

public abstract class ConfirmSummaryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final RecyclerView rvDiscounts;

  @NonNull
  public final View divider;

  public Boolean mShowDiscount;

  public SubTotal mSubTotal;

  @NonNull
  public final CouponToggleBinding couponToggle;

  @NonNull
  public final TextView tvTotalLabel;

  @NonNull
  public final TextView tvTotalValue;

  @NonNull
  public final AppCompatTextView tvNote;

  public Boolean mShowTotal;

  public Boolean mShowTax;

  public ConfirmSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvItems, RecyclerView rvDiscounts, View divider, CouponToggleBinding couponToggle,
      TextView tvTotalLabel, TextView tvTotalValue, AppCompatTextView tvNote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvItems = rvItems;
    this.rvDiscounts = rvDiscounts;
    this.divider = divider;
    this.couponToggle = couponToggle;
    // Registers the included coupon toggle as a child binding, so rebinds and lifecycle handling
    // of this binding also reach the nested one. It must come after the field assignment because
    // it reads the stored field.
    setContainedBinding(this.couponToggle);
    this.tvTotalLabel = tvTotalLabel;
    this.tvTotalValue = tvTotalValue;
    this.tvNote = tvNote;
  }

  public abstract void setShowDiscount(@Nullable Boolean showDiscount);

  public abstract void setSubTotal(@Nullable SubTotal subTotal);

  public abstract void setShowTotal(@Nullable Boolean showTotal);

  public abstract void setShowTax(@Nullable Boolean showTax);
}
