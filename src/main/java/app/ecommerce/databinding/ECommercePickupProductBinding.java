/*
 * Binding for a pickup product item. It holds the item's root layout, the product image, the badge
 * and favorite icons, and the title and price texts, along with a product and a detail view model
 * as variables. A subclass implements the abstract setters, and the getters return the public
 * m-fields as they stand.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.ecommerce.common.model.ECommercePickupProduct;
import com.jaldara.cn.ecommerce.ui.product.ECommercePickupProductDetailViewModel;

public abstract class ECommercePickupProductBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageView badgeImage;

  @NonNull
  public final AppCompatImageView favoriteImage;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView priceText;

  public ECommercePickupProduct mProduct;

  /**
   * Three image views and two text views are passed by position; swapping two arguments of the
   * same type compiles but binds the wrong view.
   */
  public ECommercePickupProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, AppCompatImageView imageView,
      AppCompatImageView badgeImage, AppCompatImageView favoriteImage, AppCompatTextView titleText,
      AppCompatTextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.badgeImage = badgeImage;
    this.favoriteImage = favoriteImage;
    this.titleText = titleText;
    this.priceText = priceText;
  }

  public abstract void setViewModel(
      @Nullable ECommercePickupProductDetailViewModel viewModel);

  public abstract void setProduct(@Nullable ECommercePickupProduct product);

    /**
     * Public and nullable, and getViewModel returns it directly, so it stays null until something
     * assigns it.
     */
    @Nullable
    public ECommercePickupProductDetailViewModel mViewModel;

    @Nullable
    public ECommercePickupProductDetailViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public ECommercePickupProduct getProduct() {
        return mProduct;
    }
}
