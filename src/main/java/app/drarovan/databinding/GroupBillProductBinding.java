/*
 * Binds one product line of a group order bill. The line has a product image view and four text
 * views for name, price, quantity and subtotal, all driven by a single ProductInGroupOrder
 * variable. The static inflate methods build the row from drarovan_item_group_bill_product_normal
 * and cast the result back to this type. Only the two-argument-plus-flag form picks the binding
 * component for the caller.
 */
package app.drarovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.baseui.product.SbuxProductView;
import com.jaldara.cn.drarovan.R;
import com.jaldara.cn.drarovan.group.entry.ProductInGroupOrder;

public abstract class GroupBillProductBinding extends ViewDataBinding {
  @NonNull
  public final SbuxProductView productView;

  @NonNull
  public final AppCompatTextView nameView;

  @NonNull
  public final AppCompatTextView priceView;

  @NonNull
  public final AppCompatTextView quantityView;

  @NonNull
  public final AppCompatTextView subtotalView;

  /**
   * Product whose data fills the row. setProduct's annotation allows null.
   */
  public ProductInGroupOrder mProduct;

  /**
   * All five views are required to be non-null by their annotations. The constructor only stores
   * them after the base class records the root and field count.
   */
  public GroupBillProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SbuxProductView productView, AppCompatTextView nameView, AppCompatTextView priceView,
      AppCompatTextView quantityView, AppCompatTextView subtotalView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productView = productView;
    this.nameView = nameView;
    this.priceView = priceView;
    this.quantityView = quantityView;
    this.subtotalView = subtotalView;
  }

  public abstract void setProduct(@Nullable ProductInGroupOrder product);

  @NonNull
  public static GroupBillProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the library's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupBillProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates drarovan_item_group_bill_product_normal. The cast holds only while that layout's
    // generated binding is this class.
    return (GroupBillProductBinding) ViewDataBinding.inflateInternal(inflater, R.layout.drarovan_item_group_bill_product_normal, root, attachToRoot, component);
  }
}
