/*
 * Abstract holder for a pickup product card. It keeps the card, its title and a success image, and
 * exposes the product that a subclass stores through setProduct.
 */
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
 * Product cardView2 with one nullable variable, the pickup product. titleText is a plain TextView, not
 * the AppCompat type used by the other bindings.
 */
public abstract class PickupProductCardBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView2;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatImageView successImg;

  /**
   * getProduct returns this field directly, so it reads null until a setProduct implementation or
   * other code assigns it.
   */
  public ECommercePickupProduct mProduct;

  public PickupProductCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView2, TextView titleText, AppCompatImageView successImg) {
    // _localFieldCount is forwarded unchanged; this class registers no observers itself.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView2 = cardView2;
    this.titleText = titleText;
    this.successImg = successImg;
  }

  public abstract void setProduct(@Nullable ECommercePickupProduct product);

    @Nullable
    public ECommercePickupProduct getProduct() {
        return mProduct;
    }
}
