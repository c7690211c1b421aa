/*
 * Holds the coupon list and the star and promotion amount and description texts of the product
 * discount layout, and declares setProductDiscount for the concrete binding. The subclass
 * constructor supplies the views; this class only stores them.
 */
package app.baseui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.baseui.product.model.ProductDiscountModel;

public abstract class ProductDiscountBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView couponList;

  @NonNull
  public final TextView promotionAmount;

  @NonNull
  public final TextView promotionDescription;

  @NonNull
  public final TextView starAmount;

  @NonNull
  public final TextView starDescription;

  /**
   * The current discount model; ProductDiscountBindingImpl stores it in setProductDiscount and
   * reads it on the next binding pass.
   */
  public ProductDiscountModel mProductDiscount;

  public ProductDiscountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView couponList, TextView promotionAmount, TextView promotionDescription,
      TextView starAmount, TextView starDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponList = couponList;
    this.promotionAmount = promotionAmount;
    this.promotionDescription = promotionDescription;
    this.starAmount = starAmount;
    this.starDescription = starDescription;
  }

  public abstract void setProductDiscount(@Nullable ProductDiscountModel productDiscount);
}
