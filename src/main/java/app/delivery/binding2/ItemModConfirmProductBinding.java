/*
 * Exposes the thirteen views of a product row plus two nullable variables, productId and
 * productInCart, for a concrete subclass that implements their setters. The static inflate methods
 * build the binding from the item_mod_confirm_product_normal layout, whose name differs from the
 * class name.
 */
package app.delivery.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.baseui.product.SbuxProductView;
import com.jaldara.cn.delivery.common.model.DeliveryProductInCart;
import com.jaldara.cn.mod.R;

public abstract class ItemModConfirmProductBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final AppCompatTextView discountText;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView originalPriceText;

  @NonNull
  public final AppCompatTextView priceText;

  /**
   * Null until assigned; no initializer is given.
   */
  @Nullable
  public DeliveryProductInCart productInCart;

  @NonNull
  public final SbuxProductView productView;

  /**
   * Held separately from productInCart, and either one can be null on its own.
   */
  @Nullable
  public String productId;

  @NonNull
  public final AppCompatTextView quantityText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView removeText;

  @NonNull
  public final AppCompatTextView stockText;

  @NonNull
  public final AppCompatTextView tagText;

  @NonNull
  public final AppCompatTextView tvNameTwoLines;

  /**
   * Nine text views share one type, so argument order alone decides which field each lands in. A
   * swap compiles but puts text in the wrong view.
   */
  public ItemModConfirmProductBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull RecyclerView recyclerView, @NonNull SbuxProductView
      productView, @NonNull AppCompatImageView imageView, @NonNull FrameLayout contentLayout,
      @NonNull AppCompatTextView nameText, @NonNull AppCompatTextView priceText, @NonNull
      AppCompatTextView originalPriceText, @NonNull AppCompatTextView discountText, @NonNull
      AppCompatTextView tagText, @NonNull AppCompatTextView quantityText, @NonNull
      AppCompatTextView removeText, @NonNull AppCompatTextView stockText, @NonNull
      AppCompatTextView tvNameTwoLines) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.productView = productView;
    this.imageView = imageView;
    this.contentLayout = contentLayout;
    this.nameText = nameText;
    this.priceText = priceText;
    this.originalPriceText = originalPriceText;
    this.discountText = discountText;
    this.tagText = tagText;
    this.quantityText = quantityText;
    this.removeText = removeText;
    this.stockText = stockText;
    this.tvNameTwoLines = tvNameTwoLines;
  }

  /**
   * Abstract: the concrete binding for this layout supplies the body.
   */
  public abstract void setProductId(@Nullable String productId);

  /**
   * Abstract as well, and independent of setProductId, so a caller sets each variable on its own.
   */
  public abstract void setProductInCart(@Nullable DeliveryProductInCart productInCart);

  /**
   * Shortcut that passes DataBindingUtil's default component to the four-argument form.
   */
  @NonNull
  public static ItemModConfirmProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemModConfirmProductBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates R.layout.item_mod_confirm_product_normal; the result is typed as this binding.
    return ViewDataBinding.<ItemModConfirmProductBinding>inflateInternal(inflater, R.layout.item_mod_confirm_product_normal, root, attachToRoot, bindingComponent);
  }
}
