package app.ecommerce.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.ecommerce.common.model.ECommerceProduct;

/**
 * Card for one product. nameText is a plain TextView, unlike the AppCompat text views used
 * elsewhere here.
 */
public abstract class ProductCardBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView2;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final AppCompatImageView successImg;

  /**
   * Written through setProduct, which accepts null. The constructor leaves it unset.
   */
  public ECommerceProduct mProduct;

  public ProductCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView2, TextView nameText, AppCompatImageView successImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView2 = cardView2;
    this.nameText = nameText;
    this.successImg = successImg;
  }

  public abstract void setProduct(@Nullable ECommerceProduct product);

    @Nullable
    public ECommerceProduct getProduct() {
        return mProduct;
    }
}
