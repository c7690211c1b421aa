/*
 * Declares the abstract binding for a normal product row in a group order. It holds name, price,
 * subtitle and count texts, an icon, a circular image frame, a product view, and two nested
 * bindings for badge info and options. One data field holds the cart product, which subclasses set
 * through setDeliveryProductInCart. The static inflate methods build an instance from the row
 * layout.
 */
package app.delivery.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.baseui.binding.ProductBadgeBinding;
import app.drarovan.databinding.IconTextBinding2;
import com.jaldara.cn.baseui.product.SbuxProductView;
import com.jaldara.cn.delivery.common.model.DeliveryProductInCart;
import com.jaldara.cn.mod.R;
import com.jaldara.cn.ui.custom.CircleFrameLayout;

public abstract class GroupOrderNormalProductBinding extends ViewDataBinding {
  /**
   * Stays null until setDeliveryProductInCart assigns it.
   */
  public DeliveryProductInCart mDeliveryProductInCart;

  @NonNull
  public final AppCompatTextView nameView;

  @NonNull
  public final CircleFrameLayout imageFrame;

  @NonNull
  public final AppCompatTextView priceView;

  @NonNull
  public final AppCompatTextView subtitleView;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final SbuxProductView productView;

  @NonNull
  public final ProductBadgeBinding productInfoBinding;

  @NonNull
  public final IconTextBinding2 productOptionBinding;

  @NonNull
  public final AppCompatTextView countView;

  public GroupOrderNormalProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView nameView, CircleFrameLayout imageFrame,
      AppCompatTextView priceView, AppCompatTextView subtitleView, AppCompatImageView iconView,
      SbuxProductView productView,
      ProductBadgeBinding productInfoBinding,
      IconTextBinding2 productOptionBinding,
      AppCompatTextView countView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameView = nameView;
    this.imageFrame = imageFrame;
    this.priceView = priceView;
    this.subtitleView = subtitleView;
    this.iconView = iconView;
    this.productView = productView;
    this.productInfoBinding = productInfoBinding;
    // Both nested bindings are registered as contained, so their rebind requests route through
    // this parent. Each registration follows its field assignment because it is passed the field
    // just stored.
    setContainedBinding(this.productInfoBinding);
    this.productOptionBinding = productOptionBinding;
    setContainedBinding(this.productOptionBinding);
    this.countView = countView;
  }

  public abstract void setDeliveryProductInCart(
      @Nullable DeliveryProductInCart deliveryProductInCart);

  @NonNull
  public static GroupOrderNormalProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupOrderNormalProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the group-order row layout, attaches it to root only if attachToRoot is true, and
    // casts the resulting binding to this type.
    return (GroupOrderNormalProductBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mod_item_group_order_normal_product, root, attachToRoot, component);
  }
}
