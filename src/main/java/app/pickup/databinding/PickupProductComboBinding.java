/*
 * Abstract data binding for a horizontal combo product item: an included product-discount binding,
 * title and subtitle text, a product image, a RecyclerView of combo entries, and current and
 * original price text. Two variables, an order line and a discount model, arrive through the
 * abstract setOrder and setDiscount. The inflate methods build the binding from the
 * item_pickup_product_horizontal_combo layout, and the constructor registers the discount binding
 * as contained.
 */
package app.pickup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.mop.R;

public abstract class PickupProductComboBinding extends ViewDataBinding {
  /**
   * Field for the order variable, set through setOrder; may be null.
   */
  public com.jaldara.cn.common.model.mop.PickupProductInOrder mOrder;
  /**
   * Field for the discount variable, set through setDiscount; may be null.
   */
  public com.jaldara.cn.baseui.product.model.ProductDiscountModel mDiscount;
  @NonNull
  public final app.baseui.binding.ProductDiscountBinding discountInfo;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView subtitleText;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView productImage;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView comboList;
  @NonNull
  public final TextView priceText;
  @NonNull
  public final TextView originalPriceText;

  public PickupProductComboBinding(Object _bindingComponent, View _root, int _localFieldCount
      , app.baseui.binding.ProductDiscountBinding discountInfo
      , TextView titleText
      , TextView subtitleText
      , androidx.appcompat.widget.AppCompatImageView productImage
      , androidx.recyclerview.widget.RecyclerView comboList
      , TextView priceText
      , TextView originalPriceText
  ) {
      super(_bindingComponent, _root, _localFieldCount);
      this.discountInfo = discountInfo;
      // Links the included discount binding to this parent binding.
      setContainedBinding(this.discountInfo);
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.productImage = productImage;
      this.comboList = comboList;
      this.priceText = priceText;
      this.originalPriceText = originalPriceText;
  }

  public abstract void setOrder(@Nullable com.jaldara.cn.common.model.mop.PickupProductInOrder order);

  public abstract void setDiscount(@Nullable com.jaldara.cn.baseui.product.model.ProductDiscountModel discount);

  @NonNull
  public static PickupProductComboBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PickupProductComboBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Builds this binding from the combo item layout; this overload takes an explicit binding
    // component.
    return ViewDataBinding.<PickupProductComboBinding>inflateInternal(inflater, R.layout.item_pickup_product_horizontal_combo, root, attachToRoot, component);
  }
}
