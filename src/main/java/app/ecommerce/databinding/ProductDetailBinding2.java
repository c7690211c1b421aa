/*
 * Holds the bottom bar views of a product detail screen and its two bound variables. The views are
 * the add and buy buttons, customer and product icons, and texts for customization, redeeming,
 * notification, combo and event. The variables are a product detail view model and a product. The
 * constructor stores only the views. The variables are set through abstract setters that a
 * subclass must implement, and read back through getters.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.ecommerce.common.model.ECommerceProduct;
import com.jaldara.cn.ecommerce.ui.product.ECommerceProductDetailViewModel;

public abstract class ProductDetailBinding2 extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView addBags;

  @NonNull
  public final ConstraintLayout bottomBarRoot;

  @NonNull
  public final AppCompatTextView buy;

  @NonNull
  public final AppCompatImageView customerIcon;

  @NonNull
  public final AppCompatTextView customizationNow;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatTextView redeemNow;

  @NonNull
  public final AppCompatTextView textProductNotification;

  @NonNull
  public final AppCompatTextView tvCombo;

  @NonNull
  public final AppCompatTextView tvEvent;

  /**
   * Unlike the views, this field carries no nullness annotation. Yet its getter is marked
   * nullable, and it stays null until set.
   */
  public ECommerceProductDetailViewModel mViewModel;

  /**
   * Also null until a product is stored; getProduct returns it as is.
   */
  public ECommerceProduct mProduct;

  /**
   * Ten view references arrive in a fixed order that must match the parameter list; each is kept
   * without checks.
   */
  public ProductDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView addBags, ConstraintLayout bottomBarRoot, AppCompatTextView buy,
      AppCompatImageView customerIcon, AppCompatTextView customizationNow, AppCompatImageView iconImage,
      AppCompatTextView redeemNow, AppCompatTextView textProductNotification,
      AppCompatTextView tvCombo, AppCompatTextView tvEvent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBags = addBags;
    this.bottomBarRoot = bottomBarRoot;
    this.buy = buy;
    this.customerIcon = customerIcon;
    this.customizationNow = customizationNow;
    this.iconImage = iconImage;
    this.redeemNow = redeemNow;
    this.textProductNotification = textProductNotification;
    this.tvCombo = tvCombo;
    this.tvEvent = tvEvent;
  }

  /**
   * Abstract; the implementation decides how the view model reaches the bottom bar views.
   */
  public abstract void setViewModel(@Nullable ECommerceProductDetailViewModel viewModel);

  public abstract void setProduct(@Nullable ECommerceProduct product);

    /**
     * Return the stored variables directly; either may be null.
     */
    @Nullable
    public ECommerceProductDetailViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public ECommerceProduct getProduct() {
        return mProduct;
    }
}
