/*
 * Abstract binding for a product discount panel: it holds four text views, a discount RecyclerView
 * and a ProductDiscountModel that concrete subclasses assign through setDiscount.
 */
package app.drarovan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.baseui.product.model.ProductDiscountModel;

public abstract class ProductDiscountBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountText;

  @NonNull
  public final RecyclerView discountList;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView totalText;

  /**
   * Nullable discount model for the panel.
   */
  public ProductDiscountModel mDiscount;

  /**
   * The list comes first in the argument order but is stored alongside the text views, so callers
   * must match this positional order.
   */
  public ProductDiscountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView discountList, TextView amountText, TextView noteText, TextView titleText,
      TextView totalText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.discountList = discountList;
    this.noteText = noteText;
    this.titleText = titleText;
    this.totalText = totalText;
  }

  public abstract void setDiscount(@Nullable ProductDiscountModel discount);
}
