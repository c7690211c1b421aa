/*
 * Abstract binding for one product line of a group bill. It holds the product view and text views
 * for the name, price, quantity and total, plus the ProductInGroupOrder that a concrete subclass
 * receives through setProduct. The static inflate methods create it from
 * R.layout.mod_item_group_bill_product.
 */
package app.delivery.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.baseui.product.SbuxProductView;
import com.jaldara.cn.delivery.common.model.ProductInGroupOrder;
import com.jaldara.cn.mod.R;

public abstract class ModItemGroupBillProductBinding extends ViewDataBinding {
  @NonNull
  public final SbuxProductView productView;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView quantityText;

  @NonNull
  public final AppCompatTextView totalText;

  /**
   * The last product handed to setProduct; it is null until one is assigned.
   */
  public ProductInGroupOrder mProduct;

  public ModItemGroupBillProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SbuxProductView productView, AppCompatTextView nameText,
      AppCompatTextView priceText, AppCompatTextView quantityText, AppCompatTextView totalText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productView = productView;
    this.nameText = nameText;
    this.priceText = priceText;
    this.quantityText = quantityText;
    this.totalText = totalText;
  }

  /**
   * Accepts null, so the product can be cleared as well as set.
   */
  public abstract void setProduct(@Nullable ProductInGroupOrder product);

  @NonNull
  public static ModItemGroupBillProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the fixed layout through ViewDataBinding and returns the binding for it, passing the
   * component argument through unchanged.
   */
  @NonNull
  @Deprecated
  public static ModItemGroupBillProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModItemGroupBillProductBinding>inflateInternal(inflater, R.layout.mod_item_group_bill_product, root, attachToRoot, component);
  }
}
