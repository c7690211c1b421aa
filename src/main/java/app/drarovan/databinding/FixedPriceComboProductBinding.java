/*
 * Binding for the item_fixed_price_combo_product layout, exposing a product view, a customization
 * list, and position, name and customization text views. It has no binding variables. Unlike the
 * inflate-based bindings in this package, its factory binds an already inflated view and casts the
 * result of ViewDataBinding.bind to this type.
 */
package app.drarovan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.baseui.product.SbuxProductView;
import com.jaldara.cn.drarovan.R;

public abstract class FixedPriceComboProductBinding extends ViewDataBinding {
  @NonNull
  public final SbuxProductView productView;

  @NonNull
  public final RecyclerView rvCustomization;

  @NonNull
  public final AppCompatTextView tvPosition;

  @NonNull
  public final AppCompatTextView tvProductCustomization;

  @NonNull
  public final AppCompatTextView tvProductName;

  public FixedPriceComboProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SbuxProductView productView, RecyclerView rvCustomization, AppCompatTextView tvPosition,
      AppCompatTextView tvProductCustomization, AppCompatTextView tvProductName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productView = productView;
    this.rvCustomization = rvCustomization;
    this.tvPosition = tvPosition;
    this.tvProductCustomization = tvProductCustomization;
    this.tvProductName = tvProductName;
  }

  /**
   * For a view inflated elsewhere, such as a list row, using the default component.
   */
  public static FixedPriceComboProductBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FixedPriceComboProductBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Passes the item_fixed_price_combo_product layout id so the framework can choose the binding
    // class for that layout; the cast assumes that class is this type.
    return (FixedPriceComboProductBinding) ViewDataBinding.bind(component, view, R.layout.item_fixed_price_combo_product);
  }
}
