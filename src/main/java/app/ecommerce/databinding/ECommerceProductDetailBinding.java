package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.jaldara.cn.ecommerce.common.model.ECommerceCouponProductOfferingData;
import com.jaldara.cn.ecommerce.common.model.ECommerceProduct;
import com.jaldara.cn.ecommerce.ui.product.ECommerceProductDetailViewModel;

/**
 * Abstract binding for the product detail screen. Alongside its own views it holds eight nested
 * bindings, from headerBinding to bottomBarBinding. All of these are final and assigned only in
 * the constructor.
 */
public abstract class ECommerceProductDetailBinding extends ViewDataBinding {
  @NonNull
  public final ProductDetailBinding headerBinding;

  @NonNull
  public final ProductDetailBinding2 toolbarBinding;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final CouponOfferingBinding2 priceBinding;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final ProductDetailWebBinding2 actionBinding;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatImageView productImage;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView originalPriceText;

  @NonNull
  public final AppCompatImageView badgeImage;

  @NonNull
  public final AppCompatImageView favoriteImage;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final AppCompatImageView shareImage;

  @NonNull
  public final AppCompatTextView ratingText;

  @NonNull
  public final AppCompatTextView tagText;

  @NonNull
  public final AppCompatTextView footerText;

  @NonNull
  public final CoordinatorLayout bottomCoordinator;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ECommerceProductDetailContentBinding offerBinding;

  @NonNull
  public final ProductDetailBinding4 optionBinding;

  @NonNull
  public final ProductCardBinding infoBinding;

  @NonNull
  public final CommodityPriceBinding bottomBarBinding;

  @NonNull
  public final AppCompatTextView addToCartText;

  @NonNull
  public final AppCompatTextView buyNowText;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ViewPager2 pager;

  /**
   * These three fields are not final and have no initializer, so they stay null until assigned.
   * Any reader of them has to allow for null.
   */
  public ECommerceProductDetailViewModel mViewModel;

  public ECommerceProduct mProduct;

  public ECommerceCouponProductOfferingData mProductOffering;

  /**
   * Arguments are positional and many share a type: ten AppCompatTextView, four
   * AppCompatImageView, three ConstraintLayout and two CoordinatorLayout. A swap among them
   * compiles but binds the wrong view.
   */
  public ECommerceProductDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProductDetailBinding headerBinding, ProductDetailBinding2 toolbarBinding,
      ConstraintLayout contentLayout, CoordinatorLayout coordinatorLayout,
      CouponOfferingBinding2 priceBinding, AppCompatTextView titleText,
      ProductDetailWebBinding2 actionBinding, AppCompatTextView subtitleText,
      AppCompatImageView productImage, AppCompatTextView priceText,
      AppCompatTextView originalPriceText, AppCompatImageView badgeImage,
      AppCompatImageView favoriteImage, ConstraintLayout infoLayout,
      AppCompatTextView descriptionText, AppCompatImageView shareImage,
      AppCompatTextView ratingText, AppCompatTextView tagText, AppCompatTextView footerText,
      CoordinatorLayout bottomCoordinator, NestedScrollView scrollView,
      ECommerceProductDetailContentBinding offerBinding, ProductDetailBinding4 optionBinding,
      ProductCardBinding infoBinding, CommodityPriceBinding bottomBarBinding,
      AppCompatTextView addToCartText, AppCompatTextView buyNowText,
      ConstraintLayout bottomLayout, ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBinding = headerBinding;
    this.toolbarBinding = toolbarBinding;
    this.contentLayout = contentLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.priceBinding = priceBinding;
    this.titleText = titleText;
    this.actionBinding = actionBinding;
    this.subtitleText = subtitleText;
    this.productImage = productImage;
    this.priceText = priceText;
    this.originalPriceText = originalPriceText;
    this.badgeImage = badgeImage;
    this.favoriteImage = favoriteImage;
    this.infoLayout = infoLayout;
    this.descriptionText = descriptionText;
    this.shareImage = shareImage;
    this.ratingText = ratingText;
    this.tagText = tagText;
    this.footerText = footerText;
    this.bottomCoordinator = bottomCoordinator;
    this.scrollView = scrollView;
    this.offerBinding = offerBinding;
    this.optionBinding = optionBinding;
    this.infoBinding = infoBinding;
    this.bottomBarBinding = bottomBarBinding;
    this.addToCartText = addToCartText;
    this.buyNowText = buyNowText;
    this.bottomLayout = bottomLayout;
    this.pager = pager;
  }

  /**
   * Each abstract setter accepts null, and a subclass provides the body.
   */
  public abstract void setViewModel(
      @Nullable ECommerceProductDetailViewModel viewModel);

  public abstract void setProduct(@Nullable ECommerceProduct product);

  public abstract void setProductOffering(
      @Nullable ECommerceCouponProductOfferingData productOffering);
}
