/*
 * Abstract binding for a combo cart row. It holds a nested item list, title, price and count text,
 * a product view and image, a label container and two included bindings, plus a
 * PickupProductInCart variable whose abstract setter leaves applying it to a subclass. The inflate
 * methods build it from mop_item_group_menu_cart_product_combo with either the default component
 * or a given one.
 */
package app.pickup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.baseui.binding.ProductBadgeBinding;
import app.drarovan.databinding.IconTextBinding2;
import com.makeramen.roundedimageview.RoundedImageView;
import com.jaldara.cn.baseui.product.SbuxProductView;
import com.jaldara.cn.mop.R;
import com.jaldara.cn.mop.common.entry.PickupProductInCart;
import com.jaldara.cn.ui.view.SbuxTitleLabels;

public abstract class PickupGroupMenuCartComboBinding extends ViewDataBinding {
  public PickupProductInCart mCartItem;

  @NonNull
  public final RecyclerView itemsRecyclerView;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final SbuxProductView productView;

  @NonNull
  public final RoundedImageView productImage;

  @NonNull
  public final AppCompatTextView priceView;

  @NonNull
  public final ProductBadgeBinding labelsView;

  @NonNull
  public final SbuxTitleLabels labelsContainer;

  @NonNull
  public final AppCompatTextView countView;

  @NonNull
  public final IconTextBinding2 cartItemHolder;

  /**
   * The nested ProductBadgeBinding and IconTextBinding2 arrive already built along with the views,
   * and the constructor registers both with this binding.
   */
  public PickupGroupMenuCartComboBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView itemsRecyclerView, AppCompatTextView titleView,
      SbuxProductView productView, RoundedImageView productImage, AppCompatTextView priceView,
      ProductBadgeBinding labelsView, SbuxTitleLabels labelsContainer,
      AppCompatTextView countView, IconTextBinding2 cartItemHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemsRecyclerView = itemsRecyclerView;
    this.titleView = titleView;
    this.productView = productView;
    this.productImage = productImage;
    this.priceView = priceView;
    this.labelsView = labelsView;
    // setContainedBinding makes this binding the container of labelsView, so the nested binding's
    // rebind requests go through this one.
    setContainedBinding(this.labelsView);;
    this.labelsContainer = labelsContainer;
    this.countView = countView;
    this.cartItemHolder = cartItemHolder;
    // cartItemHolder is registered the same way; without this it would rebind on its own schedule.
    setContainedBinding(this.cartItemHolder);;
  }

  @NonNull
  public static PickupGroupMenuCartComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component when the caller has none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PickupGroupMenuCartComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<PickupGroupMenuCartComboBinding>inflateInternal(inflater, R.layout.mop_item_group_menu_cart_product_combo, root, attachToRoot, component);
  }

  public abstract void setCartItem(@Nullable PickupProductInCart cartItem);
}
