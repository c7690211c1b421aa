/*
 * Declares the views for a gift-product item row: a check box, a product image view and name and
 * price texts. It also holds the product shown in the row. The static inflate methods inflate this
 * row's layout through the data binding runtime, and a concrete subclass implements setGwpProduct.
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
import com.jaldara.cn.mod.R;
import com.jaldara.cn.drarovan.base.view.NoToggleCheckBox;
import com.jaldara.cn.drarovan.confirm.entry.response.GwpPopupProduct;

public abstract class GwpProductGiftBinding extends ViewDataBinding {
  @NonNull
  public final NoToggleCheckBox checkBox;

  @NonNull
  public final SbuxProductView productView;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView priceText;

  /**
   * Last product passed to the subclass setter; getGwpProduct simply returns this field.
   */
  public GwpPopupProduct mGwpProduct;

  public GwpProductGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoToggleCheckBox checkBox, SbuxProductView productView, AppCompatTextView nameText,
      AppCompatTextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.productView = productView;
    this.nameText = nameText;
    this.priceText = priceText;
  }

  public abstract void setGwpProduct(@Nullable GwpPopupProduct gwpProduct);

  @Nullable
  public GwpPopupProduct getGwpProduct() {
    return mGwpProduct;
  }

  @NonNull
  public static GwpProductGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so callers with no custom component can use
    // this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  // The binding component is passed as a plain Object.
  @NonNull
  @Deprecated
  public static GwpProductGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the gift-row layout and builds the binding for it. The result is cast to this type,
    // so the layout must map to a subclass of this binding.
    return ViewDataBinding.<GwpProductGiftBinding>inflateInternal(inflater, R.layout.mod_item_popup_gwp_product_gift, root, attachToRoot, component);
  }
}
