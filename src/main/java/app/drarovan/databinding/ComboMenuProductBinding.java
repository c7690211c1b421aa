/*
 * Binds one product row of the combo menu, including an embedded badge layout and several text
 * views, to a ComboProductModel set through setComboProduct. Construction stores the views and
 * registers the included badge binding as a child of this one. Callers obtain instances through
 * inflate, which loads item_combo_menu_product.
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

import app.baseui.binding.ProductBadgeBinding;
import com.jaldara.cn.baseui.product.SbuxProductView;
import com.jaldara.cn.drarovan.R;
import com.jaldara.cn.drarovan.combo.model.ComboProductModel;

public abstract class ComboMenuProductBinding extends ViewDataBinding {
  /**
   * The bound product model. It is null until setComboProduct is called.
   */
  public ComboProductModel mComboProduct;

  @NonNull
  public final SbuxProductView productView;

  /**
   * includedProduct and stepper are assigned the same object in the constructor, so both names
   * reach one included badge binding.
   */
  @NonNull
  public final ProductBadgeBinding includedProduct;

  @NonNull
  public final ProductBadgeBinding stepper;

  @NonNull
  public final AppCompatTextView badgeView;

  @NonNull
  public final AppCompatTextView nameView;

  @NonNull
  public final AppCompatTextView priceView;

  @NonNull
  public final AppCompatTextView subtitleView;

  public ComboMenuProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SbuxProductView productView, ProductBadgeBinding includedProduct, AppCompatTextView badgeView,
      AppCompatTextView nameView, AppCompatTextView priceView, AppCompatTextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productView = productView;
    this.includedProduct = includedProduct;
    this.stepper = includedProduct;
    // Registers the included binding as a child, so executing this binding's pending bindings also
    // runs the child's.
    setContainedBinding(this.includedProduct);
    this.badgeView = badgeView;
    this.nameView = nameView;
    this.priceView = priceView;
    this.subtitleView = subtitleView;
  }

  public abstract void setComboProduct(@Nullable ComboProductModel comboProduct);

  @NonNull
  public static ComboMenuProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComboMenuProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // The included layout is wired by the runtime during this inflation, before the constructor
    // receives its binding.
    return inflateInternal(inflater, R.layout.item_combo_menu_product, root, attachToRoot, _bindingComponent);
  }
}
