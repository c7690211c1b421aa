/*
 * Declares the abstract binding for a horizontal combo product item. It holds title, price,
 * description and tag texts, an icon, a RecyclerView for the combo parts and a nested
 * discount-info binding. Four data fields hold the discount model, the product in the order, the
 * drink popup and a DrinkHintCallback, and subclasses set and bind them through the abstract
 * setters. The static inflate methods build an instance from the item layout.
 */
package app.delivery.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.baseui.binding.ProductDiscountBinding;
import app.delivery.drinkhint.DrinkHintCallback;
import com.jaldara.cn.baseui.product.model.ProductDiscountModel;
import com.jaldara.cn.delivery.common.model.BestDrinkingPopup;
import com.jaldara.cn.delivery.common.model.DeliveryProductInOrder;
import com.jaldara.cn.mod.R;

public abstract class DeliveryProductHorizontalComboBinding extends ViewDataBinding {
  public ProductDiscountModel mProductDiscountModel;

  public DeliveryProductInOrder mDeliveryProductInOrder;

  public BestDrinkingPopup mBestDrinkingPopup;

  /**
   * Typed as DrinkHintCallback and set through setProductModel.
   */
  public DrinkHintCallback mProductModel;

  @NonNull
  public final ProductDiscountBinding productInfoBinding;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final RecyclerView comboRecycler;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final TextView tagView;

  public DeliveryProductHorizontalComboBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProductDiscountBinding productInfoBinding, TextView titleView,
      TextView priceView, AppCompatImageView iconView, RecyclerView comboRecycler,
      TextView descriptionView, TextView tagView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productInfoBinding = productInfoBinding;
    // Registers the nested discount binding as contained, so its rebind requests go through this
    // parent.
    setContainedBinding(this.productInfoBinding);
    this.titleView = titleView;
    this.priceView = priceView;
    this.iconView = iconView;
    this.comboRecycler = comboRecycler;
    this.descriptionView = descriptionView;
    this.tagView = tagView;
  }

  public abstract void setProductDiscountModel(
      @Nullable ProductDiscountModel productDiscountModel);

  public abstract void setDeliveryProductInOrder(
      @Nullable DeliveryProductInOrder deliveryProductInOrder);

  public abstract void setBestDrinkingPopup(
      @Nullable BestDrinkingPopup bestDrinkingPopup);

  public abstract void setProductModel(@Nullable DrinkHintCallback productModel);

  @NonNull
  public static DeliveryProductHorizontalComboBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default DataBindingComponent, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryProductHorizontalComboBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the combo item layout with the given component and attaches it to
    // root only when attachToRoot is true.
    return (DeliveryProductHorizontalComboBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_delivery_product_horizontal_combo, root, attachToRoot, component);
  }
}
