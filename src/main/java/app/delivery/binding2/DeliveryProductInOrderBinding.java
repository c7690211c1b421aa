/*
 * Abstract binding for one product row within an order. It holds an included product discount
 * binding, three text views, an icon image, a card view and a RecyclerView of options, along with
 * four public variable fields, each with its own abstract setter. The constructor stores the views
 * and registers the discount binding as contained right after storing it, so rebinds that the
 * discount layout asks for go through this binding. The four variables can be set independently of
 * each other, and each setter accepts null.
 */
package app.delivery.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.baseui.binding.ProductDiscountBinding;
import app.delivery.drinkhint.DrinkHintCallback;

import com.jaldara.cn.baseui.product.model.ProductDiscountModel;
import com.jaldara.cn.delivery.common.model.BestDrinkingPopup;
import com.jaldara.cn.delivery.common.model.DeliveryProductInOrder;

public abstract class DeliveryProductInOrderBinding extends ViewDataBinding {
  @NonNull
  public final ProductDiscountBinding productDiscountBinding;
  @NonNull
  public final AppCompatTextView titleText;
  @NonNull
  public final AppCompatTextView subtitleText;
  @NonNull
  public final AppCompatImageView iconImage;
  @NonNull
  public final CardView cardView;
  @NonNull
  public final TextView priceText;
  @NonNull
  public final RecyclerView optionsList;
  public DeliveryProductInOrder mOrderProduct;
  public ProductDiscountModel mProductDiscount;
  public BestDrinkingPopup mBestDrinkingPopup;
  /**
   * Typed DrinkHintCallback, and setProductTag takes the same type.
   */
  public DrinkHintCallback mProductTag;

  public DeliveryProductInOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProductDiscountBinding productDiscountBinding, AppCompatTextView titleText,
      AppCompatTextView subtitleText, AppCompatImageView iconImage, CardView cardView,
      TextView priceText, RecyclerView optionsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productDiscountBinding = productDiscountBinding;
    // Must follow the assignment above, since it reads the field.
    setContainedBinding(this.productDiscountBinding);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.iconImage = iconImage;
    this.cardView = cardView;
    this.priceText = priceText;
    this.optionsList = optionsList;
  }

  public abstract void setOrderProduct(@Nullable DeliveryProductInOrder orderProduct);

  public abstract void setProductDiscount(@Nullable ProductDiscountModel productDiscount);

  public abstract void setBestDrinkingPopup(@Nullable BestDrinkingPopup bestDrinkingPopup);

  /**
   * Nullable like the other three setters; each one covers a single variable, so they can be
   * called in any order.
   */
  public abstract void setProductTag(@Nullable DrinkHintCallback productTag);
}
