/*
 * Binds a confirmation row for a cart product. It holds the row's list, product view, header, an
 * included banner binding, title labels, an included badge binding and several text views, along
 * with the CartProduct variable that a subclass setter stores. The constructor registers both
 * includes as contained bindings. It also fills two alias pairs, so header and headerView name one
 * object, and stepper and productBadge name another. inflate builds the row from
 * item_confirm_product_normal.
 */
package app.drarovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.baseui.binding.ProductBadgeBinding;
import com.jaldara.cn.baseui.product.SbuxProductView;
import com.jaldara.cn.drarovan.R;
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct;
import com.jaldara.cn.ui.view.OrderRedeemInexpensiveHeader;
import com.jaldara.cn.ui.view.SbuxTitleLabels;

public abstract class ConfirmProductBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final SbuxProductView productView;

  @NonNull
  public final OrderRedeemInexpensiveHeader headerView;

  @NonNull
  public final DraroVanBannerBinding productInclude;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final SbuxTitleLabels titleLabels;

  @NonNull
  public final ProductBadgeBinding productBadge;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final TextView priceNote;

  @NonNull
  public final AppCompatTextView footerText;

  @NonNull
  public final OrderRedeemInexpensiveHeader header;

  @NonNull
  public final ProductBadgeBinding stepper;

  public CartProduct mProduct;

  public ConfirmProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView itemList, SbuxProductView productView, OrderRedeemInexpensiveHeader headerView,
      DraroVanBannerBinding productInclude, ConstraintLayout contentLayout,
      SbuxTitleLabels titleLabels, ProductBadgeBinding productBadge,
      AppCompatTextView nameText, AppCompatTextView priceText, TextView priceNote,
      AppCompatTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemList = itemList;
    this.productView = productView;
    this.headerView = headerView;
    // header is assigned the same OrderRedeemInexpensiveHeader as headerView. There is only one
    // header view behind the two fields.
    this.header = headerView;
    this.productInclude = productInclude;
    // Making the banner include a contained binding links it to this binding, so a lifecycle owner
    // and pending rebinds set here also reach it.
    setContainedBinding(productInclude);
    this.contentLayout = contentLayout;
    this.titleLabels = titleLabels;
    this.productBadge = productBadge;
    // The badge include gets the same registration. It is done only once, because stepper below
    // refers to this same binding.
    setContainedBinding(productBadge);
    this.stepper = productBadge;
    this.nameText = nameText;
    this.priceText = priceText;
    this.priceNote = priceNote;
    this.footerText = footerText;
  }

  public abstract void setProduct(@Nullable CartProduct product);

  @Nullable
  public CartProduct getProduct() {
    return mProduct;
  }

  @NonNull
  public static ConfirmProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's current default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfirmProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through data binding and returns the binding generated for this
    // layout id, which is why the cast holds. attachToRoot decides whether the row is added to
    // root.
    return (ConfirmProductBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_confirm_product_normal, root, attachToRoot, component);
  }
}
