/*
 * Binds a root layout, four image views and three texts and carries two bindable values, an
 * ECommerceProduct and an ECommerceProductDetailViewModel. Each value has an abstract setter and a
 * getter. Both sit in public fields, so they can also be assigned directly without going through
 * the setters.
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

public abstract class ProductDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatImageView bagButton;

  @NonNull
  public final AppCompatImageView bagEndButton;

  @NonNull
  public final AppCompatImageView shareButton;

  @NonNull
  public final AppCompatTextView textEndProductNotification;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView descriptionText;

  public ECommerceProduct mProduct;

  /**
   * backButton, bagButton, bagEndButton and shareButton share one image type, and the three texts
   * share another. Reordering within either group compiles but swaps the views.
   */
  public ProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, AppCompatImageView backButton, AppCompatImageView bagButton,
      AppCompatImageView bagEndButton, AppCompatImageView shareButton, AppCompatTextView textEndProductNotification,
      AppCompatTextView priceText, AppCompatTextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.backButton = backButton;
    this.bagButton = bagButton;
    this.bagEndButton = bagEndButton;
    this.shareButton = shareButton;
    this.textEndProductNotification = textEndProductNotification;
    this.priceText = priceText;
    this.descriptionText = descriptionText;
  }

  public abstract void setProduct(@Nullable ECommerceProduct product);

  public abstract void setViewModel(@Nullable ECommerceProductDetailViewModel viewModel);

    @Nullable
    public ECommerceProduct getProduct() {
        return mProduct;
    }

    @Nullable
    public ECommerceProductDetailViewModel mViewModel;

    @Nullable
    public ECommerceProductDetailViewModel getViewModel() {
        return mViewModel;
    }
}
