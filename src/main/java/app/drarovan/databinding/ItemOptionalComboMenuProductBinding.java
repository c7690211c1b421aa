/*
 * Abstract binding for an optional combo menu product row. It holds a product view, a nested badge
 * binding and five text views, plus one OptionalComboProductModel variable behind an abstract
 * setter. Its inflate methods load R.layout.item_optional_combo_menu_product.
 */
package app.drarovan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.drarovan.R;
import com.jaldara.cn.drarovan.combo.model.OptionalComboProductModel;

public abstract class ItemOptionalComboMenuProductBinding extends ViewDataBinding {
  /**
   * The five text views share a type, so the caller's argument order decides which view each field
   * refers to.
   */
  public ItemOptionalComboMenuProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.jaldara.cn.baseui.product.SbuxProductView productView,
      app.baseui.binding.ProductBadgeBinding badge,
      androidx.appcompat.widget.AppCompatTextView titleText,
      androidx.appcompat.widget.AppCompatTextView subtitleText,
      androidx.appcompat.widget.AppCompatTextView priceText,
      androidx.appcompat.widget.AppCompatTextView originalPriceText,
      androidx.appcompat.widget.AppCompatTextView noteText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productView = productView;
    this.badge = badge;
    // stepper is the same ProductBadgeBinding as badge, so the nested binding is linked only once,
    // through badge.
    this.stepper = badge;
    setContainedBinding(this.badge);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.originalPriceText = originalPriceText;
    this.noteText = noteText;
  }
  @NonNull
  public final com.jaldara.cn.baseui.product.SbuxProductView productView;
  @NonNull
  public final app.baseui.binding.ProductBadgeBinding badge;

  @NonNull
  public final app.baseui.binding.ProductBadgeBinding stepper;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView titleText;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView subtitleText;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView priceText;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView originalPriceText;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView noteText;
  public abstract void setProduct(@Nullable OptionalComboProductModel Product);
  /**
   * Public and not assigned in this class.
   */
  public OptionalComboProductModel mProduct;
  @NonNull
  public static ItemOptionalComboMenuProductBinding inflate(
      @NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component; with attachToRoot false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ItemOptionalComboMenuProductBinding inflate(
      @NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemOptionalComboMenuProductBinding)inflateInternal(inflater, R.layout.item_optional_combo_menu_product, root, attachToRoot, bindingComponent);
  }
}
