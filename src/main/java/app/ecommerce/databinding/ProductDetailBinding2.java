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

/**
 * Base binding for product detail content, with two nullable variables: a view model and a
 * product.
 */
public abstract class ProductDetailBinding2 extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView badgeText;

  @NonNull
  public final AppCompatImageView customerIcon;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView originalPriceText;

  @NonNull
  public final AppCompatTextView textProductNotification;

  @NonNull
  public final AppCompatTextView ratingText;

  @NonNull
  public final AppCompatTextView tagText;

  /**
   * Both variables are null until assigned, because the constructor leaves them unset.
   */
  public ECommerceProductDetailViewModel mViewModel;

  public ECommerceProduct mProduct;

  /**
   * Several parameters share a type, so swapping two text views would compile but bind the wrong
   * view.
   */
  public ProductDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, ConstraintLayout contentLayout, AppCompatTextView badgeText,
      AppCompatImageView customerIcon, AppCompatTextView subtitleText, AppCompatImageView imageView,
      AppCompatTextView originalPriceText, AppCompatTextView textProductNotification,
      AppCompatTextView ratingText, AppCompatTextView tagText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.badgeText = badgeText;
    this.customerIcon = customerIcon;
    this.subtitleText = subtitleText;
    this.imageView = imageView;
    this.originalPriceText = originalPriceText;
    this.textProductNotification = textProductNotification;
    this.ratingText = ratingText;
    this.tagText = tagText;
  }

  /**
   * Both setters accept null, and one can be set without the other.
   */
  public abstract void setViewModel(@Nullable ECommerceProductDetailViewModel viewModel);

  public abstract void setProduct(@Nullable ECommerceProduct product);

    @Nullable
    public ECommerceProductDetailViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public ECommerceProduct getProduct() {
        return mProduct;
    }
}
