/*
 * Abstract data-binding base for a popup row that shows a gift product. It holds a check box, the
 * product view, a name text and a price text, and keeps the product in a field for the subclass to
 * apply. Both `inflate` overloads end in `inflateInternal` with this layout's resource id, and the
 * three-argument form supplies the default binding component.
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

/**
 * Abstract binding for mod_item_popup_gwp_product, the row of a gift that is bought with the
 * order (GiftPopupAdapter's online gift). Same views as the free-gift row; product is stored in
 * mProduct for the subclass to apply.
 */
public abstract class GwpPopupProductBinding extends ViewDataBinding {
  @NonNull
  public final NoToggleCheckBox checkBox;

  @NonNull
  public final SbuxProductView productView;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView priceText;

  /**
   * This is null until the subclass's `setProduct` stores one, and `getProduct` returns it as is.
   * Being public, it can also be assigned directly, which skips any rebind.
   */
  public GwpPopupProduct mProduct;

  public GwpPopupProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoToggleCheckBox checkBox, SbuxProductView productView, AppCompatTextView nameText,
      AppCompatTextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.productView = productView;
    this.nameText = nameText;
    this.priceText = priceText;
  }

  /**
   * The implementation must store the product in `mProduct` and schedule the rebind that writes it
   * to the views.
   */
  public abstract void setProduct(@Nullable GwpPopupProduct product);

  @Nullable
  public GwpPopupProduct getProduct() {
    return mProduct;
  }

  @NonNull
  public static GwpPopupProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // `DataBindingUtil`'s default component is passed, so any adapters registered as default apply
    // to this row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GwpPopupProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // `inflateInternal` inflates this layout and returns the binding class generated for it, typed
    // as this base.
    return ViewDataBinding.<GwpPopupProductBinding>inflateInternal(inflater, R.layout.mod_item_popup_gwp_product, root, attachToRoot, component);
  }
}
