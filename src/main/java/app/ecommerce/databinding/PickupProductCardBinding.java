package app.ecommerce.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.ecommerce.common.model.ECommercePickupProduct;

/**
 * Product card with one nullable variable, the pickup product. titleText is a plain TextView, not
 * the AppCompat type used by the other bindings.
 */
public abstract class PickupProductCardBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatImageView iconView;

  public ECommercePickupProduct mProduct;

  public PickupProductCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, TextView titleText, AppCompatImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.titleText = titleText;
    this.iconView = iconView;
  }

  public abstract void setProduct(@Nullable ECommercePickupProduct product);
}
